/*
 * Implements both Runnable and Function0, so the same step can be posted to a handler or view, or
 * passed as a Kotlin lambda; invoke simply delegates to run. The kind picks the step, and arg
 * carries the bitmap for kind 29.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ImageEditActivity's steps run on the main thread or after a render, picked by kind: 1 = after the restored layers
 * render, hides the progress and the placeholder; 2 = after a cutout, drops the state it leaves behind; 29 = sets the
 * background bitmap (setBackgroundImage from a worker thread).
 */
public final class ActivityRunnable implements Runnable, Function0<Unit> {
    public final ImageEditActivity activity;
    public final int kind;
    public final Object arg;

    public ActivityRunnable(ImageEditActivity activity, int kind) {
        this(activity, kind, null);
    }

    public ActivityRunnable(ImageEditActivity activity, int kind, Object arg) {
        this.activity = activity;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                activity.finishProgress();
                return;
            case 2:
                activity.resetLayerState();
                return;
            case 29:
                ((ActivityImageEditBinding) activity.getVb()).ivBackground.setImageBitmap((Bitmap) arg);
                return;
            // Any other kind does nothing.
            default:
        }
    }

    @Override
    public final Unit invoke() {
        run();
        return Unit.INSTANCE;
    }
}
