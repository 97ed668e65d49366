package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class ArityCoroutine extends BaseContinuationImpl implements FunctionBase {
    private final int arity;

    public ArityCoroutine(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() == null) {
            ReflectUtil.INSTANCE.getClass();
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}
