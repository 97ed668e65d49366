package unnamed;

import android.content.Context;
import android.view.GestureDetector;

/** Holds the GestureDetector a view feeds its touches to (CutoutEditView). Other roles: their owners add them. */
public final class GestureHelper {
    public final Object detector;

    public GestureHelper(Context context, GestureDetector.OnGestureListener listener) {
        this.detector = new GestureDetector(context, listener);
    }
}
