/*
 * Tests both loops with the test class itself as controllable and controller. The position moves
 * by each filtered output, and the controller asks for the remaining distance to the setpoint. One
 * test triggers steps by hand; the other lets the timer trigger them.
 */
package ch.lannerio.libs.feedbackcontrol4j.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ch.lannerio.libs.feedbackcontrol4j.controllable.Controllable;
import ch.lannerio.libs.feedbackcontrol4j.controller.Controller;
import ch.lannerio.libs.feedbackcontrol4j.filter.StaticRangeLimitingFilter;
import org.junit.Test;

public class FeedbackControlLoopTest implements Controllable<Integer>, Controller<Integer, Integer> {

    /**
     * The field is volatile because the executor thread writes it while the test thread polls it.
     */
    private volatile int position;
    private int setpoint;

    @Override
    public Integer getActualValue() {
        return position;
    }

    @Override
    public void applyControllerOutput(final Integer controllerOutput) {
        position += controllerOutput;
    }

    @Override
    public void setSetpoint(final Integer setpoint) {
        this.setpoint = setpoint;
    }

    @Override
    public Integer calculateNewControllableValue(final Integer actualValueOfControlled) {
        return setpoint - actualValueOfControlled;
    }

    @Test
    public void eachDoControlMovesOneLimitedStep() {
        setSetpoint(8);
        final IEventBasedFeedbackControlLoop loop =
                new EventBasedFeedbackControlLoop<>(this, this, new StaticRangeLimitingFilter(-3, 3));
        // From 0 toward 8 under a limit of 3, the steps ask for 8, 5 and 2. They move the position
        // to 3, 6 and then 8.
        loop.doControl();
        assertEquals(3, position);
        loop.doControl();
        loop.doControl();
        assertEquals(8, position);
    }

    @Test
    public void setIntervalTriggersStepsUntilStop() throws InterruptedException {
        setSetpoint(1000000);
        final ITimeperiodicFeedbackControlLoop loop =
                new TimeperiodicFeedbackControlLoop<>(this, this, new StaticRangeLimitingFilter(-1, 1));
        // The first call runs at most one step before its next step, ten minutes away. Reaching 3
        // therefore proves that the second call replaced the schedule.
        loop.setInterval(600000);
        loop.setInterval(5);
        // Waits at most 1000 times 10 ms, about ten seconds, and leaves early once the position
        // reaches 3.
        for (int i = 0; i < 1000 && position < 3; i++) {
            Thread.sleep(10);
        }
        loop.stop();
        // Because stop does not interrupt it, a step already running can still finish during this
        // pause before the position is sampled.
        Thread.sleep(100);
        final int stoppedAt = position;
        assertTrue(stoppedAt >= 3);
        // At the 5 ms period, 300 ms would allow about sixty more steps, so an unchanged position
        // shows the timer has stopped.
        Thread.sleep(300);
        assertEquals(stoppedAt, position);
    }

}
