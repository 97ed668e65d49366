package com.fx.yxvideoslidesdk.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/// Play state after main-slot replacement.
/// [KEEP] maintains the original state. [PLAY]/[PAUSE] actively set the state after replacement.
public enum SlotReplacePlayback {
    KEEP(0),
    PLAY(1),
    PAUSE(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Native code; KEEP is 0, so a zeroed value means "keep the original state".
     */
    private final int code;

    SlotReplacePlayback(int code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return code;
    }
}
