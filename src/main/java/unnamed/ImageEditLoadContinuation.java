package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageEditLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ImageEditActivity activity;
    public String name;
    public ResizableLayer layer;

    public ImageEditLoadContinuation(ImageEditActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int i = ImageEditActivity.DEFAULT_REQUEST_CODE;
        Object result = this.activity.loadLayerBitmap(null, null, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return result;
    }
}
