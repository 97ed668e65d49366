package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.Surface;

public final class VideoFrameReleaseHelper {
   public final long joiningTimeoutMs;
   public int changeFrameRateStrategy;
   public final FrameReleaseListener callback;
   public FrameClock clock;
   public boolean hasSurface;
   public boolean droppedFrameNotified;
   public boolean isIdle;
   public long initialFrameTime;
   public long lastFrameTime;
   public float playbackSpeed;
   public long scheduledReleaseTime;
   public boolean started;
   public long startTimeMs;
   public final FrameTimingHelper timingHelper;

   public VideoFrameReleaseHelper(Context context, FrameReleaseListener callback, long joiningTimeoutMs) {
      this.callback = callback;
      this.joiningTimeoutMs = joiningTimeoutMs;
      this.timingHelper = new FrameTimingHelper(context);
      this.changeFrameRateStrategy = 0;
      this.initialFrameTime = -9223372036854775807L;
      this.lastFrameTime = -9223372036854775807L;
      this.scheduledReleaseTime = -9223372036854775807L;
      this.playbackSpeed = 1.0F;
      this.clock = FrameClock.DEFAULT;
   }

   public final boolean isReleaseScheduled(boolean checkSurface) {
      boolean scheduled = false;
      if (checkSurface && (this.changeFrameRateStrategy == 3 || !this.hasSurface && this.droppedFrameNotified)) {
         this.scheduledReleaseTime = -9223372036854775807L;
         scheduled = true;
      } else {
         if (this.scheduledReleaseTime != -9223372036854775807L) {
            scheduled = SystemClock.elapsedRealtime() < this.scheduledReleaseTime;
            if (!scheduled) {
               this.scheduledReleaseTime = -9223372036854775807L;
            }
         }
      }
      return scheduled;
   }

   public final void setFrameRateScale(float frameRateScale) {
      FrameTimingHelper timingHelper = this.timingHelper;
      timingHelper.frameRateScale = frameRateScale;
      FrameRateEstimator adjuster = timingHelper.frameRateEstimator;
      adjuster.currentMatcher.reset();
      adjuster.candidateMatcher.reset();
      adjuster.candidateActive = false;
      adjuster.lastPresentationTimeNs = -9223372036854775807L;
      adjuster.framesWithoutSync = 0;
      timingHelper.updateFrameRate();
   }

   public final void setJoiningDeadline(boolean isIdle) {
      this.isIdle = isIdle;
      this.scheduledReleaseTime = this.joiningTimeoutMs > 0L ? SystemClock.elapsedRealtime() + this.joiningTimeoutMs : -9223372036854775807L;
   }

