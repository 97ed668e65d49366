/*
 * Wraps an IBinder as an IInterface; asBinder returns the binder given at construction.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteBinderProxy3 implements IInterface {
    public final IBinder binder;

    public RemoteBinderProxy3(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
