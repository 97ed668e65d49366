/*
 * Stateless static helpers: an interpolation, a country-code lookup that falls back from SIM to
 * network to locale, and a clamp into the 0..255 alpha range. The private constructor prevents
 * instances.
 */
package unnamed;

/** Small number helpers the app's views share (lerp, alpha). Others add their members. */
public final class MathUtils {
    private MathUtils() {
    }

    /** (end - start) * fraction + base: the value part way from start to end. */
    public static float lerp(float end, float start, float fraction, float base) {
        // For example, lerp(10, 2, 0.5, 2) gives (10 - 2) * 0.5 + 2 = 6; base is added as passed,
        // so the result equals start at fraction 0 only when the caller passes start as base.
        return (end - start) * fraction + base;
    }

    /**
     * The user's country code (upper case): the SIM's, else the network's, else (when useLocale)
     * the default locale's; "" when none is known.
     */
    public static String getCountry(android.content.Context context, boolean useLocale) {
        String country = null;
        android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context.getSystemService(android.content.Context.TELEPHONY_SERVICE);
        // The null check covers a missing telephony service, which then leaves only the locale
        // fallback.
        if (tm != null) {
            country = tm.getSimCountryIso();
            if (country == null || country.isEmpty()) {
                country = tm.getNetworkCountryIso();
            }
        }
        // The locale fallback is taken only when useLocale is set; otherwise a device with no SIM
        // or network country yields "".
        if ((country == null || country.isEmpty()) && useLocale) {
            country = java.util.Locale.getDefault().getCountry();
        }
        // Upper-casing with ROOT does not depend on the device language, so "tr" becomes "TR"
        // everywhere.
        return country == null ? "" : country.toUpperCase(java.util.Locale.ROOT);
    }

    /** A 0..255 alpha from a value, rounded and clamped. */
    public static int toAlpha(double value) {
        // Math.round rounds halves up, so 127.5 gives 128; 300.4 then clamps to 255, and -3.7
        // (rounded to -4) clamps to 0.
        long alpha = Math.round(value);
        return (int) Math.max(0L, Math.min(255L, alpha));
    }
}
