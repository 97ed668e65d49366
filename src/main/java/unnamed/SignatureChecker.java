/*
 * Reads the app's signing certificate and halts the process when a slice of it does not match an
 * expected constant. getAppSignature checks the package manager's internal field for a proxy, then
 * walks the application class hierarchy for a class named App before taking the first signature as
 * a char string. Most failures there yield an empty string. verifySignature compares a fixed slice
 * of that string with the constant, sometimes in full and sometimes by a random-length prefix. It
 * calls haltProcess on a mismatch or on any exception.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.util.Arrays;
import kotlin.random.Random;
import kotlin.text.Charsets;

public abstract class SignatureChecker {

    /**
     * Seeded once from the clock when the class loads and shared by every prefix check.
     */
    public static final Random startTimestamp = kotlin.random.RandomKt.Random(System.currentTimeMillis());

    /**
     * Always throws, so the throw null statements that follow its calls are never reached.
     */
    public static void haltProcess() {
        throw Errors.newError(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static String getAppSignature(final Context context) {
        String signature = "";
        try {
            Field field = context.getPackageManager().getClass().getDeclaredField("mPM");
            field.setAccessible(true);
            // A proxied mPM object makes the method return an empty string at once.
            if (Proxy.isProxyClass(field.get(context.getPackageManager()).getClass()))
                return "";
        } catch (Exception e) {
            // Reflection failures are only printed, and the check goes on to the class walk.
            try {
                e.printStackTrace();
            } catch (Exception ignored) {
                return "";
            }
        }
        try {
            Class<?> aClass = context.getApplicationContext().getClass();
            while (true) {
                // Returns an empty string when the walk reaches android.app.Application or runs
                // out of superclasses without finding a class named App.
                if (!(aClass != null && !aClass.getName().equals("android.app.Application")))
                    return "";
                if (aClass.getSimpleName().equals("App")) {
                    try {
                        Signature[] sigs = context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                        if (sigs != null) {
                            // An empty signatures array throws here, and the outer catch then
                            // returns an empty string.
                            if (sigs[0] != null) {
                                String signString = sigs[0].toCharsString();
                                if (signString != null) {
                                    signature = signString;
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        return signature;
                    }
                    return signature;
                }
                aClass = aClass.getSuperclass();
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static final void verifySignature(Context context) {

        context.getClass();
        try {
            // Takes 31 characters, the same length as the constant; an empty or shorter signature
            // makes substring throw, and the catch turns that into a halt.
            String str = getAppSignature(context).substring(2426, 2457);
            Charset charset = Charsets.UTF_8;
            byte[] bytes = str.getBytes(charset);
            bytes.getClass();
            byte[] bytes1 = "2787b89ae8f97bb7c1da3e439b205dc".getBytes(charset);
            bytes1.getClass();
            // On an even millisecond only a random prefix is compared; on an odd one all 31 bytes
            // must match.
            if ((System.currentTimeMillis() % (long)2) == (long) 0) {
                // compare only a randomly sized prefix of the signature fragment
                Random a = startTimestamp;
                // nextInt excludes its upper bound, so for 31 bytes c falls in 0 to 14, and bytes
                // 0 through c inclusive are compared.
                int c = a.nextInt(0, bytes.length / 2);
                int i = 0;
                // Holds 0x8000000 only while every compared byte matches; a mismatch sets it to
                // 16, so the XOR test below is nonzero and the process halts.
                int i2 = 134217728;
                if (i <= c) {
                    while (true) {
                        if (bytes[i] != bytes1[i]) {
                            i2 = 16;
                            break;
                        }
                        if (i == c) {
                            break;
                        }
                        ++i;
                    }
                }

                if ((i2 ^ 0x8000000) == 0)
                    return;
                haltProcess();
                throw null;
            } else {
                if (!Arrays.equals(bytes1, bytes)) {
                    haltProcess();
                    throw null;
                }
                return;
            }
        } catch (Exception e) {
            // Any exception, including a signature too short to slice, is printed and then halts
            // the process.
            e.printStackTrace();
            haltProcess();
            throw null;
        }
    }

}
