package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder 远程服务代理
 */
public final class RequestStub extends BinderProxy implements RequestService {

    public RequestStub(IBinder remote, String desc, int position) {
        super(remote, desc, position);
    }

    @Override
    public final void writeRequest(RewardItem rewardItem) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, rewardItem);
        transact(data, 1);
    }
}
