/*
 * Two report policies, each carrying the integer code passed to native code: ALL is 0 and
 * FAILURE_ONLY is 1, read through getNativeCode. getEntries returns the constant list built once
 * from values().
 */
package com.fx.yxvideoslidesdk.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/// Report policy.
/// - ALL: report every time.
/// - FAILURE_ONLY: report only on failure.
public enum ReportPolicy {
    ALL(0),
    FAILURE_ONLY(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int nativeCode;

    ReportPolicy(int nativeCode) {
        this.nativeCode = nativeCode;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getNativeCode() {
        return nativeCode;
    }
}
