package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The main-thread step of StorageObjectMetadata.loadAndOpenImage (run through SuspendActionCoroutine on
 * Dispatchers.Main.immediate): answers the editor's current layer, the one whose picture is opened; null when none is
 * selected. width and height are the size the loader was asked for (the picture itself is rendered at the caller's scale).
 */
public final class LoadImageBlock implements Function2<Object, Object, Object> {
    public final ImageEditActivity activity;
    public final int width;
    public final int height;

    public LoadImageBlock(ImageEditActivity activity, int width, int height, Continuation completion) {
        this.activity = activity;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return this.activity.currentLayer;
    }
}
