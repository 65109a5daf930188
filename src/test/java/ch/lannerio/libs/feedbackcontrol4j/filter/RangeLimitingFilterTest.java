/*
 * Checks both range-limiting filters. The static one clamps to bounds given at construction until
 * setRange replaces them. The dynamic one gets a Pair of bounds from its lambda on each call,
 * where a null bound leaves that side open.
 */
package ch.lannerio.libs.feedbackcontrol4j.filter;

import static org.junit.Assert.assertEquals;

import ch.lannerio.libs.feedbackcontrol4j.datatypes.Pair;
import org.junit.Test;

public class RangeLimitingFilterTest {

    @Test
    public void staticFilterLimitsToTheRangeLastSet() {
        final StaticRangeLimitingFilter filter = new StaticRangeLimitingFilter(-5, 5);
        assertEquals(5, (int) filter.filter(7));
        assertEquals(-5, (int) filter.filter(-7));
        assertEquals(3, (int) filter.filter(3));
        filter.setRange(0, 2);
        assertEquals(2, (int) filter.filter(3));
    }

    @Test
    public void dynamicFilterFetchesTheRangeOnEveryCallAndANullLimitLeavesThatSideOpen() {
        final Integer[] limits = {0, 10};
        final Filter<Integer> filter = new DynamicRangeLimitingFilter(() -> new Pair<>(limits[0], limits[1]));
        assertEquals(10, (int) filter.filter(15));
        assertEquals(0, (int) filter.filter(-1));
        // Raising the upper limit in the array between calls lets 15 pass unchanged. This shows
        // the bounds are read again on every call rather than kept from construction.
        limits[1] = 20;
        assertEquals(15, (int) filter.filter(15));
        // A null lower limit lets -100 through unclamped. Once both limits are null, 1000 also
        // passes.
        limits[0] = null;
        assertEquals(-100, (int) filter.filter(-100));
        limits[1] = null;
        assertEquals(1000, (int) filter.filter(1000));
    }

}
