/*
 * Declares one control step, doControl, run whenever a loop is triggered.
 */
package ch.lannerio.libs.feedbackcontrol4j.control;

public interface IEventBasedFeedbackControlLoop {

    void doControl();

}
