package com.fx.yxvideoslidesdk.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeRangeTest {
    @Test
    public void ofValidatesAndDurationNeverGoesNegative() {
        assertEquals(1500L, TimeRange.of(500, 2000).getDurationMs());
        assertThrows(IllegalArgumentException.class, () -> TimeRange.of(-1, 10));
        assertThrows(IllegalArgumentException.class, () -> TimeRange.of(10, 10));
        assertEquals(0L, new TimeRange(20, 10).getDurationMs());
        assertTrue(TimeRange.FULL.isFull());
    }
}
