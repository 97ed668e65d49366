/*
 * Four event categories in a fixed declaration order. getEntries returns the constant list built
 * once from values().
 */
package com.fx.yxvideoslidesdk.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/// 事件大类。
public enum EngineEventCategory {
    CODEC, CONTAINER, DECODER_POLICY, DIAGNOSTIC;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
