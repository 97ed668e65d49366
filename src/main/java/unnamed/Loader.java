/*
 * Loads a result from an Android resource id and theme, reports the result's class, and can write
 * data out.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public interface Loader {
    Class getResultClass();

    void write(Object data) throws IOException;

    Object loadFromResources(int resId, Resources.Theme theme, Resources resources);
}
