/*
 * Runnable that refreshes the editor screen after a slide change and reports success to the
 * history.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.jvm.functions.Function1;

/**
 * Posted by ImageEditActivity after an undone (redo false) or redone slide count change has been applied to the canvas
 * (kind 2): the controls and slide buttons follow the new count, then the history's callback hears it succeeded.
 */
public final class SlideRunnable implements Runnable {
    public final ImageEditActivity activity;
    public final boolean redo;
    public final SaveSlidesAction action;
    public final Function1 callback;
    public final int kind;

    public SlideRunnable(ImageEditActivity activity, boolean redo, SaveSlidesAction action, Function1 callback, int kind) {
        this.activity = activity;
        this.redo = redo;
        this.action = action;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Controls and slide buttons are updated before the undo and redo state. The history's
        // callback comes last, so whatever it triggers sees the refreshed screen.
        activity.refreshControls();
        activity.updateSlideButtons();
        ImageEditActivity.updateUndoRedo(activity, false, 3);
        // A null callback is allowed; then nothing is reported.
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
    }
}
