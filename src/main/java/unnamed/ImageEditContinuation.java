package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

public final class ImageEditContinuation extends CoroutineFrame {
    public final ImageEditActivity activity;
    public CapturedState state;
    public int label;

    public Object result;
    public int labelFlags;

    public ImageEditContinuation(ImageEditActivity imageEditActivity, CoroutineFrame completion) {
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
