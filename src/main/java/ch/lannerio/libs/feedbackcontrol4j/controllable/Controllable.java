/*
 * Reports an actual value and accepts a controller output of that same type.
 */
package ch.lannerio.libs.feedbackcontrol4j.controllable;

public interface Controllable<V> {

    V getActualValue();

    void applyControllerOutput(final V controllerOutput);

}
