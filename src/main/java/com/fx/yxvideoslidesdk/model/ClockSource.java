/*
 * Enumerates clock sources with fixed integer codes 0 to 3 and converts in both directions.
 * getCode gives the code, and the static fromCode forwards to the Companion, which scans values()
 * in declaration order.
 */
package com.fx.yxvideoslidesdk.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClockSource {

    AUTO(0),
    AUDIO(1),
    VIDEO(2),
    SYSTEM(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    /**
     * Codes are fixed per constant, so reordering the constants does not change what a code means.
     */
    private final int code;

    private ClockSource(int code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return code;
    }

    public static final ClockSource fromCode(int code) {
        return Companion.fromCode(code);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final ClockSource fromCode(int code) {
            for (ClockSource source : ClockSource.values()) {
                if (source.getCode() == code) {
                    return source;
                }
            }
            // Any unmatched code, such as 7 or -1, falls back to AUTO instead of throwing, so a
            // bad code cannot be told apart from a real code of 0.
            return AUTO;
        }

    }
}