   public final int getFrameReleaseAction(long presentationTimeUs, long positionUs, long tick, long elapsedSinceEpochUs, boolean decodeOnly, boolean reset, FrameReleaseInfo timedValue) {
      timedValue.earlyUs = -9223372036854775807L;
      timedValue.releaseTimeNs = -9223372036854775807L;
      if (this.started && this.initialFrameTime == -9223372036854775807L) {
         this.initialFrameTime = positionUs;
      }
      if (this.lastFrameTime != presentationTimeUs) {
         FrameTimingHelper timingHelper = this.timingHelper;
         long pendingFrameIndex = timingHelper.pendingAdjustedFrameIndex;
         if (pendingFrameIndex != -1L) {
            timingHelper.lastAdjustedFrameIndex = pendingFrameIndex;
            timingHelper.lastAdjustedReleaseTimeNs = timingHelper.pendingAdjustedReleaseTimeNs;
            timingHelper.lastPresentationTimeUs = timingHelper.pendingPresentationTimeUs;
            timingHelper.lastVsyncOffsetNs = timingHelper.vsyncOffsetNs;
         }
         timingHelper.frameIndex += 1L;
         FrameRateEstimator adjuster = timingHelper.frameRateEstimator;
         long presentationTimeNs = presentationTimeUs * 1000L;
         adjuster.currentMatcher.onNextFrame(presentationTimeNs);
         if (adjuster.currentMatcher.isSynced()) {
            adjuster.candidateActive = false;
         } else if (adjuster.lastPresentationTimeNs != -9223372036854775807L) {
            if (adjuster.candidateActive) {
               FrameMatcher candidate = adjuster.candidateMatcher;
               long frameCount = candidate.frameCount;
               if (frameCount == 0L ? false : candidate.recentFrameOutliers[(int) ((frameCount - 1L) % 15L)]) {
                  adjuster.candidateMatcher.reset();
                  adjuster.candidateMatcher.onNextFrame(adjuster.lastPresentationTimeNs);
               }
            } else {
               adjuster.candidateMatcher.reset();
               adjuster.candidateMatcher.onNextFrame(adjuster.lastPresentationTimeNs);
            }
            adjuster.candidateActive = true;
            adjuster.candidateMatcher.onNextFrame(presentationTimeNs);
         }
         if (adjuster.candidateActive && adjuster.candidateMatcher.isSynced()) {
            FrameMatcher previous = adjuster.currentMatcher;
            adjuster.currentMatcher = adjuster.candidateMatcher;
            adjuster.candidateMatcher = previous;
            adjuster.candidateActive = false;
         }
         adjuster.lastPresentationTimeNs = presentationTimeNs;
         adjuster.framesWithoutSync = adjuster.currentMatcher.isSynced() ? 0 : adjuster.framesWithoutSync + 1;
         timingHelper.updateFrameRate();
         this.lastFrameTime = presentationTimeUs;
      }
      long delta = (long) ((double) (presentationTimeUs - positionUs) / this.playbackSpeed);
      if (this.started) {
         delta -= TimeUtil.msToUs(SystemClock.elapsedRealtime()) - tick;
      }
      timedValue.earlyUs = delta;
      if (!decodeOnly || reset) {
         if (this.hasSurface) {
            boolean frameRateStrategy;
            if (this.scheduledReleaseTime == -9223372036854775807L || this.isIdle) {
               int strategy = this.changeFrameRateStrategy;
               if (strategy != 0) {
                  if (strategy != 1) {
                     if (strategy != 2) {
                        if (strategy != 3) {
                           StateErrors.unexpectedState();
                           return 0;
                        }
                        long sinceStartUs = TimeUtil.msToUs(SystemClock.elapsedRealtime()) - this.startTimeMs;
                        if (!this.started) {
                           frameRateStrategy = false;
                        } else {
                           long initialFrame = this.initialFrameTime;
                           if (initialFrame == -9223372036854775807L || initialFrame == positionUs || delta >= -30000L || sinceStartUs <= 100000L) {
                              frameRateStrategy = false;
                           } else {
                              frameRateStrategy = true;
                           }
                        }
                     } else if (positionUs < elapsedSinceEpochUs) {
                        frameRateStrategy = false;
                     } else {
                        frameRateStrategy = true;
                     }
                  } else {
                     frameRateStrategy = true;
                  }
               } else {
                  frameRateStrategy = this.started;
               }
            } else {
               frameRateStrategy = false;
            }
            if (frameRateStrategy) {
               return 0;
            }
            if (this.started && positionUs != this.initialFrameTime) {
               long nanoTime = System.nanoTime();
               FrameTimingHelper timingHelper = this.timingHelper;
               long releaseTimeNs = timedValue.earlyUs * 1000L + nanoTime;
               if (timingHelper.lastAdjustedFrameIndex != -1L) {
                  float elapsed;
                  float speed;
                  if (timingHelper.frameRateEstimator.currentMatcher.isSynced()) {
                     FrameRateEstimator adjuster = timingHelper.frameRateEstimator;
                     long frameDurationNs;
                     if (adjuster.currentMatcher.isSynced()) {
                        FrameMatcher matcher = adjuster.currentMatcher;
                        long matchingFrames = matcher.matchingFrameCount;
                        frameDurationNs = matchingFrames == 0L ? 0L : matcher.matchingDurationSumNs / matchingFrames;
                     } else {
                        frameDurationNs = -9223372036854775807L;
                     }
                     elapsed = (timingHelper.frameIndex - timingHelper.lastAdjustedFrameIndex) * frameDurationNs;
                     speed = timingHelper.playbackSpeed;
                  } else {
                     elapsed = (presentationTimeUs - timingHelper.lastPresentationTimeUs) * 1000L;
                     speed = timingHelper.playbackSpeed;
                  }
                  long elapsedNs = (long) (elapsed / speed);
                  long candidateReleaseNs = timingHelper.lastAdjustedReleaseTimeNs + elapsedNs;
                  if (Math.abs(releaseTimeNs - candidateReleaseNs) <= 20000000L) {
                     releaseTimeNs = candidateReleaseNs;
                  } else {
                     timingHelper.resetAdjustment();
                  }
               }
               timingHelper.pendingAdjustedFrameIndex = timingHelper.frameIndex;
               timingHelper.pendingAdjustedReleaseTimeNs = releaseTimeNs;
               timingHelper.pendingPresentationTimeUs = presentationTimeUs;
               VsyncSampler vSyncSampler = timingHelper.vsyncSampler;
               if (vSyncSampler != null) {
                  long sampledVsyncTimeNs = vSyncSampler.sampledVsyncTimeNs;
                  long vsyncDurationNs = timingHelper.vsyncSampler.vsyncDurationNs;
                  if (sampledVsyncTimeNs != -9223372036854775807L && vsyncDurationNs != -9223372036854775807L) {
                     long laterVsyncNs = (releaseTimeNs - sampledVsyncTimeNs) / vsyncDurationNs * vsyncDurationNs + sampledVsyncTimeNs;
                     long earlierVsyncNs;
                     if (releaseTimeNs <= laterVsyncNs) {
                        earlierVsyncNs = laterVsyncNs - vsyncDurationNs;
                     } else {
                        earlierVsyncNs = laterVsyncNs;
                        laterVsyncNs += vsyncDurationNs;
                     }
                     long toLaterNs = laterVsyncNs - releaseTimeNs;
                     long fromEarlierNs = releaseTimeNs - earlierVsyncNs;
                     long difference = Math.abs(toLaterNs - fromEarlierNs);
                     if (difference < vsyncDurationNs / 2L) {
                        long quarterVsyncNs = vsyncDurationNs / 4L;
                        if (difference < quarterVsyncNs) {
                           long lastOffset = timingHelper.lastVsyncOffsetNs;
                           if (lastOffset != 0L) {
                              timingHelper.vsyncOffsetNs = lastOffset;
                           } else {
                              timingHelper.vsyncOffsetNs = toLaterNs < fromEarlierNs ? -quarterVsyncNs : quarterVsyncNs;
                           }
                        } else {
                           timingHelper.vsyncOffsetNs = 0L;
                        }
                     } else {
                        timingHelper.vsyncOffsetNs = timingHelper.lastVsyncOffsetNs;
                     }
                     // release slightly before the chosen vsync
                     releaseTimeNs = (toLaterNs + timingHelper.vsyncOffsetNs >= fromEarlierNs ? earlierVsyncNs : laterVsyncNs) - vsyncDurationNs * 80L / 100L;
                  }
               }
               timedValue.releaseTimeNs = releaseTimeNs;
               long earlyUs = timedValue.earlyUs = (releaseTimeNs - nanoTime) / 1000L;
               boolean joining;
               if (this.scheduledReleaseTime != -9223372036854775807L && !this.isIdle) {
                  joining = true;
               } else {
                  joining = false;
               }
               if (this.callback.shouldIgnoreFrame(earlyUs, positionUs, reset, joining)) {
                  return 4;
               }
               long adjustedEarlyUs = timedValue.earlyUs;
               if (adjustedEarlyUs < -30000L && !reset) {
                  if (joining) {
                     return 3;
                  }
                  return 2;
               }
               if (adjustedEarlyUs <= 50000L) {
                  return 1;
               }
            }
            return 5;
         }
         if (!this.callback.shouldIgnoreFrame(delta, positionUs, reset, true)) {
            if (this.started && timedValue.earlyUs < 30000L) {
               return 3;
            }
            this.droppedFrameNotified = true;
            return 5;
         }
         return 4;
      }
      return 3;
   }

