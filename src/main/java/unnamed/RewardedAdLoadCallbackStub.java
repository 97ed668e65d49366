/*
 * Binder stub registered under a rewarded-ad-load-callback descriptor that turns incoming
 * transactions into callbacks: code 1 calls onStarted, code 2 reads an int and calls onError, code
 * 3 reads a RewardItem and calls onResult.
 */
package unnamed;

import android.os.Parcel;

public abstract class RewardedAdLoadCallbackStub extends ParcelableStub implements ServiceCallback {

    public RewardedAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        int apiVersion = 0;
        switch (code) {
            case 1:
                onStarted();
                // Each handled code writes a no-exception reply and returns true.
                reply.writeNoException();
                return true;
            case 2:
                apiVersion = data.readInt();
                ParcelUtils.checkNoDataAvail(data);
                onError(apiVersion);
                reply.writeNoException();
                return true;
            case 3:
                RewardItem dataInternal = (RewardItem) ParcelUtils.readParcelable(data, RewardItem.CREATOR);
                ParcelUtils.checkNoDataAvail(data);
                onResult(dataInternal);
                reply.writeNoException();
                return true;
            // Unknown codes return false, leaving the transaction unhandled.
            default:
                return false;
        }
    }
}
