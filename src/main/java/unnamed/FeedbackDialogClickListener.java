/*
 * Routes each of the sheet's click targets, chosen by kind, to the dialog's close or select
 * methods. The chosen option is stored in the dialog, so submit reads whatever the option taps
 * left there.
 */
package unnamed;

import android.view.View;

/**
 * Clicks of the AI-effect feedback sheet, by kind: 0 the dimmed area around the sheet (closes it when
 * dismissOnTouch), 1 close, 2-4 the three options, 5 submit (hands the chosen option to the listener and closes).
 */
public final class FeedbackDialogClickListener implements View.OnClickListener {
    public final AiEffectFeedbackDialog dialog;
    public final int kind;

    public FeedbackDialogClickListener(AiEffectFeedbackDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AiEffectFeedbackDialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                if (dialog.dismissOnTouch) {
                    dialog.closePage();
                }
                break;
            case 1:
                dialog.closePage();
                break;
            case 2:
                // Options are numbered from 0, so kinds 2, 3 and 4 map to options 0, 1 and 2.
                dialog.selectOption(0);
                break;
            case 3:
                dialog.selectOption(1);
                break;
            case 4:
                dialog.selectOption(2);
                break;
            default:
                // A negative selectedOption means nothing was chosen; submit then does nothing and
                // the sheet stays open.
                if (dialog.selectedOption < 0) {
                    return;
                }
                FeedbackCallback listener = dialog.feedbackListener;
                // Without a listener the sheet still closes, and the answer goes nowhere.
                if (listener != null) {
                    listener.onFeedback(dialog.selectedOption);
                }
                dialog.closePage();
        }
    }
}
