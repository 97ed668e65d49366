package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderProxy2 implements IInterface {
    public final IBinder binder;

    public BinderProxy2(IBinder binder) {
        this.binder = binder;
    }

    public final void transact(Parcel data, int functionCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(functionCode, data, reply, 0);
                reply.readException();
                data.recycle();
                reply.recycle();
            } catch (Throwable th) {
                data.recycle();
                reply.recycle();
                throw th;
            }
        } catch (RemoteException e) {
            throw BinderProxy2.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
