package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageEditContinuation extends ContinuationImpl {
    public final ImageEditActivity activity;
    public CapturedState state;
    public int label;

    public Object result;
    public int labelFlags;

    public ImageEditContinuation(ImageEditActivity imageEditActivity, Continuation completion) {
        super(completion);
        this.activity = imageEditActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so saveImageSuspend continues from
        // label instead of starting anew.
        this.labelFlags |= Integer.MIN_VALUE;
        return activity.saveImageSuspend(this);
    }
}
