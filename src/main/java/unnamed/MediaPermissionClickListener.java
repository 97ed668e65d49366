/*
 * One listener class serves both buttons, told apart by kind. A click marks the dialog dismissed
 * and closes it, and only kind 0 also sets allowed and calls the dialog's listener before closing.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Buttons of the draft media permission page: allow (0) and exit (1). Allow marks the answer and
 * tells the page's listener; both close the page.
 */
public final class MediaPermissionClickListener implements View.OnClickListener {
    public final MediaPermissionDialog dialog;
    public final int kind;

    public MediaPermissionClickListener(MediaPermissionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MediaPermissionDialog dialog = this.dialog;
        // The dismissed flag makes a second tap on either button do nothing, so the listener runs
        // at most once.
        if (dialog.dismissed) {
            return;
        }
        dialog.dismissed = true;
        if (this.kind == 0) {
            // allowed is set before the listener runs, so the listener can already read it.
            dialog.allowed = true;
            Function0 listener = dialog.listener;
            if (listener != null) {
                listener.invoke();
            }
        }
        dialog.closeFragment();
    }
}
