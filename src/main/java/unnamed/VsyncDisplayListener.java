/*
 * Tracks the display's last vsync frame time and frame period from Choreographer vsync callbacks,
 * and also listens for display changes. Each vsync records the frame time and derives the period
 * from the first two frame timelines. stopListening unregisters, drops pending handler work and
 * sets both values back to unset.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;

public final class VsyncDisplayListener extends DisplayListenerBase implements Choreographer.VsyncCallback
{
     public final Handler handler = HandlerUtil.createHandler();
    
     public VsyncDisplayListener(final Choreographer choreographer, final DisplayManager displayManager) {
        super(choreographer, displayManager, 1);
    }

    @Override
    public final void startListening() {
        displayManager.registerDisplayListener(this, HandlerUtil.createHandler());
        choreographer.postVsyncCallback(this);
    }

    @Override
    public final void stopListening() {
        displayManager.unregisterDisplayListener(this);
        this.handler.removeCallbacksAndMessages(null);
        choreographer.removeVsyncCallback(this);
        this.lastFrameTimeNanos = -9223372036854775807L;
        this.framePeriodNanos = -9223372036854775807L;
    }

    @Override
    public final void onDisplayChanged(final int n) {
        // Only display id 0, the default display, posts a new vsync callback; changes to other
        // displays are ignored.
        if (n == 0) {
            choreographer.postVsyncCallback(this);
        }
    }

    public final void onVsync(final Choreographer.FrameData frameData) {
        this.lastFrameTimeNanos = frameData.getFrameTimeNanos();
        final Choreographer.FrameTimeline[] allFrameTimelines = frameData.getFrameTimelines();
        final long unset = -9223372036854775807L;
        if (allFrameTimelines.length >= 2) {
            // Timelines expected at 1,000,000 and 17,666,666 ns give a period of 16,666,666 ns;
            // equal times, or fewer than two timelines, leave the period unset.
            final long n = allFrameTimelines[1].getExpectedPresentationTimeNanos() - allFrameTimelines[0].getExpectedPresentationTimeNanos();
            this.framePeriodNanos = n != 0L ? n : unset;
        } else {
            this.framePeriodNanos = -9223372036854775807L;
        }
        this.handler.postDelayed(new InvokeTask(9, this), 500L);
    }
}
