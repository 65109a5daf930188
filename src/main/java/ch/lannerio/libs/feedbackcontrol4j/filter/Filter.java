/*
 * Maps a value to another value of the same type.
 */
package ch.lannerio.libs.feedbackcontrol4j.filter;

public interface Filter<O> {

    O filter(O input);

}
