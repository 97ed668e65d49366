/*
 * Back handler that sends a back press to the page's own cancel button handler. Kind 11 treats the
 * page as the text editor with a FragmentTextBinding; every other kind treats it as a
 * MessageEditorFragment.
 */
package unnamed;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

/** Back press on an editor page (kind 9: the message editor; kind 11: the text editor) — leaves it as its cancel button does. */
public final class AppBackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object page;

    public AppBackPressedCallback(int kind, Object page) {
        // Enabled from creation, so it takes back presses as soon as it is registered.
        super(true);
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void handleOnBackPressed() {
        if (this.kind == 11) {
            // kind 11: the text editor (TextEditorFragment) — leaves it as its cancel button does.
            BaseBindingFragment2 page = (BaseBindingFragment2) this.page;
            if (page.isAdded() && page.getView() != null) {
                ((View.OnClickListener) page).onClick(((com.syneno.scrolly.databinding.FragmentTextBinding) page.getBinding()).btnCancel);
            }
            return;
        }
        // Any kind other than 11 reaches this cast; a page of another type throws
        // ClassCastException.
        MessageEditorFragment fragment = (MessageEditorFragment) this.page;
        // The click is sent only while the fragment is added and has a view, because the binding's
        // cancel button exists only then.
        if (fragment.isAdded() && fragment.getView() != null) {
            fragment.onClick(fragment.getBinding().btnCancel);
        }
    }
}
