package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * InitHelper.listenerHolder: after the owned purchases were applied (SwitchableProvider), tells the
 * waiting restore callback whether the user is now a purchaser.
 */
public final class ListenerAdapter {
    public final Function1 callback;
    public final int kind;

    public ListenerAdapter(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public final void invoke() {
        callback.invoke(AdManager.getBoolean(BillingManager.proStateKey(), false));
    }
}
