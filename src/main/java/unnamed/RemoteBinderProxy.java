package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends BinderProxy implements ServiceInterface {
    public RemoteBinderProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
