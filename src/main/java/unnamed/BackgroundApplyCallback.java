/*
 * Runs once the editor page has swapped in a new background. It first stores the page's prior
 * background on the fragment, then hands the new one to the fragment's applyBackgroundInfo, and
 * only then makes the new one current. When the host is the image editor and the page renders
 * through the SDK, the editor's progress is ended on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handed to MagicEditorPage.applyBackgroundInfo by ImageBackgroundSubFragment.loadImage (kind 0): the page gives it a
 * copy of the background it had before (null when none). The change old -> new is recorded as an undo step and told to
 * the panel's parent (ImageBackgroundSubFragment.applyBackgroundInfo), and the editor's progress shown for an SDK render
 * (renderWithSdk) ends once the page has taken the new background.
 */
public final class BackgroundApplyCallback implements Function1<Object, Object> {
    public final ImageBackgroundSubFragment fragment;
    public final LayerAnimator background;
    public final int kind;

    public BackgroundApplyCallback(ImageBackgroundSubFragment fragment, LayerAnimator background, int kind) {
        this.fragment = fragment;
        this.background = background;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object previous) {
        // A null or non-LayerAnimator value leaves the stored background as it was, so
        // applyBackgroundInfo sees that earlier value as the old background.
        if (previous instanceof LayerAnimator) {
            this.fragment.backgroundInfo = (LayerAnimator) previous;
        }
        this.fragment.applyBackgroundInfo(this.background);
        // Set after applyBackgroundInfo, so during that call backgroundInfo still holds the old
        // background.
        this.fragment.backgroundInfo = this.background;
        BaseBindingActivity host = this.fragment.getHostActivity();
        if (host instanceof ImageEditActivity && this.fragment.editorCallback != null && this.fragment.editorCallback.getUseSdkRender()) {
            // Posted rather than called, so finishProgress runs on the main looper whichever
            // thread invokes this callback.
            new Handler(Looper.getMainLooper()).post(((ImageEditActivity) host)::finishProgress);
        }
        return Unit.INSTANCE;
    }
}
