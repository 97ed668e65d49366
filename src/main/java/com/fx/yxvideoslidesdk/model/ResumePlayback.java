/*
 * Three singleton options for whether playback resumes after focus comes back. Each variant has a
 * private constructor and one INSTANCE, and equality goes by type, so any two objects of the same
 * variant compare equal. SuspendPolicyKt.getResumePlayCode turns each variant into the integer
 * play code passed to native.
 */
package com.fx.yxvideoslidesdk.model;

/// 焦点恢复后是否自动播放。
/// - [AsBeforeSuspend]：恢复后播放状态维持进入后台前
/// - [Paused]：恢复后一律暂停
/// - [Playing]：恢复后一律续播
public interface ResumePlayback {
    final class AsBeforeSuspend implements ResumePlayback {
        /**
         * The private constructor makes this field the only way for callers to get an
         * AsBeforeSuspend, so code can compare against it directly.
         */
        public static final ResumePlayback.AsBeforeSuspend INSTANCE = new ResumePlayback.AsBeforeSuspend();

        private AsBeforeSuspend() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equality depends only on the class, so every AsBeforeSuspend equals every other.
            return o instanceof ResumePlayback.AsBeforeSuspend;
        }

        @Override
        public int hashCode() {
            // The fixed hash matches the type-only equals: all objects of this variant share one
            // hash. The other two variants follow the same pattern.
            return 908973154;
        }

        @Override
        public String toString() {
            return "AsBeforeSuspend";
        }
    }

    final class Paused implements ResumePlayback {
        public static final ResumePlayback.Paused INSTANCE = new ResumePlayback.Paused();

        private Paused() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof ResumePlayback.Paused;
        }

        @Override
        public int hashCode() {
            return 1855310743;
        }

        @Override
        public String toString() {
            return "Paused";
        }
    }

    final class Playing implements ResumePlayback {
        public static final ResumePlayback.Playing INSTANCE = new ResumePlayback.Playing();

        private Playing() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof ResumePlayback.Playing;
        }

        @Override
        public int hashCode() {
            return 1976691429;
        }

        @Override
        public String toString() {
            return "Playing";
        }
    }
}
