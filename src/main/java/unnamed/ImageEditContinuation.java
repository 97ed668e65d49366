/*
 * Coroutine frame for ImageEditActivity.saveImageSuspend that keeps the held Mutex, lock owner,
 * last result and resume label across suspensions.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ImageEditContinuation extends ContinuationImpl {
    public final ImageEditActivity activity;
    public Mutex lock;
    public int lockOwner;

    public Object result;
    public int label;

    public ImageEditContinuation(ImageEditActivity imageEditActivity, Continuation completion) {
        super(completion);
        this.activity = imageEditActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells saveImageSuspend that it is being resumed with this frame, so
        // it reuses the frame instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return activity.saveImageSuspend(this);
    }
}
