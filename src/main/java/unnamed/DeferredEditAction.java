/*
 * Runs one keyboard step for the message editor after being posted to the main thread, chosen by
 * kind. Kinds 1 and 2 form a retry chain: each show attempt posts a kind-2 step 100 ms later while
 * the fragment does not report the keyboard as visible. The kind-2 step hands its count to the
 * fragment's requestEditFocus.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Posted steps of the message editor's keyboard handling. Kind 0: the keyboard showed with height
 * value; it is kept (BillingManager.getSavedHeightPref) so the colour page opens at the keyboard's
 * height. Kind 1: asks the keyboard up for the edit field (attempt value); while it has not shown,
 * kind 2 runs the next attempt (MessageEditorFragment.requestEditFocus) a little later.
 */
public final class DeferredEditAction implements Runnable {
    public static final int MAX_ATTEMPTS = 5;

    public final MessageEditorFragment page;
    public final int value;
    public final int kind;

    public DeferredEditAction(MessageEditorFragment page, int value, int kind) {
        this.page = page;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MessageEditorFragment fragment = this.page;
        // Posted steps can run after the fragment is detached; requireContext and the binding
        // below need it attached.
        if (!fragment.isAdded() || fragment.getView() == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                // A zero or negative height is never stored, so the saved preference only receives
                // heights above zero.
                if (this.value > 0) {
                    AdManager.put(BillingManager.getSavedHeightPref(), Integer.valueOf(this.value));
                }
                break;
            case 2:
                fragment.requestEditFocus(this.value);
                break;
            default: {
                InputMethodManager manager = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.showSoftInput(fragment.getBinding().editText, 0);
                // value counts attempts, and MAX_ATTEMPTS caps the chain. An attempt with value 4
                // still posts value 5; the attempt with value 5 shows the keyboard but posts
                // nothing more.
                if (!fragment.keyboardVisible && this.value < MAX_ATTEMPTS) {
                    fragment.getBinding().editText.postDelayed(new DeferredEditAction(fragment, this.value + 1, 2), 100L);
                }
                break;
            }
        }
    }
}
