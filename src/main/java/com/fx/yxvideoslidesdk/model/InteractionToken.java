/*
 * Closeable handle, identified by a long id, that runs an optional callback once when closed. An
 * id of 0 marks an inert token: NONE uses it, isValid is false for it, and close does nothing. For
 * any other id, the first close marks the token released and invokes onRelease with this token,
 * and later closes do nothing.
 */
package com.fx.yxvideoslidesdk.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InteractionToken implements AutoCloseable {

    private final long id;

    private boolean released;

    private final Function1<? super InteractionToken, ?> onRelease;

    public static final Companion Companion = new Companion(null);
    private static final InteractionToken NONE = new InteractionToken(0L, null, 2, null);

    public InteractionToken(long id, Function1<? super InteractionToken, ?> onRelease) {
        this.id = id;
        this.onRelease = onRelease;
    }

    // default: onRelease = null
    public InteractionToken(long id, Function1<? super InteractionToken, ?> onRelease, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask selects the default, so NONE, built with mask 2, gets a null callback.
        this(id, (defaultsMask & 2) != 0 ? null : onRelease);
    }

    @Override
    public void close() {

        if (!released && this.id != 0) {
            // The flag is set before the callback runs, so a close called again from inside
            // onRelease returns early instead of recursing.
            this.released = true;
            if (this.onRelease != null) {
                this.onRelease.invoke(this);
            }

        }
    }

    public final boolean isValid() {
        return this.id != 0 && !this.released;
    }

    public final long getId$YXVideoSlideSDK_release() {
        return this.id;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final InteractionToken getNONE() {
            return InteractionToken.NONE;
        }

    }
}
