package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AppCallbackProxy extends BinderProxy implements AppCallback{
  public AppCallbackProxy(IBinder remote, String interfaceToken, int callTransaction) {
    super(remote, interfaceToken, callTransaction);
  }

  /**
   * Sends the bundle with transaction code 1.
   */
  @Override
  public final void sendBundle(Bundle bundle) {
    Parcel data = obtainData();
    ParcelUtils.writeParcelable(data,bundle);
    transact(data, 1);
  }

  /**
   * Sends the bundle with transaction code 2.
   */
  @Override
  public final void sendExtraBundle(Bundle bundle) {
    Parcel data = obtainData();
    ParcelUtils.writeParcelable(data,bundle);
    transact(data, 2);
  }
}
