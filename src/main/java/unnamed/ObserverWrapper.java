/*
 * Adapts a Kotlin Function1 into an androidx Observer that also exposes the function through
 * FunctionAdapter. As a result, two wrappers around equal functions are equal and hash alike.
 * Every switch on kind runs the same code in both branches, so kind does not change behavior.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 function;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                // Forwards each LiveData value to the wrapped function unchanged.
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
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
                // The other object must be both an Observer and a FunctionAdapter, and its
                // delegate must equal this function according to Intrinsics.areEqual.
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                // The hash comes from the function alone, which keeps it consistent with equals.
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }

    public ObserverWrapper(Function1 action2, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                // Both branches reject a null function by throwing from checkNotNullParameter.
                Intrinsics.checkNotNullParameter(action2, "");
                this.function = action2;
                return;
            default:
                Intrinsics.checkNotNullParameter(action2, "");
                this.function = action2;
                return;
        }
    }
}
