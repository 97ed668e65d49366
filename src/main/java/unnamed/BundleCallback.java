package unnamed;

import android.os.Bundle;

/**
 * Callback that receives a string key together with a Bundle of data.
 */
public interface BundleCallback {
    void onBundleReceived(String key, Bundle bundle);
}
