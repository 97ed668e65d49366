package unnamed;

import com.syneno.scrolly.ui.activity.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Settings' "restore" answer (the R8-merged Dispatcher2 case 20 role): InitHelper.setCallback hands it whether the
 * user holds a purchase after the purchases query, and the activity shows the result on its main thread
 * (UiRunnable kind 3).
 */
public final class RestoreResultAction implements Function1 {
    public final SettingActivity activity;

    public RestoreResultAction(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        SettingActivity activity = this.activity;
        boolean restored = (Boolean) it;
        activity.runOnUiThread(new UiRunnable(restored, activity, 3));
        return Unit.INSTANCE;
    }
}
