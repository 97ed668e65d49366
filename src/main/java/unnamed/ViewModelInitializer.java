/*
 * Provides a no-argument callback whose behaviour the kind selects. target is read only by kind 9,
 * which casts it to SettingActivity, so it must be one or the cast throws.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged no-argument lambdas, told apart by kind. Kind 9: Settings' answer to a redeemed code
 * (RedeemCodeDialog.dialogState): the settings list is rebuilt, as after a purchase. Other owners add their kinds.
 */
public final class ViewModelInitializer implements Function0 {
    public final int kind;
    public final Object target;

    public ViewModelInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                ((SettingActivity) this.target).onSubsPro();
                return Unit.INSTANCE;
            case 12:
                // The video trim page's shortest range in ms (TranscodeResultFragment.minDuration); the app names no
                // value for it, one second is taken.
                return Long.valueOf(1000L);
            // A kind with no branch fails at once, and the message names the kind, instead of
            // returning a value the caller would misuse.
            default:
                throw new IllegalStateException("ViewModelInitializer kind " + this.kind);
        }
    }
}
