/*
 * Ties GAKit's lifetime to the TextureView surface. The available, size-changed and destroyed
 * callbacks each pass their work through onRenderThread, so init, resize and release reach the kit
 * in the order the callbacks came. The scene made on init is stored on the view with needsRefresh
 * cleared; destroy nulls the scene and sets needsRefresh again.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.telvivo.gakit.GAKit;
import com.telvivo.gakit.GASingleImageScene;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/**
 * FilterTextureView2's surface listener (kind 0): when the surface is there, GAKit starts on it on the
 * view's render thread and the view gets its scene; the photo set before that is rendered then.
 * Size changes resize the canvas; when the surface goes, the scene goes with it.
 */
public final class TextureListener implements TextureView.SurfaceTextureListener {
    public final FilterTextureView2 view;
    public final int kind;

    public TextureListener(FilterTextureView2 view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    /**
     * Uses the executor of the view's lazily made dispatcher when that dispatcher is an
     * ExecutorCoroutineDispatcher; with any other dispatcher the work runs inline on the calling
     * thread.
     */
    private void onRenderThread(Runnable runnable) {
        Object dispatcher = view.dispatcherLazy.getValue();
        if (dispatcher instanceof ExecutorCoroutineDispatcher) {
            ((ExecutorCoroutineDispatcher) dispatcher).getExecutor().execute(runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        final Surface surface = new Surface(surfaceTexture);
        onRenderThread(() -> {
            GAKit kit = FilterTextureView2.kitOf(view);
            // A failed init is logged and leaves view.scene null, so nothing is drawn until a
            // later surface comes.
            if (!kit.init(surface, width, height)) {
                AppLog.error(FilterTextureView2.TAG, StringDecoder.decode("", ""));
                return;
            }
            GASingleImageScene scene = kit.createSingleImageScene();
            if (scene == null) {
                return;
            }
            scene.enablePostProcess();
            view.scene = scene;
            view.needsRefresh = false;
            // A photo set before the surface existed is applied now with the current filter; with
            // no photo, the scene waits for one.
            android.graphics.Bitmap input = view.cachedBitmap; // the photo (previewBitmap is the layer's lookup table)
            if (input != null) {
                scene.setInputBitmap(input);
                view.applyFilterProperty(scene, view.getFilterProperty());
            }
        });
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        onRenderThread(() -> FilterTextureView2.kitOf(view).updateCanvasSize(width, height));
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        onRenderThread(() -> {
            view.scene = null;
            view.needsRefresh = true;
            FilterTextureView2.kitOf(view).release();
        });
        // Returning true lets TextureView release the SurfaceTexture itself after this call.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
