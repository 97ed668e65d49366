/*
 * Stand-in for the licence check that the native face-landmarks and image-matting libraries make in
 * nInit (used by ShadowFaceLandmarksUtils and ShadowImageMattingUtils). Like the native one it
 * compares the package name and the SHA-1 of the app's signing certificates with the ones the app
 * passes from its certificate file; nothing here passes it by itself: an app with no matching
 * signature gets an error code.
 */
package a.bd.shadows;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;
import java.util.Locale;

final class NativeLicence {
    static final long ERROR_PACKAGE = -100L;
    static final long ERROR_SIGNATURE = -102L;
    static final long ERROR_MODEL = -103L;

    private NativeLicence() {
    }

    /** 0 when the package and one signing certificate match, else an error code. */
    static long check(String[] sha1List, String packageName) {
        Application app = RuntimeEnvironment.getApplication();
        if (app == null || packageName == null || !packageName.equals(app.getPackageName())) {
            return ERROR_PACKAGE;
        }
        if (sha1List == null || sha1List.length == 0) {
            return ERROR_SIGNATURE;
        }
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return ERROR_SIGNATURE;
            }
            for (Signature signature : info.signatures) {
                String sha1 = sha1(signature.toByteArray());
                for (String wanted : sha1List) {
                    if (wanted != null && sha1.equals(wanted.replace(":", "").toUpperCase(Locale.ROOT))) {
                        return 0L;
                    }
                }
            }
        } catch (Exception e) {
            return ERROR_SIGNATURE;
        }
        return ERROR_SIGNATURE;
    }

    static String sha1(byte[] bytes) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format(Locale.ROOT, "%02X", b));
        }
        return sb.toString();
    }
}
