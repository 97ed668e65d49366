/*
 * Context-backed helper with four jobs: package and application lookups through PackageManager, an
 * instant-app check for the calling process, a compatibility code for image MIME types, and
 * creating database helpers as a DatabaseHelperFactory. Each lookup uses the context stored at
 * construction. Which context is stored depends on the constructor used: the application context,
 * the given context after a null check, or the given context unchecked.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import java.util.concurrent.ConcurrentHashMap;

public final class PackageInspector implements DatabaseHelperFactory {
    public final Context context;

    public PackageInspector(Context context, int i) {
        // Mode 3 rejects a null context and stores its application context. Any other mode stores
        // the given context, and calling getClass on it fails at once if it is null.
        switch (i) {
            case 3:
                new ConcurrentHashMap();
                Checks.checkArgument(context != null, "Context cannot be null");
                context = context.getApplicationContext();
                this.context = context;
                break;
            default:
                context.getClass();
                this.context = context;
                break;
        }
    }

    /**
     * Returns 128 when the MIME type is missing or not an image, 132 for a supported image type,
     * and 129 for any other image type. For example, "image/avif" on API 33 gives 129, but on API
     * 34 it gives 132.
     */
    public static int getImageCompatFlags(DrmFormat format) {
        String str = format.mimeType;
        if (str == null || !MimeTypeUtil.isImage(str)) {
            return 128;
        }
        String str2 = PlatformInfo.buildInfo;
        switch (str) {
            case "image/heic":
            case "image/jpeg":
            case "image/webp":
            case "image/bmp":
            case "image/png":
            case "image/heif":
                break;
            case "image/avif":
                if (Build.VERSION.SDK_INT >= 34) {
                    break;
                }
                return 129;
            default:
                return 129;
        }
        return 132;
    }

    public ApplicationInfo getAppInfo(int i, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    @Override
    public DatabaseHelper createDatabase(RequestMode requestMode2) {
        String str = (String) requestMode2.second;
        DatabaseCallback configuration = (DatabaseCallback) requestMode2.third;
        // A null or empty name is rejected before any helper is built.
        if (str == null || str.length() == 0) {
            TypedDispatcher.throwIllegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        // The new helper gets this inspector's context, the requested name and callback, and a
        // flag set to true.
        RequestMode newRequestMode = new RequestMode(this.context, str, configuration, true);
        return new SqliteDatabaseHelper((Context) newRequestMode.first, (String) newRequestMode.second, (DatabaseCallback) newRequestMode.third, newRequestMode.flag);
    }

    public PackageInfo getPackageInfo(int i, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    public boolean isCallerInstantApp() {
        // When the caller is this same process, the check applies to this app itself. Otherwise
        // the calling uid is mapped to a package name, and an unknown uid yields false.
        if (Binder.getCallingUid() == Process.myUid()) {
            return FreeTrialManager.isInstantApp(this.context);
        } else {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid == null) return false;
            return this.context.getPackageManager().isInstantApp(nameForUid);
        }
    }

    /**
     * Stores the context exactly as given, with no null check and no switch to the application
     * context.
     */
    public PackageInspector(Context context, byte b) {
        this.context = context;
    }
}
