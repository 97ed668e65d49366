package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The app's key-value store (preferences keyed by {@link BooleanPref}) and the Pro / ads state read
 * from it. The Pro state answers unpaid unless a purchase (or a test) has stored it.
 */
public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();

    private static final String PREFS_NAME = "app_store";
    private static final String DOUBLE_PREFIX = "\u0000double:";
    private static final BooleanPref FIRST_OPEN_TIME = new BooleanPref("first_open_time");
    private static final BooleanPref TRIAL_DAYS = new BooleanPref("trial_days");
    private static final BooleanPref SALE_PERCENT = new BooleanPref("sale_percent");
    private static final BooleanPref DEFER_LAUNCH = new BooleanPref("defer_launch");
    private static final long DAY_MS = 24L * 60L * 60L * 1000L;

    private static Context context;

    private AdManager() {
    }

    /** Binds the store to the application and records the first open. */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (get(FIRST_OPEN_TIME) == null) {
            put(FIRST_OPEN_TIME, System.currentTimeMillis());
        }
    }

    private static SharedPreferences prefs() {
        Context ctx = context;
        if (ctx == null) {
            ctx = AppContextProvider.getContext();
            context = ctx;
        }
        return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // ---- reading ----

    /** The stored value, or null. */
    public static Object get(BooleanPref pref) {
        Object value = prefs().getAll().get(pref.storeName());
        if (value instanceof String && ((String) value).startsWith(DOUBLE_PREFIX)) {
            return Double.valueOf(((String) value).substring(DOUBLE_PREFIX.length()));
        }
        return value;
    }

    public static boolean getBoolean(BooleanPref pref, boolean defaultValue) {
        Object value = get(pref);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public static int getInt(BooleanPref pref, int defaultValue) {
        Object value = get(pref);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    /** The stored long, or null. */
    public static Long getLongPref(BooleanPref pref) {
        Object value = get(pref);
        return value instanceof Number ? Long.valueOf(((Number) value).longValue()) : null;
    }

    public static String getString(BooleanPref pref, String defaultValue) {
        Object value = get(pref);
        return value instanceof String ? (String) value : defaultValue;
    }

    /** A string stored under a plain key name. */
    public static String getString(String key, String defaultValue) {
        return getString(new BooleanPref(key), defaultValue);
    }

    /** The sale percentage offered (0 without a sale). */
    public static int count() {
        return getInt(SALE_PERCENT, 0);
    }

    public static String getSaleValue() {
        return String.valueOf(count());
    }

    /** Days of the free trial. */
    public static int getTrialDays() {
        return getInt(TRIAL_DAYS, 3);
    }

    // ---- writing ----

    /** Stores a value (Boolean, Integer, Long, Float, Double, String or a string set); null removes it. */
    public static void put(BooleanPref pref, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        String name = pref.storeName();
        if (value == null) {
            editor.remove(name);
        } else if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(name, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(name, (Float) value);
        } else if (value instanceof Double) {
            editor.putString(name, DOUBLE_PREFIX + value);
        } else if (value instanceof Set) {
            editor.putStringSet(name, (Set<String>) value);
        } else {
            editor.putString(name, value.toString());
        }
        editor.apply();
        if (name.equals(BillingManager.proStateKey().storeName())) {
            BillingManager.proStates.tryEmit(Boolean.TRUE.equals(value));
        }
    }

    /** Collects the flow in the scope, handing each value to the action. */
    public static void register(Flow flow, CoroutineScope scope, Function2 action) {
        FlowKt.launchIn(FlowKt.onEach(flow, action), scope);
    }

    /** The value stored under the key now, as a one-value flow (the store files' version checks read it). */
    public static DecoderCache observe(PreferenceFlag pref) {
        return new DecoderCache(get((BooleanPref) pref));
    }

    // ---- Pro and ads state ----

    /** Whether a purchase has made the user Pro. */
    public boolean isPro() {
        return getBoolean(BillingManager.proStateKey(), false);
    }

    /** Ads are shown to users who are not Pro. */
    public boolean isAdEnabled() {
        return !isPro();
    }

    /** Watching a rewarded ad can unlock an item for users who are not Pro. */
    public boolean isRewardEnabled() {
        return !isPro();
    }

    /** A free trial is offered to users who are not Pro. */
    public boolean isFreeTrial() {
        return !isPro() && getTrialDays() > 0;
    }

    /** Whether the retain offer is shown when the paywall is closed. */
    public boolean isRetainEnabled() {
        return !isPro() && getBoolean((BooleanPref) BillingManager.retainEnabledPref.getValue(), true);
    }

    /** Whether the guide ends on its paywall (users who are not Pro). */
    public boolean isProPageEnabled() {
        return !isPro();
    }

    public boolean shouldDeferLaunch() {
        return getBoolean(DEFER_LAUNCH, false);
    }

    /** Within a day of the first open. */
    public static boolean isNewUser() {
        Long first = getLongPref(FIRST_OPEN_TIME);
        return first == null || System.currentTimeMillis() - first < DAY_MS;
    }

    // ---- network ----

    private static NetworkCapabilities capabilities() {
        ConnectivityManager cm = (ConnectivityManager) prefsContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || cm.getActiveNetwork() == null) {
            return null;
        }
        return cm.getNetworkCapabilities(cm.getActiveNetwork());
    }

    private static Context prefsContext() {
        return context != null ? context : AppContextProvider.getContext();
    }

    public static boolean hasNetwork() {
        NetworkCapabilities caps = capabilities();
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isWifi() {
        NetworkCapabilities caps = capabilities();
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isMobile() {
        NetworkCapabilities caps = capabilities();
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }
}
