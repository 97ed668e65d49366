package unnamed;

import androidx.activity.OnBackPressedCallback;

/** Back press on an editor page (kind 9: the message editor) — leaves it as its cancel button does. */
public final class AppBackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object page;

    public AppBackPressedCallback(int kind, Object page) {
        super(true);
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void handleOnBackPressed() {
        MessageEditorFragment fragment = (MessageEditorFragment) this.page;
        if (fragment.isAdded() && fragment.getView() != null) {
            fragment.onClick(fragment.getBinding().btnCancel);
        }
    }
}
