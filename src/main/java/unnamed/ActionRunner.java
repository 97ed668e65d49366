package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionRunner extends Lambda implements Function0 {
    public final int kind;
    public final OnBackPressedDispatcher target;

    public ActionRunner(OnBackPressedDispatcher target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object unit = null;
        switch (this.kind) {
            case 0:
                OnBackPressedDispatcher scheduler0 = this.target;
                scheduler0.onBackPressed();
                unit = Unit.INSTANCE;
                break;
            case 1:
                OnBackPressedDispatcher scheduler1 = this.target;
                scheduler1.dispatchOnBackCancelled();
                unit = Unit.INSTANCE;
                break;
            default:
                OnBackPressedDispatcher defaultScheduler = this.target;
                defaultScheduler.onBackPressed();
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
