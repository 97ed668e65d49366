/*
 * Client-side Binder proxy for a streaming response listener. Each callback writes its arguments
 * into a parcel from the base class and sends it with a fixed transaction code: 1 for descriptors,
 * 2 for metadata, 3 for streams.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public final class NonagonStreamingResponseProxy extends BinderProxy implements StreamingResponseListener {
    public NonagonStreamingResponseProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener", 4);
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        Parcel obtainParcel = super.obtainParcel();
        ParcelUtils.write(obtainParcel, metadata);
        super.transact(obtainParcel, 2);
    }

    @Override
    public final void onStream(ParcelFileDescriptor fileDescriptor, PackageInfoParcel parcel) {
        Parcel obtainParcel = super.obtainParcel();
        // The descriptor is written before the package parcel, and the receiving side must read
        // them in that same order.
        ParcelUtils.write(obtainParcel, fileDescriptor);
        ParcelUtils.write(obtainParcel, parcel);
        super.transact(obtainParcel, 3);
    }

    @Override
    public final void onDescriptor(ParcelFileDescriptor fileDescriptor) {
        Parcel obtainParcel = super.obtainParcel();
        ParcelUtils.write(obtainParcel, fileDescriptor);
        super.transact(obtainParcel, 1);
    }
}
