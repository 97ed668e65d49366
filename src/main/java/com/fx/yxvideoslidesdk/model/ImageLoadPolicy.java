/*
 * Image loading policies with codes 0 and 1, convertible both ways. ImageLoaderRegistry.load uses
 * fromCode to turn the int it receives into the enum handed to the host loader.
 */
package com.fx.yxvideoslidesdk.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ImageLoadPolicy {
    NONE(0),
    ORIGINAL(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    private final int code;

    private ImageLoadPolicy(int code) {
        this.code = code;
    }

    public static final ImageLoadPolicy fromCode(int code) {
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

        public final ImageLoadPolicy fromCode(int code) {
            for (ImageLoadPolicy policy : ImageLoadPolicy.values()) {
                if (policy.getCode() == code) {
                    return policy;
                }
            }
            // Any other code, for example 5, becomes NONE, so a bad policy value silently degrades
            // rather than failing the load.
            return ImageLoadPolicy.NONE;
        }

    }
}
