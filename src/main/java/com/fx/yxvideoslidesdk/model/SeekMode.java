/*
 * Four seek positioning modes, each with a fixed integer code for the native side. fromCode maps
 * an integer back to a mode through the Companion singleton.
 */
package com.fx.yxvideoslidesdk.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/// Playback seek positioning mode.
public enum SeekMode {
    CLOSEST(0),
    ACCURATE(1),
    NEXT_KEYFRAME(2),
    PREVIOUS_KEYFRAME(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final int code;

    SeekMode(int code) {
        this.code = code;
    }

    /**
     * Static bridge to the companion, so Java callers can write SeekMode.fromCode without going
     * through Companion.
     */
    public static final SeekMode fromCode(int code) {
        return Companion.fromCode(code);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return code;
    }

    public static final class Companion {
        /**
         * Only forwards to the private no-argument constructor; the marker argument plays no part.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /// Unknown code defaults to ACCURATE.
        public final SeekMode fromCode(int code) {
            // Linear scan over all constants. For example, fromCode(2) returns NEXT_KEYFRAME, and
            // fromCode(7) matches nothing and falls through to the fallback.
            for (SeekMode mode : SeekMode.values()) {
                if (mode.getCode() == code) {
                    return mode;
                }
            }
            return SeekMode.ACCURATE;
        }

        private Companion() {}
    }
}
