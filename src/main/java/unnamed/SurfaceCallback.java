/*
 * TextureView surface listener shared by two SDK views, chosen by variant: 1 drives a
 * MediaEditorView and any other value a PlayerView, and the cast fails if the view doesn't match.
 * For the editor it records the surface and attaches it once a session exists, tracking this in
 * surfaceAttached so resizes and teardown only touch an attached surface. For the player it stores
 * the surface and its size, leaves the native player alone after release, and runs a prepare that
 * was waiting for the surface.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.fx.yxvideoslidesdk.editor.MediaEditorView;
import com.fx.yxvideoslidesdk.editor.PlayerView;
import com.fx.yxvideoslidesdk.jni.NativeMediaEditor;
import com.fx.yxvideoslidesdk.jni.NativeMediaPlayer;

/**
 * TextureView listener of the SDK views: hands the surface to the bound engine when it appears,
 * changes size or goes away. Variant 1: MediaEditorView; variant 3: PlayerView.
 */
public final class SurfaceCallback implements TextureView.SurfaceTextureListener {
    public final Object view;
    public final int variant;

    public SurfaceCallback(Object view, int variant) {
        this.view = view;
        this.variant = variant;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (variant == 1) {
            MediaEditorView v = (MediaEditorView) view;
            v.surfaceReady = true;
            v.surfaceTexture = surface;
            // Without a session the surface is only stored in surfaceReady and surfaceTexture, and
            // surfaceAttached stays false.
            CompositionEditor s = v.session;
            if (s != null) {
                s.session.attachSurface(surface, width, height);
                v.surfaceAttached = true;
                v.applyRenderResolution();
            }
        } else {
            PlayerView v = (PlayerView) view;
            v.surfaceReady = true;
            v.surfaceTexture = surface;
            v.surfaceWidth = width;
            v.surfaceHeight = height;
            // After release the surface and its size are still recorded, but the native player is
            // not touched.
            if (v.released) return;
            NativeMediaPlayer player = v.player.nativePlayer;
            player.setSurface(surface, width, height);
            // A prepare requested before any surface existed runs now. The flag is cleared first,
            // so a later surface doesn't prepare again.
            if (v.pendingPrepare) {
                v.pendingPrepare = false;
                player.prepareAsync();
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (variant == 1) {
            MediaEditorView v = (MediaEditorView) view;
            CompositionEditor s = v.session;
            // Nothing is resized unless the surface was attached to a session.
            if (s == null || !v.surfaceAttached) return;
            NativeMediaEditor e = s.session.editorFor("updateWindowSize");
            if (e != null) e.updateWindowSize(width, height);
            // Render targets follow the new size at the current scale.
            v.appliedRenderScale = 1f;
            v.applyRenderResolution();
        } else {
            PlayerView v = (PlayerView) view;
            v.surfaceWidth = width;
            v.surfaceHeight = height;
            if (!v.released) v.player.nativePlayer.updateSurfaceSize(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (variant == 1) {
            MediaEditorView v = (MediaEditorView) view;
            CompositionEditor s = v.session;
            if (s != null && v.surfaceAttached) {
                // The engine is given a null surface with the view's current size, detaching it
                // before the texture goes away.
                s.session.attachSurface(null, v.getWidth(), v.getHeight());
            }
            v.surfaceAttached = false;
            v.surfaceReady = false;
            v.surfaceTexture = null;
        } else {
            PlayerView v = (PlayerView) view;
            if (!v.released) v.player.nativePlayer.setSurface(null, v.surfaceWidth, v.surfaceHeight);
            v.surfaceReady = false;
            v.surfaceTexture = null;
        }
        // Returning true lets TextureView release the SurfaceTexture itself, which is why the
        // stored reference is cleared above.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
