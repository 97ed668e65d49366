/*
 * Declares four save-success event constants and exposes them, in declaration order, as a Kotlin
 * EnumEntries list built once from values().
 */
package com.syneno.scrolly.analytics;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CoreEventName {
    Photo_Save_Success,
    Blank_Save_Success,
    Grid_Save_Success,
    Template_Save_Success;

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
