package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BitmapLoader {
    public final View view;
    public final ExecutorService executor;
    public androidx.lifecycle.LifecycleCoroutineScope scope;
    public final kotlinx.coroutines.ExecutorCoroutineDispatcher dispatcher;
    public StorageObjectMetadata imageSource;

    public BitmapLoader(View view) {
        StringDecoder.decode("", "");
        this.view = view;
        this.executor = Executors.newFixedThreadPool(4);
        StringDecoder.decode("", "");
        this.dispatcher = kotlinx.coroutines.ExecutorsKt.from(this.executor);
    }

    public final Object loadBitmap(int width, int height, boolean flag, float scale, Continuation continuation) {
        BitmapLoadContinuation state = null;
        if (continuation instanceof BitmapLoadContinuation) {
            state = (BitmapLoadContinuation) continuation;
            int flags = state.label;
            if ((flags & Integer.MIN_VALUE) != 0) {
                state.label = flags - Integer.MIN_VALUE;
            } else {
                state = null;
            }
        }
        if (state == null) {
            state = new BitmapLoadContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            StorageObjectMetadata source = this.imageSource;
            if (source == null) {
                return null;
            }
            state.label = 1;
            result = source.loadAndOpenImage(width, height, flag, scale, state);
            if (result == suspended) {
                return suspended;
            }
        } else if (label != 1) {
            TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
            return null;
        } else {
            ResultKt.throwOnFailure(result);
        }
        return (Bitmap) result;
    }
}
