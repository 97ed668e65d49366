/*
 * Coroutine body that collects the ad loader's flow and ignores each value, so the body lasts as
 * long as the flow runs.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The ad start-up App launches on {@link AdLifecycle#scope}: it collects {@link AdLoader#flow}, which starts the
 * ad loader.
 */
public final class StartupJob implements Function2<Object, Object, Object> {
    public final Context app;
    public final Continuation completion;

    public StartupJob(Context app, Continuation completion) {
        this.app = app;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FlowCollector collector = (value, cont) -> Unit.INSTANCE;
        // collect may return COROUTINE_SUSPENDED; that result is passed back to the caller.
        return AdLoader.INSTANCE.flow.collect(collector, (Continuation) continuation);
    }
}
