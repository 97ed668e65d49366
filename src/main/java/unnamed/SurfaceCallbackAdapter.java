/*
 * Forwards surface lifecycle events from either a SurfaceHolder or a TextureView to a
 * TextureRenderer as size updates and output surface changes. Destruction on either path is
 * reported as a 0 by 0 size.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbackAdapter  implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {

    public final TextureRenderer host;

    public SurfaceCallbackAdapter(TextureRenderer host) {
        this.host = host;
    }

    /**
     * Creation is ignored on the holder path; the size arrives through surfaceChanged, and no
     * output surface is set here.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.host.updateSurfaceSize(width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.host.updateSurfaceSize(0, 0);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Wraps the texture in a Surface, hands it to the renderer as output and also stores it as
        // currentSurface before reporting the size.
        Surface surface1 = new Surface(surface);
        this.host.setOutputSurface(surface1);
        this.host.currentSurface = surface1;
        this.host.updateSurfaceSize(width, height);
    }
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Clears the output before zeroing the size; returning true tells the TextureView to
        // release the SurfaceTexture itself.
        this.host.setOutputSurface(null);
        this.host.updateSurfaceSize(0, 0);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Only the size is forwarded here; the output surface set when the texture became
        // available stays in place.
        this.host.updateSurfaceSize(width, height);
    }
}
