/*
 * A slot-mapping lambda chosen by kind. Kind 1 returns the slot with its layout frame set to the
 * view's current crop area; every other kind returns the slot untouched.
 */
package unnamed;

import android.graphics.RectF;

import com.fx.yxvideoslidesdk.model.CompositionKt;
import com.fx.yxvideoslidesdk.model.Slot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * VideoPreviewView2's lambdas. kind 1 (buildComposition): the video slot takes the view's crop area as its layout
 * frame, as setCropArea does in the live document (SlotLayoutFrameCommand). kind 0 (drawFrame's last argument to
 * drawBitmapTransformed): its role is not shown by any caller; it returns its argument unchanged.
 * Names VideoPreviewView2 (Kotlin), so it is kept out of staging/java and lands with VideoPreviewView2.kt.
 */
public final class VideoPreviewCallback extends Lambda<Slot> implements Function1<Slot, Slot> {
    public final VideoPreviewView2 view;
    public final int kind;

    public VideoPreviewCallback(VideoPreviewView2 view, int kind) {
        super(1);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Slot invoke(Slot obj) {
        switch (kind) {
            case 1:
                // The new RectF copies cropArea, so a later change to the view's crop area does
                // not reach the rectangle handed to this slot.
                return CompositionKt.withLayoutFrame(obj, new RectF(view.cropArea));
            default:
                return obj;
        }
    }
}
