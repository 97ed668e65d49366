/*
 * Checks the app's signing certificate against an expected value and throws through exitHalted
 * when they differ. readSignature returns an empty string when the package manager turns out to be
 * a proxy, when no class named App lies between the application class and android.app.Application,
 * or when anything fails. checkSignature compares a fixed slice of that text in one of two ways,
 * picked by the clock.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import kotlin.random.Random;
import kotlin.text.Charsets;

public abstract class SignatureVerifier {
    /**
     * Random generator seeded with the time of class loading; checkSignature uses it to pick a
     * prefix length.
     */
    public static final Random startTime = kotlin.random.RandomKt.Random(System.currentTimeMillis());

    public static void exitHalted() {
        throw ExceptionFactory.create(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static String readSignature(Context context) {
        try {
            Field declaredField = context.getPackageManager().getClass().getDeclaredField("");
            declaredField.getClass();
            declaredField.setAccessible(true);
            // A proxied package manager yields an empty signature.
            if (Proxy.isProxyClass(declaredField.get(context.getPackageManager()).getClass())) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = context.getApplicationContext().getClass();
            while (true) {
                // Walks up from the application class toward android.app.Application and reads
                // signatures only on reaching a class whose simple name is App.
                if (cls == null || cls.getName().equals("android.app.Application")) {
                    break;
                }
                if (cls.getSimpleName().equals("App")) {
                    try {
                        // Flag 64 requests signatures; only the first is read, and a missing array
                        // or entry gives an empty string.
                        Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
                        if (signatures == null) {
                            return "";
                        }
                        Signature signature = signatures[0];
                        if (signature == null) {
                            return "";
                        }
                        String charsString = signature.toCharsString();
                        return charsString == null ? "" : charsString;
                    } catch (PackageManager.NameNotFoundException ignored) {
                        break;
                    }
                }
                cls = cls.getSuperclass();
            }
            return "";
        } catch (Exception ignored) {
            return "";
        }
    }

    public static final void checkSignature(Context context) {
        context.getClass();
        try {
            // Takes characters 1860 to 1890; a shorter string throws
            // StringIndexOutOfBoundsException, which the catch below turns into exitHalted.
            String signaturePart = readSignature(context).substring(1860, 1891);
            byte[] actual = signaturePart.getBytes(Charsets.UTF_8);
            actual.getClass();
            byte[] expected = "".getBytes(Charsets.UTF_8);
            expected.getClass();
            // An even millisecond count picks the prefix comparison, an odd one the full
            // Arrays.equals.
            boolean comparePrefix = System.currentTimeMillis() % 2 == 0;
            if (comparePrefix) {
                // Compares a randomly long prefix instead of the whole array.
                Random random = startTime;
                // limit falls in 0 to length/2 - 1 and positions 0 through limit are compared, so
                // a 31-byte slice compares at most 15 bytes. Passing limit sets 134217728, which
                // the XOR test treats as a match, while a difference sets 16 and halts.
                int limit = random.nextInt(0, actual.length / 2);
                int result;
                int i = 0;
                while (true) {
                    if (i > limit) {
                        result = 134217728;
                        break;
                    } else if (actual[i] != expected[i]) {
                        result = 16;
                        break;
                    }
                    i++;
                }
                if ((result ^ 134217728) == 0) {
                    return;
                }
                exitHalted();
            } else {
                if (Arrays.equals(expected, actual)) {
                    return;
                }
                exitHalted();
            }
        } catch (Exception e) {
            e.printStackTrace();
            exitHalted();
        }
        throw null;
    }
}
