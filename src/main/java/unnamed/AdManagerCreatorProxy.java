package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdManagerCreatorProxy extends BinderProxy
{
    public AdManagerCreatorProxy(final IBinder binder)
    {
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 4);
    }

    public final IBinder createAdManager(final ObjectWrapper objectWrapper,
                                         final AdSize adSize,
                                         final String s,
                                         final AdOptions adOptions,
                                         final int n) {
        final Parcel obtainData = this.obtainData();
        ParcelUtils.writeTyped(obtainData, objectWrapper);
        ParcelUtils.writeParcelable(obtainData, adSize);
        obtainData.writeString(s);
        ParcelUtils.writeTyped(obtainData, adOptions);
        obtainData.writeInt(262180000);
        obtainData.writeInt(n);
        final Parcel transactAndRead = this.transactAndRead(obtainData, 2);
        final IBinder strongBinder = transactAndRead.readStrongBinder();
        transactAndRead.recycle();
        return strongBinder;
    }
}
