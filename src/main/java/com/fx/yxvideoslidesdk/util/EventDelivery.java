package com.fx.yxvideoslidesdk.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/// How an event is handed to the listener.
public enum EventDelivery {
    /**
     * IMMEDIATE hands each event over as it happens; AGGREGATED delivers events in groups.
     */
    IMMEDIATE, AGGREGATED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
