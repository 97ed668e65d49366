package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small lambdas merged into one class, told apart by kind.
 * 13: the reply callback of FlutterAppApi's calls to Dart, which ignores the reply.
 */
public final class ViewModelFactory2 implements Function1 {
    public final int kind;

    public ViewModelFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
