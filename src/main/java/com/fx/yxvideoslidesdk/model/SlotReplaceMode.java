/*
 * Each replacement mode carries an integer code (0 or 1) read through getCode. getEntries returns
 * the constant list built once from values().
 */
package com.fx.yxvideoslidesdk.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/// Main-slot replacement time positioning mode.
public enum SlotReplaceMode {
    FROM_SOURCE_START(0),
    MATCH_TIMELINE(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;

    SlotReplaceMode(int code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return code;
    }
}
