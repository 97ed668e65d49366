/*
 * Sends reward callbacks across a binder. notifyEvent sends an empty parcel with transaction code
 * 2, and sendItem writes the reward item and sends it with code 4.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedCallbackProxy2 extends BaseBinderProxy implements RewardedCallback {
    public RewardedCallbackProxy2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback", 4);
    }

    @Override
    public final void notifyEvent() {
        transact(obtainParcel(), 2);
    }

    @Override
    public final void sendItem(RewardItem rewardItem) {
        Parcel data = obtainParcel();
        ParcelWriter.writeParcelable(data, rewardItem);
        transact(data, 4);
    }
}
