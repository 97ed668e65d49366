/*
 * Two delivery choices for ambient events, DROP and IMMEDIATE. getEntries returns the constant
 * list built once from values().
 */
package com.fx.yxvideoslidesdk.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/// Ambient event delivery strategy.
public enum AmbientEventPolicy {
    DROP, IMMEDIATE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
