/*
 * Acts on kind when run: kind 0 casts target to ImageEditActivity and arg to FavoriteItem, then
 * launches a loader coroutine, and any other kind does nothing.
 */
package unnamed;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.lang.ref.WeakReference;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A step posted to run after a view is laid out, by kind: 0 ImageEditActivity's start on a template (target the
 * activity, arg the FavoriteItem it opened with; ImageEditStartupCoroutine) launches, on the activity's view-model scope
 * (IO), CollageItemLoader, which puts the template's items on the canvas and reports the load as event 16385 (done) or
 * 16384 (failed), as ConfigTask kind 0 does for a slide template. 27 TextColorFragment once its background-colour
 * button is laid out (target the fragment, arg the button; GlobalLayoutListener): what it did is written nowhere in the
 * first commit (no caller reads a result), so it does nothing.
 */
public final class SlideHintPostRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public SlideHintPostRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            // For kind 0, target and arg must have these types, or the casts throw
            // ClassCastException.
            ImageEditActivity activity = (ImageEditActivity) target;
            CutoutViewModel vm = activity.getVm();
            // The edit view is held weakly, so the loader running on IO does not keep it alive
            // after the activity goes away.
            WeakReference reference = new WeakReference<>(((ActivityImageEditBinding) activity.getVb()).editView);
            // Launched in the view model's scope, so the load is cancelled when that view model is
            // cleared, not when the activity is destroyed.
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new CollageItemLoader((FavoriteItem) arg, vm, reference, null));
        }
    }
}
