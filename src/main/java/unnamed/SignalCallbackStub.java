/*
 * Binder stub for the ISignalCallback interface named in its constructor: onTransact unpacks the
 * incoming Parcel by transaction code and passes results on to a SignalResultListener.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class SignalCallbackStub extends BaseComponent implements SignalCallbackApi
{
     public final SignalResultListener callback;
    
     public SignalCallbackStub(final FrameDecoderCache frameDecoderCache, final SignalResultListener callback) {
        super("com.google.android.gms.ads.internal.signals.ISignalCallback");
        this.callback = callback;
    }

    @Override
    public final void onSignalsReady(final String s, final Bundle bundle, final String s2) {
        // Only s reaches the listener, wrapped as SignalResult(s, 6) inside ResultTask(20, ...);
        // the bundle and the second string are not passed on.
        this.callback.onResult(new ResultTask(20, new SignalResult(s, 6)));
    }

    @Override
    public final void onFailure(final String s) {
        this.callback.onError(s);
    }

    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2) {
        // Code 1 reads two strings and checks that no data is left, but calls nothing; code 2
        // hands one string to onFailure; code 3 reads two strings and then a Bundle. Unknown codes
        // return false with no reply written, while handled codes write a no-exception reply and
        // return true.
        switch (n) {
            case 1: {
                parcel.readString();
                parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 2: {
                final String s = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                this.onFailure(s);
                break;
            }
            case 3: {
                final String s = parcel.readString();
                final String s2 = parcel.readString();
                final Bundle bundle = (Bundle) ParcelUtils.createTypedObject(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                // The Parcel holds both strings before the Bundle, but onSignalsReady takes the
                // Bundle between them.
                this.onSignalsReady(s, bundle, s2);
                break;
            }
            default: {
                return false;
            }
        }
        parcel2.writeNoException();
        return true;
    }
}
