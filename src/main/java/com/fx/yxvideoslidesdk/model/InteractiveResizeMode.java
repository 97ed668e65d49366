/*
 * Interactive resize modes with fixed integer codes, REALTIME 0 and FREEZE_CONTENT 1, read through
 * getCode.
 */
package com.fx.yxvideoslidesdk.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InteractiveResizeMode {
    REALTIME(0),
    FREEZE_CONTENT(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int code;

    private InteractiveResizeMode(int code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return code;
    }
}
