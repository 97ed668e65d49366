package unnamed;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BranchedAction extends Lambda implements Function0 {
    public final int index;
    public final Function1 action;

    public BranchedAction(Function1 editAction, int i) {
        super(0);
        this.index = i;
        this.action = editAction;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit result = Unit.INSTANCE;
        EmptyList emptyItems = EmptyList.INSTANCE;
        Function1 editAction = this.action;
        switch (i) {
            case 0:
                editAction.invoke(emptyItems);
                return result;
            case 1:
                editAction.invoke(emptyItems);
                return result;
            default:
                editAction.invoke(emptyItems);
                return result;
        }
    }
}