   public final void setChangeFrameRateStrategy(int strategy) {
      if (strategy != 0) {
         if (strategy != 1) {
            if (strategy != 2) {
               StateErrors.unexpectedState();
               return;
            } else {
               this.changeFrameRateStrategy = Math.min(this.changeFrameRateStrategy, 2);
            }
         } else {
            this.changeFrameRateStrategy = 0;
         }
      } else {
         this.changeFrameRateStrategy = 1;
      }
      this.timingHelper.resetAdjustment();
   }

   public final void setPlaybackSpeed(float playbackSpeed) {
      RemoteConfig.checkArgument(playbackSpeed > 0.0F);
      if (playbackSpeed == this.playbackSpeed) {
         return;
      }
      this.playbackSpeed = playbackSpeed;
      FrameTimingHelper timingHelper = this.timingHelper;
      timingHelper.playbackSpeed = playbackSpeed;
      timingHelper.updateSurfaceFrameRate(false);
   }

   public final void enable() {
      this.started = true;
      this.startTimeMs = TimeUtil.msToUs(SystemClock.elapsedRealtime());
      FrameTimingHelper timingHelper = this.timingHelper;
      timingHelper.started = true;
      timingHelper.resetAdjustment();
      DisplayManager displayManager = (DisplayManager) timingHelper.context.getSystemService("display");
      VsyncSampler sampler = null;
      createSampler: {
         if (displayManager != null) {
            Choreographer choreographer;
            try {
               choreographer = Choreographer.getInstance();
            } catch (RuntimeException platformError) {
               ResultKt2.warn("VideoFrameReleaseHelper", "Vsync sampling disabled due to platform error", platformError);
               break createSampler;
            }
            sampler = Build.VERSION.SDK_INT >= 33 ? new DisplayVsyncSampler(choreographer, displayManager)
                    : new LegacyVsyncSampler(choreographer, displayManager, 0);
         }
      }
      timingHelper.vsyncSampler = sampler;
      if (sampler != null) {
         sampler.start();
      }
      timingHelper.updateSurfaceFrameRate(false);
   }

   public final void setSurface(Surface surface) {
      this.hasSurface = surface != null;
      this.droppedFrameNotified = false;
      FrameTimingHelper timingHelper = this.timingHelper;
      if (timingHelper.surface != surface) {
         timingHelper.clearSurfaceFrameRate();
         timingHelper.surface = surface;
         timingHelper.updateSurfaceFrameRate(true);
      }
      this.changeFrameRateStrategy = Math.min(this.changeFrameRateStrategy, 1);
   }
}
