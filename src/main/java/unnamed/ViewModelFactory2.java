/*
 * Serves as a no-argument factory or a one-argument callback, depending on how the caller uses it.
 * The constructor's kind chooses what invoke() builds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Small lambdas merged into one class, told apart by kind.
 * 13: the reply callback of FlutterAppApi's calls to Dart, which ignores the reply.
 * 16 (Function0): FilterTextureView2's GAKit; 17 (Function0): FilterTextureView2's render thread.
 * 19 (Function0): the editor's shared undo history, HistoryNavigator.instance.
 * 1 (Function0): the draft list's adapter (DraftFragment.draftAdapterLazy).
 */
public final class ViewModelFactory2 implements Function1, Function0 {
    /**
     * Chooses the value invoke() returns. invoke(Object) does not read it.
     */
    public final int kind;

    public ViewModelFactory2(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores its argument for every kind and returns Unit, so it can stand wherever a reply must
     * be accepted and dropped.
     */
    @Override
    public final Object invoke(Object result) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Every call builds a fresh object. Whether one instance is shared depends on the caller
        // caching the result, for example through a lazy delegate.
        switch (kind) {
            case 1:
                return new DraftAdapter();
            case 16:
                return new com.telvivo.gakit.GAKit();
            // Wraps a single-thread executor as a coroutine dispatcher, so everything dispatched
            // through it runs on one thread, one task after another.
            case 17:
                return kotlinx.coroutines.ExecutorsKt.from(java.util.concurrent.Executors.newSingleThreadExecutor());
            case 19:
                return new HistoryNavigator();
            default:
                return Unit.INSTANCE;
        }
    }
}
