package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class PlaybackServiceProxy extends BinderProxy implements PlaybackService {
    public PlaybackServiceProxy(IBinder binder, String descriptor, int flags) {
        super(binder, descriptor, flags);
    }

    @Override
    public final void release() {
        transact(obtainParcel(), 2);
    }

    @Override
    public final void setRewardItem(RewardItem rewardItem) {
        Parcel parcel = obtainParcel();
        ParcelUtils.write(parcel, rewardItem);
        transact(parcel, 4);
    }
}
