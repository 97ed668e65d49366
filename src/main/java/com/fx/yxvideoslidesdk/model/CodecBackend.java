/*
 * Enumerates the two codec backends with codes 0 and 1 and converts in both directions. The static
 * fromCode forwards to the Companion, which scans values() in declaration order.
 */
package com.fx.yxvideoslidesdk.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CodecBackend {
    FFMPEG(0),
    MEDIACODEC(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    private final int code;

    private CodecBackend(int code) {
        this.code = code;
    }

    public static final CodecBackend fromCode(int code) {
        return Companion.fromCode(code);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return code;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final CodecBackend fromCode(int code) {
            for (CodecBackend backend : CodecBackend.values()) {
                if (backend.getCode() == code) {
                    return backend;
                }
            }
            // An unknown code, for instance 2, yields FFMPEG instead of an exception, so callers
            // cannot tell a bad code from a real FFMPEG code of 0.
            return CodecBackend.FFMPEG;
        }

    }
}
