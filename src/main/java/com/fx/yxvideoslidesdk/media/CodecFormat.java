package com.fx.yxvideoslidesdk.media;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Video/audio codec formats with their numeric codes and display names.
 */
public enum CodecFormat {
    /** H.264/AVC video codec */
    AVC(0, "H.264/AVC"),
    /** H.265/HEVC video codec */
    HEVC(1, "H.265/HEVC"),
    /** AAC audio codec */
    AAC(2, "AAC"),
    /** MP3 audio codec */
    MP3(3, "MP3"),
    /** AMR Narrowband audio codec */
    AMR_NB(4, "AMR-NB"),
    /** AMR Wideband audio codec */
    AMR_WB(5, "AMR-WB"),
    /** MPEG-4 video codec */
    MPEG4(6, "MPEG-4"),
    /** Unknown codec */
    UNKNOWN(-1, "Unknown");

    /**
     * The entries list is built once from values(), so lookups in of() scan in declaration order
     * and never allocate a new array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final int code;
    private final String displayName;

    CodecFormat(int code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** Returns {@code null} for negative codes and {@link #UNKNOWN} when no format has the code. */
    public static CodecFormat of(int code) {
        return Companion.of(code);
    }

    public static final class Companion {
        private Companion() {}

        /** Returns {@code null} for negative codes and {@link #UNKNOWN} when no format has the code. */
        public CodecFormat of(int code) {
            // UNKNOWN carries -1, so it can never be returned by a code match; a negative input
            // yields null rather than UNKNOWN.
            if (code < 0) return null;
            Iterator iterator = CodecFormat.getEntries().iterator();
            while (iterator.hasNext()) {
                CodecFormat it = (CodecFormat) iterator.next();
                if (it.getCode() == code) return it;
            }
            // Any non-negative code without a match, for example 7, maps to UNKNOWN rather than
            // null.
            return UNKNOWN;
        }
    }
}
