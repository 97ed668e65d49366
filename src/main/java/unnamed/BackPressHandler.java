/*
 * Decides what one back press does in the image editor, checking in order: a busy or dying
 * activity, then an open panel, then leaving the editor.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ImageEditActivity's back key (kind 2, through BackPressedCallback): ignored while a long task runs; closes the open
 * tool panels when one shows; else leaves the editor, saving the draft when something changed.
 */
public final class BackPressHandler implements Function1<Object, Unit> {
    public final ImageEditActivity activity;
    public final int kind;

    public BackPressHandler(ImageEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object callback) {
        ImageEditActivity activity = this.activity;
        // A finishing, destroyed or busy activity swallows the press, and the callback stays
        // enabled, so back keeps being consumed.
        if (activity.isFinishing() || activity.isDestroyed() || activity.isBusy()) {
            return Unit.INSTANCE;
        }
        // One showing BaseBindingFragment2 is enough; closeTopPanel is called once per press, so
        // each press closes only one of several stacked panels.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseBindingFragment2 && ((BaseBindingFragment2) fragment).isShowing()) {
                activity.closeTopPanel();
                return Unit.INSTANCE;
            }
        }
        // isSaveRequired is evaluated here and passed in, so exitEditor decides on saving from the
        // state at the moment of the press.
        activity.exitEditor(activity.isSaveRequired());
        return Unit.INSTANCE;
    }
}
