/*
 * Adds a millisecond repeat interval and a stop call to the doControl step.
 */
package ch.lannerio.libs.feedbackcontrol4j.control;

public interface ITimeperiodicFeedbackControlLoop extends IEventBasedFeedbackControlLoop {

    void setInterval(final long milliSeconds);

    void stop();

}
