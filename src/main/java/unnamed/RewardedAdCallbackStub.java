/*
 * Binder stub that receives rewarded-ad callbacks from another process. onTransact maps codes 1 to
 * 7 to the opened, closed, earned-reward, failed-to-show, reward-item, impression and clicked
 * handlers, reading any arguments from the parcel. After a handled code it writes a no-exception
 * reply; an unknown code returns false and writes nothing.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RewardedAdCallbackStub extends BaseComponent implements RewardedAdCallback {
    @Override
    public final boolean onTransact(int code, Parcel source, Parcel reply) {
        IInterface callback;
        switch (code) {
            case 1:
                onAdOpened();
                break;
            case 2:
                onAdClosed();
                break;
            case 3:
                // A null binder yields a null reward item; a local IRewardItemBinder from the same
                // process is used directly; any other binder is wrapped in a RewardItemProxy.
                IBinder binder = source.readStrongBinder();
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
                    if (queryLocalInterface instanceof IRewardItemBinder) {
                        callback = (IRewardItemBinder) queryLocalInterface;
                    } else {
                        callback = new RewardItemProxy(binder);
                    }
                }
                ParcelUtils.enforceNoDataAvail(source);
                onUserEarnedReward((IRewardItemBinder) callback);
                break;
            case 4:
                // Code 4 carries one int, passed on as the failure code.
                int readInt = source.readInt();
                ParcelUtils.enforceNoDataAvail(source);
                onAdFailedToShow(readInt);
                break;
            case 5:
                // Code 5 carries a RewardItem read with its CREATOR.
                RewardItem rewardItem = (RewardItem) ParcelUtils.createParcelable(source, RewardItem.CREATOR);
                ParcelUtils.enforceNoDataAvail(source);
                onRewardItemReceived(rewardItem);
                break;
            case 6:
                onAdImpression();
                break;
            case 7:
                onAdClicked();
                break;
            default:
                return false;
        }
        // The reply is written only after the handler for a known code has returned.
        reply.writeNoException();
        return true;
    }

    public RewardedAdCallbackStub() {
        // The descriptor must match the one the calling side uses for this interface.
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }
}
