package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class BranchedAction extends LambdaBase implements Function0 {
    public final int index;
    public final EditAction action;

    public BranchedAction(EditAction editAction, int i) {
        super(0);
        this.index = i;
        this.action = editAction;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        VoidResult result = VoidResult.INSTANCE;
        EmptyList emptyItems = EmptyList.INSTANCE;
        EditAction editAction = this.action;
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
