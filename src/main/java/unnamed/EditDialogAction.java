/*
 * Each dialog button gets one instance. invoke, called when the button is pressed, runs the step
 * chosen by kind and answers Unit.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Button actions of the image editor's confirm dialogs (DeleteSlideDialogFragment listener/callback), by kind:
 * 6 = the AI model download failed, "retry": start the model download again (as onCreate does when the model is
 * missing); 9 = the save tips dialog's "Save": go on leaving the editor with a save (the rest of onSaveClicked);
 * 10 = its "Watch ad": show the app's rewarded ad. Kind 3 is made in onCreate and never used: nothing.
 */
public final class EditDialogAction implements Function0 {
    public final ImageEditActivity activity;
    public final int kind;

    public EditDialogAction(ImageEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                DownloaderHolder.getInstance().downloadModel();
                break;
            case 9:
                // true asks exitEditor to leave with a save, which is what the save tips dialog's
                // Save button means.
                this.activity.exitEditor(true);
                break;
            case 10:
                AdManager2.showRewardAd(this.activity);
                break;
            // Kind 3 and any other value reach this branch and do nothing.
            default:
                break;
        }
        // Function0 needs a return value; the raw type lets callers ignore it.
        return Unit.INSTANCE;
    }
}
