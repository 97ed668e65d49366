/*
 * Mutable description of one playable source: a URI, start and end times in milliseconds, a MIME
 * hint, an optional codec backend and a content-fit code. The full constructor assigns the fields
 * directly. The mask constructor swaps in defaults for flagged parameters, and each shorter
 * overload calls it with a mask that flags every parameter it omits.
 */
package com.fx.yxvideoslidesdk.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaybackItem {

    // 内容适配模式
    public static final int CONTENT_ASPECT_FIT = 0;

    public static final int CONTENT_ASPECT_FILL = 1;

    public static final int CONTENT_FILL = 2;

    public String uri;

    public long startMs;

    public long endMs;

    public String mimeHint;

    /**
     * Null whenever an overload leaves it to its default.
     */
    public CodecBackend backend;

    public int contentMode;

    public static final Companion Companion = new Companion(null);

    public PlaybackItem(String uri, long startMs, long endMs, String mimeHint, CodecBackend backend, int contentMode) {

        this.uri = uri;
        this.startMs = startMs;
        this.endMs = endMs;
        this.mimeHint = mimeHint;
        this.backend = backend;
        this.contentMode = contentMode;
    }


    public PlaybackItem(String uri, long startMs, long endMs, String mimeHint, CodecBackend backend, int contentMode, int defaultsMask, DefaultConstructorMarker marker) {

        // Bits 2, 4, 8, 16 and 32 select the defaults: startMs 0, endMs -1, an empty mimeHint, a
        // null backend and contentMode CONTENT_ASPECT_FIT. No bit is tested for uri, so it is
        // always passed through.
        this(uri, (defaultsMask & 2) != 0 ? 0L : startMs, (defaultsMask & 4) != 0 ? -1L : endMs, (defaultsMask & 8) != 0 ? "" : mimeHint, (defaultsMask & 16) != 0 ? null : backend, (defaultsMask & 32) != 0 ? 0 : contentMode);
    }

    public PlaybackItem(String uri, long startMs, long endMs, String mimeHint, CodecBackend backend) {

        this(uri, startMs, endMs, mimeHint, backend, 0, 32, (DefaultConstructorMarker) null);
    }

    public PlaybackItem(String uri, long startMs, long endMs, String mimeHint) {

        this(uri, startMs, endMs, mimeHint, (CodecBackend) null, 0, 48, (DefaultConstructorMarker) null);
    }

    public PlaybackItem(String uri, long startMs, long endMs) {

        // Mask 56 (8+16+32) defaults mimeHint, backend and contentMode and keeps the given times.
        this(uri, startMs, endMs, (String) null, (CodecBackend) null, 0, 56, (DefaultConstructorMarker) null);
    }

    public PlaybackItem(String uri, long startMs) {

        // Mask 60 also flags endMs, so the 0 passed here is replaced by -1.
        this(uri, startMs, 0L, (String) null, (CodecBackend) null, 0, 60, (DefaultConstructorMarker) null);
    }

    public PlaybackItem(String uri) {

        // Mask 62 flags every parameter except uri, giving startMs 0 and endMs -1.
        this(uri, 0L, 0L, (String) null, (CodecBackend) null, 0, 62, (DefaultConstructorMarker) null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }


}
