/*
 * A coroutine body that, when run, cancels the view model's job and y if they are set, then
 * finishes without suspending. create copies the task onto a new continuation, invoke runs that
 * copy at once, and invokeSuspend does the work.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Started on the view model's IO scope (kind 25) when the user saves or shares while a cutout or AI effect is still
 * running on a layer: the view model's running jobs are stopped, as the editor is left. What else the original did
 * is not known.
 */
public final class ProjectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ProjectRecord record;
    public final CutoutViewModel vm;
    public final int kind;

    public ProjectTask(ProjectRecord record, CutoutViewModel vm, Continuation continuation, int kind) {
        super(2, continuation);
        this.record = record;
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each launch gets its own copy bound to the given continuation, carrying the same record,
        // view model and kind.
        return new ProjectTask(record, vm, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProjectTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value handed in is a failure result, before any job is touched.
        ResultKt.throwOnFailure(result);
        // The editor is being left while a cutout or AI effect still runs: its jobs stop with it.
        if (vm.job != null) {
            vm.job.cancel(null);
        }
        if (vm.y != null) {
            vm.y.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
