/*
 * Binder proxy that is also an IInterface; every constructor argument goes straight to the base
 * class.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderInterfaceProxy extends BinderProxyBase implements IInterface {
    public BinderInterfaceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
