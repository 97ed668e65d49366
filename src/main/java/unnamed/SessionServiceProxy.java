package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class SessionServiceProxy extends BaseProxy implements IRewardedAdManager {
    @Override
    public final void loadAd(PackageInfoParcel packageInfoParcel, RewardedAdCallback rewardedAdCallback) {
        Parcel parcelObtainData = obtainParcel();
        ParcelUtils.writeParcelable(parcelObtainData, packageInfoParcel);
        ParcelUtils.writeCallback(parcelObtainData, rewardedAdCallback);
        transactAndRecycle(parcelObtainData, 5);
    }

    @Override
    public final void showAd(PackageInfoParcel packageInfoParcel, RewardedAdCallback rewardedAdCallback) {
        Parcel parcelObtainData = obtainParcel();
        ParcelUtils.writeParcelable(parcelObtainData, packageInfoParcel);
        ParcelUtils.writeCallback(parcelObtainData, rewardedAdCallback);
        transactAndRecycle(parcelObtainData, 4);
    }

    @Override
    public final void setImmersiveMode(PackageInfoParcel packageInfoParcel, RewardedAdCallback rewardedAdCallback) {
        Parcel parcelObtainData = obtainParcel();
        ParcelUtils.writeParcelable(parcelObtainData, packageInfoParcel);
        ParcelUtils.writeCallback(parcelObtainData, rewardedAdCallback);
        transactAndRecycle(parcelObtainData, 6);
    }

    @Override
    public final void requestAdInfo(String str, RewardedAdCallback rewardedAdCallback) {
        Parcel parcelObtainData = obtainParcel();
        parcelObtainData.writeString(str);
        ParcelUtils.writeCallback(parcelObtainData, rewardedAdCallback);
        transactAndRecycle(parcelObtainData, 7);
    }

    @Override
    public final void dismiss(String str) {
        Parcel parcelObtainData = obtainParcel();
        parcelObtainData.writeString(str);
        transactAndRecycle(parcelObtainData, 9);
    }

    public SessionServiceProxy(IBinder iBinder, String str, int code) {
        super(iBinder, str, code);
    }
}
