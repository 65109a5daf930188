/*
 * Runs a single control step each time doControl is called. The step reads the controllable's
 * actual value, lets the controller compute an output, passes that output through the filter, and
 * applies the result to the controllable. No thread or timer is involved here; the caller decides
 * when steps happen.
 */
package ch.lannerio.libs.feedbackcontrol4j.control;

import ch.lannerio.libs.feedbackcontrol4j.controllable.Controllable;
import ch.lannerio.libs.feedbackcontrol4j.controller.Controller;
import ch.lannerio.libs.feedbackcontrol4j.filter.Filter;

public class EventBasedFeedbackControlLoop<V> implements IEventBasedFeedbackControlLoop {

    private final Controllable<V> controllable;
    private final Controller<?, V> controller;
    private final Filter<V> filter;

    public EventBasedFeedbackControlLoop(final Controllable<V> controllable, final Controller<?, V> controller,
            final Filter<V> filter) {
        this.controllable = controllable;
        this.controller = controller;
        this.filter = filter;
    }

    @Override
    public void doControl() {
        final V output = controller.calculateNewControllableValue(controllable.getActualValue());
        // The controllable receives only the filtered output. In the test, a controller output of
        // 8 reaches the controllable as 3 under a range of -3 to 3.
        controllable.applyControllerOutput(filter.filter(output));
    }

}
