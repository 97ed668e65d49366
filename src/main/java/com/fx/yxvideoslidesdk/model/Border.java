/*
 * Border namespace holding the Placement enum, which maps INSIDE to code 0 and OUTSIDE to code 1.
 */
package com.fx.yxvideoslidesdk.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface Border {

    public static enum Placement {
        INSIDE(0),
        OUTSIDE(1);

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());


        /**
         * Read through getCode; this enum offers no way to turn a code back into a constant.
         */
        private final int code;

        Placement(int code) {
            this.code = code;
        }

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        public final int getCode() {
            return this.code;
        }

    }
}
