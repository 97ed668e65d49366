package unnamed;

import android.os.Looper;

public final class DrmSessionFactory
implements DrmSessionFactoryInterface {
    @Override
    public final DrmSession acquireSession(
            DrmSessionRequest drmInitData,
            DrmFormat drmSession
    ) {
        if (drmSession.drmInitData == null) {
            return null;
        }
        return new DrmSession(9, new CodedIOException(6001, new EmptyCallback()));
    }

    @Override
    public final void attach(Looper looper, DrmEventListener drmEventListener) {
    }

    @Override
    public final int getSupportType(DrmFormat drmInitData) {
        return drmInitData.drmInitData != null ? 1 : 0;
    }
}
