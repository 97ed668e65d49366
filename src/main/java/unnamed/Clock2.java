package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs an analytics event (the billing helper's "Billing", "iap_mapping" and referrer events). */
public final class Clock2 {
    private Clock2() {
    }

    public static void logEvent(Context context, String name, Bundle params, boolean unused) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }
}
