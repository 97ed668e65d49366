/*
 * First reads the applies flag, then checks the purpose-consent string one position at a time
 * through hasPurpose.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the consent the consent form stored under the IAB TCF keys in the default preferences. Where
 * GDPR does not apply ads may be requested; where it does, storing and reading device data (purpose
 * 1) must be allowed, and personalised ads also need purposes 3 and 4.
 */
public final class ConsentUtils {
    public static final String GDPR_APPLIES = "IABTCF_gdprApplies";
    public static final String PURPOSE_CONSENTS = "IABTCF_PurposeConsents";

    public static boolean isConsentGiven(Context context, boolean personalized) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        int gdprApplies;
        try {
            // Some writers store the flag as a string, in which case getInt throws
            // ClassCastException and only the string "1" counts as applying. A missing key reads
            // as 0, which allows ads.
            gdprApplies = prefs.getInt(GDPR_APPLIES, 0);
        } catch (ClassCastException e) {
            gdprApplies = "1".equals(prefs.getString(GDPR_APPLIES, "0")) ? 1 : 0;
        }
        if (gdprApplies != 1) {
            return true;
        }
        String purposes = prefs.getString(PURPOSE_CONSENTS, "");
        if (!hasPurpose(purposes, 1)) {
            return false;
        }
        // For example, "1011" allows both kinds of ads, "1100" allows only non-personalised ads,
        // and an empty string fails purpose 1 and allows neither.
        return !personalized || (hasPurpose(purposes, 3) && hasPurpose(purposes, 4));
    }

    /** Purposes are numbered from 1; the string holds '1' at index purpose - 1 for a consent. */
    public static boolean hasPurpose(String purposes, int purpose) {
        // purpose must be at least 1; for 0 the length check passes and charAt(-1) throws.
        return purposes != null && purposes.length() >= purpose && purposes.charAt(purpose - 1) == '1';
    }
}
