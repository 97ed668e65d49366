package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ImageEditContinuation extends ContinuationImpl {
    public final ImageEditActivity activity;
    public Mutex v;
    public int w;

    public Object x;
    public int z;

    public ImageEditContinuation(ImageEditActivity imageEditActivity, Continuation completion) {
        super(completion);
        this.activity = imageEditActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.x = obj;
        // Setting the sign bit marks the frame as resumed, so saveImageSuspend continues from
        // label instead of starting anew.
        this.z |= Integer.MIN_VALUE;
        return activity.saveImageSuspend(this);
    }
}
