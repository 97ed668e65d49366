/*
 * A no-argument callback that opens the subscription paywall from its activity and returns Unit,
 * as Kotlin function types expect.
 */
package unnamed;

import android.os.Bundle;

import com.syneno.scrolly.ui.activity.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Settings actions by kind. Kind 4: the Pro banner's subscribe button opens the paywall, as a tap
 * on the banner does.
 */
public final class SettingAction implements Function0 {
    public final int kind;
    public final SettingActivity activity;

    public SettingAction(int kind, SettingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Opens the paywall from the stored activity with an empty Bundle of extras.
        ActivityNavigator.openSubscription(this.activity, new Bundle(), true);
        return Unit.INSTANCE;
    }
}
