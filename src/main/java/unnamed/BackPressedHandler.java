/*
 * Switches on kind to pick the back action, casting target to the type that kind expects.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

/** Back press while a page is shown, by kind: 2 closes the AI-effect feedback sheet. */
public final class BackPressedHandler extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackPressedHandler(int kind, Object target) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        // Any other kind consumes the press and does nothing, since the callback is enabled from
        // construction.
        if (this.kind == 2) {
            ((AiEffectFeedbackDialog) this.target).closePage();
        }
    }
}
