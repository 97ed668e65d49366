/*
 * Rejects protected media. A format without DRM init data gets no session, while a format with DRM
 * init data gets a session that is already in the error state, holding an UnsupportedDrmException
 * for an unsupported scheme. setPlayer keeps nothing, so calls need no order.
 */
package unnamed;

import android.os.Looper;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.ErrorStateDrmSession;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

public final class DrmSessionFactory
implements DrmSessionManager {
    @Override
    public final DrmSession acquireSession(
            DrmSessionEventListener.EventDispatcher drmInitData,
            Format drmSession
    ) {
        // Returning null tells the player that this clear format needs no session.
        if (drmSession.drmInitData == null) {
            return null;
        }
        return new ErrorStateDrmSession(new DrmSession.DrmSessionException(new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME), 6001));
    }

    @Override
    public final void setPlayer(Looper looper, PlayerId drmEventListener) {
    }

    @Override
    public final int getCryptoType(Format drmInitData) {
        // Returns 1 when DRM init data is present and 0 otherwise, using the same test as
        // acquireSession.
        return drmInitData.drmInitData != null ? 1 : 0;
    }
}
