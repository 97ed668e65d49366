package unnamed;

import android.os.IBinder;

public final class BinderClient extends BinderProxy implements RemoteApi {
    public BinderClient(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }
}
