/*
 * Binder interface to a rewarded ad manager: load, show and immersive-mode calls with parameters,
 * ad info by unit id, and dismissal.
 */
package unnamed;

import android.os.IInterface;

public interface IRewardedAdManager extends IInterface {
    void loadAd(PackageInfoParcel params, AdResultCallback listener);

    void showAd(PackageInfoParcel options, AdResultCallback listener);

    void setImmersiveMode(PackageInfoParcel params, AdResultCallback listener);

    void requestAdInfo(String adUnitId, AdResultCallback listener);

    void dismiss(String reason);
}
