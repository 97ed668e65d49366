/*
 * The contract for a layer that holds video. It reports whether it has video and takes switches
 * for playback, render scale, drawing and engine resume. It delivers a frame through a callback,
 * draws into a RenderCanvas, attaches to and detaches from a CompositionManager, and builds a
 * Composition for a canvas size and position.
 */
package unnamed;

import android.graphics.Bitmap;

import com.fx.yxvideoslidesdk.model.Composition;
import com.fx.yxvideoslidesdk.model.ImageLoadPolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A page layer that can show video (VideoPreviewView2): the page starts and pauses its playback,
 * binds it to the page's composition document and asks it for the current frame.
 */
public interface VideoContentLayer {
    boolean getHasVideoContent();

    void setMediaPlaybackActive(boolean active);

    void setPreviewRenderScale(float scale);

    void setDrawEditorOnly(boolean editorOnly);

    /**
     * VideoLayerTask sets this false for kind 2 and true for every other kind, on each
     * VideoContentLayer in its list.
     */
    void setResumeEngine(boolean resume);

    void setImageLoadPolicy(ImageLoadPolicy loadPolicy);

    /**
     * The frame comes back through the callback rather than as a return value.
     */
    void requestFrame(Function1<? super Bitmap, Unit> callback);

    void renderInto(RenderCanvas canvas, Bitmap bitmap);

    void bindVideoDocument(CompositionManager document);

    void releaseDocument(CompositionManager document);

    Composition buildComposition(int canvasWidth, int canvasHeight, float x, float y, EditLayer layer);
}
