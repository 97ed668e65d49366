/*
 * Player lifecycle states with codes 0 to 9 and conversion in both directions. The static fromCode
 * forwards to the Companion, which scans values() in declaration order.
 */
package com.fx.yxvideoslidesdk.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlayerState {
    IDLE(0),

    INITIALIZED(1),

    PREPARING(2),

    PREPARED(3),

    STARTED(4),

    PAUSED(5),

    COMPLETED(6),

    STOPPED(7),

    ERROR(8),

    END(9);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    private final int code;

    private PlayerState(int code) {
        this.code = code;
    }

    public static final PlayerState fromCode(int code) {
        return Companion.fromCode(code);
    }

    public static EnumEntries getEntries() {

        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }


        public final PlayerState fromCode(int code) {
            for (PlayerState state : PlayerState.values()) {
                if (state.getCode() == code) {
                    return state;
                }
            }
            // Unmatched codes, such as 10 or -1, come back as IDLE, so an unknown state cannot be
            // told apart from a real code of 0.
            return PlayerState.IDLE;
        }


    }
}
