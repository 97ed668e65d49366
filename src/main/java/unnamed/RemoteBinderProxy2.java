package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteBinderProxy2 extends BaseBinderProxy {
   public final RemoteObjectWrapper queryOne() {
      Parcel reply = this.transactAndRead(this.obtainData(), 20);
      return ObjectWrapperReader.read(reply);
   }

   public RemoteBinderProxy2(IBinder remote, String interfaceToken, int version) {
      super(remote, interfaceToken, version);
   }
}
