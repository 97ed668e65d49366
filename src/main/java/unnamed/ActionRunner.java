package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionRunner extends Lambda implements Function0 {
    public final int kind;
    public final TaskScheduler target;

    public ActionRunner(TaskScheduler target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object unit = null;
        switch (this.kind) {
            case 0:
                TaskScheduler scheduler0 = this.target;
                scheduler0.flush();
                unit = Unit.INSTANCE;
                break;
            case 1:
                TaskScheduler scheduler1 = this.target;
                scheduler1.cancel();
                unit = Unit.INSTANCE;
                break;
            default:
                TaskScheduler defaultScheduler = this.target;
                defaultScheduler.flush();
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
