/*
 * Binder proxy for CallbackApi: each method fills a Parcel from obtainParcel and sends it through
 * transact with a fixed code, 2 for onPing and 4 for sendCallback.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CallbackProxy2 extends BaseProxy implements CallbackApi {

    @Override
    public final void onPing() {
        Parcel args = obtainParcel();
        transact(args, 2);
    }

    @Override
    public final void sendCallback(RewardItem item) {
        Parcel args = obtainParcel();
        ParcelUtils.writeParcelable(args, item);
        transact(args, 4);
    }

    public CallbackProxy2(IBinder remote, String str, int i) {
        super(remote, str, i);
    }
}
