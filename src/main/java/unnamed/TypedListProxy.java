/*
 * Binder proxy that sends a list of Parcelable items to the remote side as transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class TypedListProxy extends BaseProxy implements TypedListReceiver {
    public TypedListProxy(IBinder remote, String str, int i) {
        super(remote, str, i);
    }

    @Override
    public final void sendTypedList(List list) {
        Parcel data = obtainParcel();
        data.writeTypedList(list);
        callRemote(data, 1);
    }

}
