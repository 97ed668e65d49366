package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeAdViewDelegateProxy extends BinderProxy implements NativeAdViewDelegate {
	public NativeAdViewDelegateProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate", 4);
	}

	@Override
	public final void setClickConfirmingView(WrappedView wrappedView, int i) {
		Parcel parcel = this.obtainData();
		ParcelUtils.writeInterface(parcel, wrappedView);
		parcel.writeInt(i);
		this.sendTransaction(parcel, 5);
	}

	@Override
	public final void setUnconfirmedClickListener(WrappedObject wrapper) {
		Parcel parcel = this.obtainData();
		ParcelUtils.writeInterface(parcel, wrapper);
		this.sendTransaction(parcel, 9);
	}

	@Override
	public final void setOnCustomClickListener(WrappedObject wrapper) {
		Parcel parcel = this.obtainData();
		ParcelUtils.writeInterface(parcel, wrapper);
		this.sendTransaction(parcel, 7);
	}

	@Override
	public final void setAssetView(WrappedObject wrapper, String string) {
		Parcel parcel = this.obtainData();
		parcel.writeString(string);
		ParcelUtils.writeInterface(parcel, wrapper);
		this.sendTransaction(parcel, 1);
	}

	@Override
	public final void setImageScaleType(WrappedObject wrapper) {
		Parcel parcel = this.obtainData();
		ParcelUtils.writeInterface(parcel, wrapper);
		this.sendTransaction(parcel, 3);
	}

	@Override
	public final void setMediaView(WrappedObject wrapper) {
		Parcel parcel = this.obtainData();
		ParcelUtils.writeInterface(parcel, wrapper);
		this.sendTransaction(parcel, 6);
	}

	@Override
	public final void setNativeAdListener(NativeAdListener nativeAdListener) {
		Parcel parcel = this.obtainData();
		ClassLoader classLoader = ParcelUtils.classLoader;
		// The listener is written as a binder interface.
		ParcelUtils.writeInterface(parcel, nativeAdListener);
		this.sendTransaction(parcel, 8);
	}

	@Override
	public final WrappedObject getAssetView(String string) {
		Parcel parcel = this.obtainData();
		parcel.writeString(string);
		return WrapperParcels.readWrapped(this.sendTransactionForReply(parcel, 2));
	}
}
