/*
 * Runs BitmapSaver.save(bitmap, path) as a suspend lambda that takes a coroutine scope. invoke
 * builds a fresh instance through create, bound to the new completion, and calls invokeSuspend on
 * it with Unit. invokeSuspend rethrows a failed incoming result and otherwise returns whatever
 * save returns. Both kind branches follow the same steps; kind is only carried into the copy.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * create copies kind 0 as 0 and maps every other value to 1.
     */
    public final int kind;
    public final Bitmap bitmap;
    public final String path;

    public BitmapSaveCoroutine(final Bitmap bitmap, final String path, final Continuation continuation, final int kind) {
        // An arity of 2 matches the Function2 shape of (scope, continuation).
        super(2, continuation);
        this.kind = kind;
        this.bitmap = bitmap;
        this.path = path;
    }

    @Override
    public final Continuation create(
            final Object value, final Continuation completion) {
        int kind = this.kind;
        String path = this.path;
        Bitmap bitmap = this.bitmap;
        switch(kind)
        {
            case 0:
                return new BitmapSaveCoroutine(bitmap, path, completion, 0);
            default:
                return new BitmapSaveCoroutine(bitmap, path, completion, 1);
        }
    }

    @Override
    public final Object invoke(
            final Object p1, final Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        switch(kind)
        {
            case 0:
                // Running a new instance keeps this one unchanged, so the same lambda can be
                // invoked again.
                return ((BitmapSaveCoroutine) create(scope, completion)).invokeSuspend(unit);
            default:
                return ((BitmapSaveCoroutine) create(scope, completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        int kind = this.kind;
        String path = this.path;
        Bitmap bitmap = this.bitmap;
        switch(kind)
        {
            case 0:
            {
                // If result holds a failure, throwOnFailure rethrows it and no save happens.
                ResultKt.throwOnFailure(result);
                // BitmapSaver is static here (no object instance to read); save's third parameter was defaulted (mask 4)
                return BitmapSaver.save(bitmap, path);
            }
            default:
            {
                ResultKt.throwOnFailure(result);
                // BitmapSaver is static here (no object instance to read); save's third parameter was defaulted (mask 4)
                return BitmapSaver.save(bitmap, path);
            }
        }
    }

}
