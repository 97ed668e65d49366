/*
 * Folds a set of subscribed event ids into one long bitmask for the native side.
 */
package com.fx.yxvideoslidesdk.util;

import java.util.Set;

public final class EngineEventIdKt {
    /// 把一组订阅项合成 native 掩码（位图）：每个 `nativeId` 对应一位。
    public static final long toSubscriptionMask(Set<? extends EngineEventId> set) {
        long mask = 0L;
        for (EngineEventId id : set) {
            // Each id sets the bit at its nativeId, so ids 0 and 3 give 9, and an empty set gives
            // 0. Java uses only the low six bits of a long shift count.
            mask |= 1L << id.getNativeId();
        }
        return mask;
    }
}
