/*
 * Clamps integers to a lower and upper limit that setRange may replace at any time; both methods
 * hold one lock, so a filter call never sees half of an update.
 */
package ch.lannerio.libs.feedbackcontrol4j.filter;

import ch.lannerio.libs.feedbackcontrol4j.util.ThreadSafe;

@ThreadSafe
public class StaticRangeLimitingFilter implements Filter<Integer> {

    private final Object internalLock = new Object();

    private int currentLowerLimit;
    private int currentUpperLimit;

    public StaticRangeLimitingFilter(final int lowerLimit, final int upperLimit) {
        setRange(lowerLimit, upperLimit);
    }

    @Override
    public Integer filter(final Integer input) {
        synchronized (internalLock) {
            // The upper check comes first: with limits 0 and 100, input 150 gives 100 and -5 gives
            // 0.
            if (input > currentUpperLimit) {
                return currentUpperLimit;
            } else if (input < currentLowerLimit) {
                return currentLowerLimit;
            } else {
                return input;
            }
        }
    }

    public void setRange(final int lowerLimit, final int upperLimit) {
        synchronized (internalLock) {
            this.currentLowerLimit = lowerLimit;
            this.currentUpperLimit = upperLimit;
        }
    }

}
