/*
 * Stateless static helpers over Android's display metrics, configuration, package manager and
 * memory info, plus small text, resource and throwable formatting helpers. Each method reads the
 * platform on every call. The only stored value is scale, which starts from the system display
 * density and is replaced by the context's density when init runs. INSTANCE and lazyInstance
 * expose the single object, and lazyOf makes that Lazy already initialized.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.widget.Toast;

import scroll.collage.carousel.insmix.R;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Screen and device helpers (dp to px, screen size, device tier, installed apps, locale) and the
 * throwable formatting helpers the shrinker merged in.
 */
public final class DensityUtils {
    public static final DensityUtils INSTANCE = new DensityUtils();
    /** The holder of this object. */
    public static final Lazy lazyInstance = LazyKt.lazyOf(INSTANCE);

    /**
     * Read at class load from the system resources, before any context is available.
     */
    private static float scale = Resources.getSystem().getDisplayMetrics().density;

    private DensityUtils() {
    }

    /** Reads the display density of the context. */
    public static void init(Context context) {
        scale = context.getResources().getDisplayMetrics().density;
    }

    public static float dpToPx(Context context, float dp) {
        // A null context falls back to the system metrics; for example, 16 dp at density 2.75
        // gives 44 px.
        DisplayMetrics metrics = context != null ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public static int getScreenWidth(Context context) {
        // Full display width in pixels as this context's resources report it.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Screen width in dp. */
    public static float getScreenDp() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // For example, 1080 px wide at density 2.75 gives about 392.7 dp.
        return metrics.widthPixels / metrics.density;
    }

    public static boolean isTablet(Context context) {
        // Masks out the size class of screenLayout; large and xlarge pass the comparison, normal
        // and small do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isSmallScreen(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A height below 640 dp counts as small; for example, 1920 px at density 3 is exactly 640
        // dp and is not small.
        return metrics.heightPixels / metrics.density < 640f;
    }

    /**
     * Whether the context is an activity that is finishing or destroyed, so no dialog or flow may start from it
     * (Settings asks before restoring purchases and before its debug dialogs; an application context is never).
     */
    public static boolean isAllowed(Context context) {
        // Any context that is not an activity gives false.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    public static float measureText(Paint paint, String text) {
        return paint.measureText(text);
    }

    // ---- device ----

    /** Device tier from memory: 1 low, 2 mid, 3 high. */
    public static int getTierValue(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // Integer division truncates to whole gigabytes. A reported 5.8 GB gives 5 (tier 2), 2.9
        // GB gives 2 (tier 1), and 6.0 GB gives tier 3.
        long gb = info.totalMem / (1024L * 1024L * 1024L);
        // A device the system flags as low-RAM is tier 1 whatever its memory.
        if (am.isLowRamDevice() || gb < 3) {
            return 1;
        }
        return gb < 6 ? 2 : 3;
    }

    /** Whether the device is strong enough for the heavy effects. */
    public static boolean isCapable(Context context) {
        // Tiers 2 and 3 pass, so only tier 1 is refused.
        return getTierValue(context) >= 2;
    }

    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Whether this is a release build (debug-only overrides are off). */
    public static boolean isEnabled(Context context) {
        return !isDebuggable(context);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is absent or, on Android
        // 11 and later, not visible to this app. Both cases read as not installed.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The app's version name. */
    public static String getContextInfo(Context context) {
        try {
            // This asks about the app's own package, so the empty-string fallback is reached only
            // if the package manager cannot find it.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The device language. */
    public static String getDeviceId(Context context) {
        // Returns only the language code of the first configured locale, for example "en" for
        // English (United States).
        return getLocale(context).getLanguage();
    }

    public static Locale getLocale(Context context) {
        // Takes the first entry of the configuration's locale list, which is the user's preferred
        // locale.
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    public static String getLocaleTag(Locale locale) {
        // Gives the BCP 47 tag, for example "en-US" for English (United States).
        return locale.toLanguageTag();
    }

    // ---- resources ----

    public static int resourceIdOf(Context context, String name) {
        // Looks up a drawable by entry name in this app's package; an unknown name gives 0.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static String getResourceName(Context context, int resId) {
        // Throws Resources.NotFoundException for an id that names no resource.
        return context.getResources().getResourceEntryName(resId);
    }

    /** The android.resource address of a drawable. */
    public static android.net.Uri resolveGradientUri(Context context, int resId) {
        // Built from the package name and the numeric resource id rather than the entry name.
        return android.net.Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
    }

    /** A version number as the text stored with a draft. */
    public static String convert(Context context, int version) {
        // The context is not read; for example, 3 gives "3".
        return String.valueOf(version);
    }

    /** Parses "a,b,c" (or "[a, b, c]") into floats; null or empty gives null. */
    public static float[] parseFloatArray(String text) {
        if (text == null) {
            return null;
        }
        // Brackets are stripped anywhere in the text, so "[1.5, 2]" becomes "1.5, 2". Text made
        // only of brackets and spaces ends as null.
        String body = text.replace("[", "").replace("]", "").trim();
        if (body.isEmpty()) {
            return null;
        }
        // split drops trailing empty parts, so "1,2," gives two values. A part that is not a
        // number, as in "1,x", throws NumberFormatException out of this method.
        String[] parts = body.split(",");
        float[] values = new float[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Float.parseFloat(parts[i].trim());
        }
        return values;
    }

    // ---- user feedback ----

    /** A short haptic tick. */
    public static void feedback(Activity activity) {
        activity.getWindow().getDecorView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    /** Tells the user the text is on the clipboard. */
    public static void showCopiedToast(Activity activity) {
        Toast.makeText(activity, R.string.common_copied_to_clipboard, Toast.LENGTH_SHORT).show();
    }

    // ---- throwables ----

    public static String stackTraceOf(Throwable error) {
        // Log.getStackTraceString gives an empty string for null, and also when an
        // UnknownHostException is anywhere in the cause chain.
        return Log.getStackTraceString(error);
    }

    public static String formatThrowable(Throwable error) {
        // For example, an IOException with message "closed" gives "IOException: closed"; a null
        // message prints as "null".
        return error.getClass().getSimpleName() + ": " + error.getMessage();
    }
}
