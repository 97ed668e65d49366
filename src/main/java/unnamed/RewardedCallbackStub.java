/*
 * Binder stub that decodes incoming rewarded-load callbacks by transaction code and hands them to
 * the session's RewardedCallbackProxy. Code 2 is success, code 3 a failure message, and code 4 a
 * parcelled AdErrorInfo.
 */
package unnamed;

import android.os.Parcel;

public final class RewardedCallbackStub extends BaseComponent implements RewardedCallback {
    public RewardedCallbackStub(RewardedAdLoader loader, MediationSession session) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
        this.adapter = session;
    }

    @Override
    public final void onSuccess() {
        ((RewardedCallbackProxy) adapter.callbackProxy).onAdLoaded();
    }

    @Override
    public final void onFailure(AdErrorInfo adError) {
        ((RewardedCallbackProxy) adapter.callbackProxy).onLoadFailed(adError);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 2) {
            onSuccess();
        } else if (i == 3) {
            // Code 3 carries no error code of its own, so 0 is passed with the message read; a
            // null message gets the standard text from the proxy.
            String str = parcel.readString();
            ParcelHelper.checkFullyRead(parcel);
            ((RewardedCallbackProxy) adapter.callbackProxy).onLoadFailedWithMessage(0, str);
        } else if (i != 4) {
            // Unknown codes return false and write nothing to the reply.
            return false;
        } else {
            AdErrorInfo adError = (AdErrorInfo) ParcelHelper.readTyped(parcel, AdErrorInfo.CREATOR);
            ParcelHelper.checkFullyRead(parcel);
            onFailure(adError);
        }
        parcel2.writeNoException();
        return true;
    }

    public final MediationSession adapter;
}
