/*
 * Binder interface that reports a start, a gj6 result or an integer error code.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void onStarted();

    void onResult(gj6 result);

    void onError(int errorCode);
}
