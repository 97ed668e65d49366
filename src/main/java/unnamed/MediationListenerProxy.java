/*
 * Forwards mediation adapter callbacks across a Binder to a remote listener registered under the
 * given interface descriptor. Each callback obtains a parcel from the base proxy, writes its
 * arguments in order and transacts with a fixed code that the remote side dispatches on. The write
 * order inside each parcel must match what the receiver reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class MediationListenerProxy extends BinderProxy implements MediationListener {
    public MediationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener", 4);
    }

    @Override
    public final void onVideoEnd() {
        transact(obtainParcel(), 8);
    }

    @Override
    public final void onVideoPaused() {
        transact(obtainParcel(), 25);
    }

    @Override
    public final void onAdOpened() {
        transact(obtainParcel(), 2);
    }

    @Override
    public final void onAdImpression() {
        transact(obtainParcel(), 13);
    }

    @Override
    public final void onAdClicked() {
        transact(obtainParcel(), 5);
    }

    @Override
    public final void onVideoMetadata(VideoMetadata videoMetadata) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, videoMetadata);
        transact(parcel, 16);
    }

    @Override
    public final void onAdLoaded() {
        transact(obtainParcel(), 1);
    }

    @Override
    public final void onAdFailedWithCode(int errorCode, String errorMessage) {
        // Code 22 carries an int followed by a string, whereas onAdFailed with code 3 carries only
        // the int.
        Parcel parcel = obtainParcel();
        parcel.writeInt(errorCode);
        parcel.writeString(errorMessage);
        transact(parcel, 22);
    }

    @Override
    public final void onShowFailedMessage(String errorMessage) {
        throw null;
    }

    @Override
    public final void onAdRewardedComplete() {
        transact(obtainParcel(), 20);
    }

    @Override
    public final void onRewarded(RewardInfo rewardInfo, String str) {
        Parcel parcel = obtainParcel();
        // The reward info is written first, then the string; swapping them would misalign the
        // remote read.
        ParcelUtils.writeInterface(parcel, rewardInfo);
        parcel.writeString(str);
        transact(parcel, 10);
    }

    @Override
    public final void onAdMetadataChanged(RewardItem rewardItem) {
        Parcel parcel = obtainParcel();
        // onAdMetadataChanged (24) and onAdMetadata (23) send the same payload and differ only in
        // transaction code.
        ParcelUtils.writeParcelable(parcel, rewardItem);
        transact(parcel, 24);
    }

    @Override
    public final void onVideoPlayed() {
        transact(obtainParcel(), 11);
    }

    @Override
    public final void onAdClosed() {
        transact(obtainParcel(), 4);
    }

    @Override
    public final void onAdLeftApp() {
        transact(obtainParcel(), 6);
    }

    @Override
    public final void onAppEvent(String name, String info) {
        Parcel parcel = obtainParcel();
        // The name is written before the info, and the receiver reads them in that order.
        parcel.writeString(name);
        parcel.writeString(info);
        transact(parcel, 9);
    }

    @Override
    public final void onAdMetadata(RewardItem rewardItem) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, rewardItem);
        transact(parcel, 23);
    }

    @Override
    public final void onAdClickedExtra() {
        transact(obtainParcel(), 18);
    }

    @Override
    public final void onWebViewEvent(RewardBonus rewardBonus) {
        throw null;
    }

    @Override
    public final void onAdFailedToShow(int reason) {
        throw null;
    }

    @Override
    public final void onAdSwipeGesture() {
        transact(obtainParcel(), 15);
    }

    @Override
    public final void onAdFailed(int errorCode) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(errorCode);
        transact(parcel, 3);
    }
}
