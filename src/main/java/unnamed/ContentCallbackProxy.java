package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ContentCallbackProxy extends BinderProxy implements ContentCallback {

    public ContentCallbackProxy(IBinder iBinder, String descriptor, int flags) {
        super(iBinder, descriptor, flags);
    }

    @Override
    public final void onEvent(RewardItem rewardItem) {
        Parcel parcel = obtainData();
        ParcelUtils.writeParcelable(parcel, rewardItem);
        transactAndRecycle(parcel, 2);
    }

    @Override
    public final void onClose() {
        Parcel parcel = obtainData();
        transactAndRecycle(parcel, 1);
    }
}
