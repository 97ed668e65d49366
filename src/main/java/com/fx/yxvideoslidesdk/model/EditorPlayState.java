/*
 * Editor playback states with codes 0 to 8, decoding from an int code plus predicates that sort
 * states into groups. fromCode forwards to the Companion's linear scan over values(). Several
 * predicates merge states: isPrepared covers PREPARED and PREPARED_STATIC, isPlaying covers
 * STARTED and PLAYING, and isAlive is true for every state except IDLE and DESTROYED.
 */
package com.fx.yxvideoslidesdk.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EditorPlayState {

    IDLE(0),

    PREPARED(1),

    STARTED(2),

    PLAYING(3),

    PAUSED(4),

    STOPPED(5),

    DESTROYED(6),

    SUSPENDED(7),

    PREPARED_STATIC(8);
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    private final int code;

    private EditorPlayState(int code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return code;
    }

    /**
     * 将 native 值解码为枚举，未匹配时归为 IDLE。
     */
    public static final EditorPlayState fromCode(int code) {
        return Companion.fromCode(code);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final EditorPlayState fromCode(int code) {
            for (EditorPlayState state : EditorPlayState.values()) {
                if (state.getCode() == code) {
                    return state;
                }
            }
            // For example, code 9 matches none of 0 to 8 and yields IDLE, for which isAlive then
            // reports false.
            return EditorPlayState.IDLE;
        }

    }

    // 生命周期谓词：仅表达状态分类，不含操作校验。
    public final boolean isAlive() {
        // PAUSED, STOPPED, SUSPENDED and PREPARED_STATIC all count as alive here.
        return this != IDLE && this != DESTROYED;
    }

    /** 空闲状态 */
    public final boolean isIdle() {
        return this == IDLE;
    }

    /** PREPARED 或 PREPARED_STATIC */
    public final boolean isPrepared() {
        return this == PREPARED || this == PREPARED_STATIC;
    }

    /** 仅 PREPARED：可直接 start */
    public final boolean isReadyToStart() {
        // PREPARED_STATIC is excluded even though isPrepared accepts it, so a static-frame state
        // is not reported as ready to start.
        return this == PREPARED;
    }

    /** STARTED 或 PLAYING，统一为“已启动” */
    public final boolean isPlaying() {
        return this == STARTED || this == PLAYING;
    }

    public final boolean isStopped() {
        return this == STOPPED;
    }

    /** 已暂停 */
    public final boolean isPaused() {
        return this == PAUSED;
    }

    /** 引擎侧临时暂停 */
    public final boolean isSuspended() {
        return this == SUSPENDED;
    }

    /** DESTROYED 已 destroy */
    public final boolean isReleased() {
        return this == DESTROYED;
    }

    /** PREPARED_STATIC 静态帧模式 */
    public final boolean isStatic() {
        return this == PREPARED_STATIC;
    }
}
