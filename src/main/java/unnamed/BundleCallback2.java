/*
 * Callback interface, usable over Binder, that receives one Android Bundle through deliverBundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback2 extends IInterface {
   void deliverBundle(Bundle bundle);
}
