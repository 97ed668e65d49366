/*
 * Callback that turns a raw IBinder into some usable object.
 */
package unnamed;

import android.os.IBinder;

public interface BinderProxyFactory {
    Object fromBinder(IBinder binder);
}
