/*
 * Static helpers only: the private constructor prevents instances, and random exposes Kotlin's
 * default generator. getSignature reads the package's first signing certificate, and handleTamper
 * logs and kills the process.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import kotlin.random.Random;

/**
 * The signing check's helpers: the app's signing certificate as text, the random source of the
 * partial comparison, and what happens when the check fails (the app stops).
 */
public final class IntegrityChecker {
    public static final Random random = Random.Default;

    private IntegrityChecker() {
    }

    /** The first signing certificate of the app, as hex characters. */
    public static String getSignature(Context context) throws PackageManager.NameNotFoundException {
        Signature[] signatures = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        // toCharsString gives the certificate's bytes as hex text.
        return signatures[0].toCharsString();
    }

    /** A failed check: logged, and the process is ended. */
    public static void handleTamper() {
        AppLog.error("IntegrityChecker", "signature mismatch");
        // killProcess on the process's own pid ends the app at once; code after this call is not
        // expected to run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
