/*
 * Repeats the inherited control step at a fixed rate on one background thread. setInterval starts
 * the schedule or replaces it, and stop shuts the thread down. Both methods are synchronized
 * because they share the executor and task fields. After stop, a later setInterval builds a fresh
 * executor.
 */
package ch.lannerio.libs.feedbackcontrol4j.control;

import ch.lannerio.libs.feedbackcontrol4j.controllable.Controllable;
import ch.lannerio.libs.feedbackcontrol4j.controller.Controller;
import ch.lannerio.libs.feedbackcontrol4j.filter.Filter;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TimeperiodicFeedbackControlLoop<V> extends EventBasedFeedbackControlLoop<V>
        implements ITimeperiodicFeedbackControlLoop {

    private ScheduledExecutorService executor;
    private ScheduledFuture<?> task;

    public TimeperiodicFeedbackControlLoop(final Controllable<V> controllable, final Controller<?, V> controller,
            final Filter<V> filter) {
        super(controllable, controller, filter);
    }

    @Override
    public synchronized void setInterval(final long milliSeconds) {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
        } else {
            // Cancelling with false lets a step already in progress finish. The replacement
            // schedule starts immediately, so a switch from 600000 ms to 5 ms does not wait out
            // the old period.
            task.cancel(false);
        }
        // An initial delay of 0 runs the first step at once. If a step overruns the period, later
        // steps start late instead of overlapping on the single thread.
        task = executor.scheduleAtFixedRate(this::doControl, 0, milliSeconds, TimeUnit.MILLISECONDS);
    }

    /**
     * A step already running finishes, then the thread ends.
     */
    @Override
    public synchronized void stop() {
        if (executor != null) {
            executor.shutdown();
            // Clearing the field makes a second stop do nothing and lets setInterval create a new
            // executor.
            executor = null;
        }
    }

}
