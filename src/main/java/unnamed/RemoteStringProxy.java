/*
 * Fetches two strings from a remote object over a binder, each by sending a request with its own
 * transaction code (1 or 2) and reading one string from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteStringProxy extends BaseProxy implements StringProvider {
    public RemoteStringProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final String getFirstString() {
        Parcel reply = transactForReply(obtainRequest(), 1);
        String string = reply.readString();
        // The reply is recycled once its string is read and must not be used after this.
        reply.recycle();
        return string;
    }

    @Override
    public final String getSecondString() {
        Parcel reply = transactForReply(obtainRequest(), 2);
        String string = reply.readString();
        reply.recycle();
        return string;
    }
}
