package com.fx.yxvideoslidesdk.util;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;

/// Ambient event delivery strategy.
public enum AmbientEventPolicy {
    /**
     * DROP discards ambient events; IMMEDIATE delivers them.
     */
    DROP, IMMEDIATE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
