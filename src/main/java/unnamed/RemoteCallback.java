package unnamed;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
   void notifyResult(RemoteListener listener, String value);
}
