package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements ValueObserver, FunctionHolder {
    public final int kind;
    public final Function1 function;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }

    @Override
    public final CallableFunction getFunction() {
        switch (kind) {
            case 0:
                return function;
            default:
                return function;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                return (obj instanceof ValueObserver) && (obj instanceof FunctionHolder) && Intrinsics.areEqual(function, ((FunctionHolder) obj).getFunction());
            default:
                return (obj instanceof ValueObserver) && (obj instanceof FunctionHolder) && Intrinsics.areEqual(function, ((FunctionHolder) obj).getFunction());
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }

    public ObserverWrapper(Function1 action2, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                Checks.requireParameter("", "");
                this.function = action2;
                return;
            default:
                Checks.requireParameter("", "");
                this.function = action2;
                return;
        }
    }
}
