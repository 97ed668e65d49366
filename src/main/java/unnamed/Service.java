/*
 * Binder interface that can be reset and set to an integer level.
 */
package unnamed;

import android.os.IInterface;

public interface Service extends IInterface {
    void reset();

    void setLevel(int level);
}
