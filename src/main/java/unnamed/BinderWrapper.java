/*
 * Final subclass that passes a binder, an interface version string and an API version straight to
 * BinderProxy's constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper extends BinderProxy {
    public BinderWrapper(IBinder binder, String interfaceVersion, int apiVersion) {
        super(binder, interfaceVersion, apiVersion);
    }
}
