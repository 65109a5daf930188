/*
 * Clamps an integer to limits fetched anew from a RangeCalculator on every call, so the bounds can
 * change from one call to the next.
 */
package ch.lannerio.libs.feedbackcontrol4j.filter;

import ch.lannerio.libs.feedbackcontrol4j.datatypes.Pair;
import ch.lannerio.libs.feedbackcontrol4j.util.ThreadSafe;

@ThreadSafe
public class DynamicRangeLimitingFilter implements Filter<Integer> {

    private final RangeCalculator rangeCalculator;

    public DynamicRangeLimitingFilter(RangeCalculator rangeCalculator) {
        this.rangeCalculator = rangeCalculator;
    }

    @Override
    public Integer filter(final Integer input) {
        // The range is recomputed per call: value1 is the lower limit and value2 the upper.
        final Pair<Integer, Integer> currentRange = rangeCalculator.calculateRange();
        final Integer currentLowerLimit = currentRange.getValue1();
        final Integer currentUpperLimit = currentRange.getValue2();
        // A null limit leaves that side unbounded; the upper check runs first, so with range (10,
        // 5) an input of 7 yields 5.
        if (currentUpperLimit != null && input > currentUpperLimit) {
            return currentUpperLimit;
        } else if (currentLowerLimit != null && input < currentLowerLimit) {
            return currentLowerLimit;
        } else {
            return input;
        }
    }

    @ThreadSafe
    public interface RangeCalculator {

        /**
         * @return lower and upper limit
         */
        Pair<Integer, Integer> calculateRange();

    }

}
