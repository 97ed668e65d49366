/*
 * Subclasses supply the unit id and a type label. isBlocked is true when consent is missing, and
 * onBlocked reports that to the current listener, which must be a BaseSlot or null.
 */
package unnamed;

import android.content.Context;

/**
 * Base of the app's ad loaders: one ad unit, its slot listener and whether a load is running. Ads
 * are not requested while the user's consent does not allow it; the slot is told so.
 */
public abstract class AdLoaderBase {
    public Object listener;
    public boolean loading;

    public abstract String getAdUnitId(Context context);

    public abstract String getAdType();

    public final boolean isBlocked(Context context) {
        return !ConsentUtils.isConsentGiven(context, false);
    }

    public final void onBlocked(Context context) {
        BaseSlot slot = (BaseSlot) listener;
        if (slot != null) {
            slot.onFailed(getAdType() + " blocked: no consent to request ads");
        }
    }
}
