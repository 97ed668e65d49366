/*
 * Maps the typed resume anchor and resume-playback choices to the integer sentinels that native
 * code takes. getResumeAtMs yields a non-negative millisecond position or -1, and
 * getResumePlayCode yields -1, 0 or 1.
 */
package com.fx.yxvideoslidesdk.model;

import kotlin.NoWhenBranchMatchedException;

public final class SuspendPolicyKt {
    /**
     * -1 tells native code to keep whatever play state held before suspend.
     */
    public static final int RESUME_KEEP_PLAY_STATE = -1;
    /// -------- [ResumeAnchor] mapping to native sentinel (-1/0) --------
    /// LastPosition ↔ [RESUME_KEEP_POSITION]；FirstFrame ↔ 0；Position 直传 ms（负值取 0）。
    public static final long RESUME_KEEP_POSITION = -1L;
    public static final int RESUME_PAUSED = 0;
    public static final int RESUME_PLAYING = 1;

    /// 把强类型 [ResumeAnchor] 映射为 native `resumeAtMs`（non-negative = 精确定位；-1 = 断点续播）。
    public static final long getResumeAtMs(ResumeAnchor anchor) {
        if (anchor.equals(ResumeAnchor.LastPosition.INSTANCE)) {
            return RESUME_KEEP_POSITION;
        }
        if (anchor.equals(ResumeAnchor.FirstFrame.INSTANCE)) {
            return 0L;
        }
        if (anchor instanceof ResumeAnchor.Position) {
            long ms = ((ResumeAnchor.Position) anchor).getMs();
            // Negative positions clamp to zero. For example, Position(-500) gives 0 and
            // Position(1500) gives 1500.
            return ms < 0L ? 0L : ms;
        }
        // Reached only when the anchor matches none of the three cases.
        throw new NoWhenBranchMatchedException();
    }

    public static final int getResumePlayCode(ResumePlayback playback) {
        if (playback.equals(ResumePlayback.AsBeforeSuspend.INSTANCE)) {
            return RESUME_KEEP_PLAY_STATE;
        }
        if (playback.equals(ResumePlayback.Paused.INSTANCE)) {
            return RESUME_PAUSED;
        }
        if (playback.equals(ResumePlayback.Playing.INSTANCE)) {
            return RESUME_PLAYING;
        }
        // Reached only when the playback value is none of the three singletons.
        throw new NoWhenBranchMatchedException();
    }
}
