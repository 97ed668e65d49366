/*
 * Reads the app's first signing certificate as a character string and halts the caller when a
 * slice of it does not match a stored value. verifySignature calls getAppSignature, cuts a fixed
 * range from the result, and compares its UTF-8 bytes with the expected bytes. The comparison is
 * either a random-length prefix, using the shared startedAt generator, or the whole array. A
 * mismatch, or any exception during the check, ends in haltProcess.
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
import kotlin.random.RandomKt;
import kotlin.text.Charsets;

public abstract class AppSignatureChecker {

    /**
     * Seeded once from the clock when the class loads, and shared by every verifySignature call
     * that draws a prefix length.
     */
    public static final Random startedAt = RandomKt.Random(System.currentTimeMillis());

    /**
     * Never returns normally: it always throws the Throwable that Errors.create builds, so code
     * after a call runs only when the check passed.
     */
    public static void haltProcess() {
        throw Errors.create(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static String getAppSignature(Context context) {
        String str = "";
        try {
            // Gives up when the package manager has been replaced by a proxy.
            Field declaredField = context.getPackageManager().getClass().getDeclaredField("");
            declaredField.getClass();
            declaredField.setAccessible(true);
            if (Proxy.isProxyClass(declaredField.get(context.getPackageManager()).getClass())) {
                return "";
            }
        } catch (Exception e) {
            // Failures in the proxy probe are printed and ignored, so the lookup below still runs.
            e.printStackTrace();
        }
        try {
            // Walks from the application object's class up through its superclasses. Reaching
            // android.app.Application first yields an empty result, so only a class whose simple
            // name is App, found below it, leads to reading signatures.
            for (Class<?> superclass = context.getApplicationContext().getClass(); superclass != null; superclass = superclass.getSuperclass()) {
                if (superclass.getName().equals("android.app.Application")) {
                    return "";
                }
                if (superclass.getSimpleName().equals("App")) {
                    try {
                        // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures
                        // array; only its first entry is used.
                        Signature[] signatureArr = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
                        if (signatureArr != null) {
                            Signature signature = signatureArr[0];
                            if (signature != null) {
                                String chars = signature.toCharsString();
                                return chars == null ? str : chars;
                            }
                        }
                        return str;
                    } catch (PackageManager.NameNotFoundException unused) {
                        return "";
                    }
                }
            }
            return "";
        } catch (Exception unused2) {
            return str;
        }
    }

    public static final void verifySignature(Context context) {
        context.getClass();
        try {
            // A signature shorter than 1308 characters makes substring throw; the catch below then
            // halts.
            String signaturePart = getAppSignature(context).substring(1277, 1308);
            Charset charset = Charsets.UTF_8;
            byte[] signatureBytes = signaturePart.getBytes(charset);
            signatureBytes.getClass();
            byte[] expectedBytes = "".getBytes(charset);
            expectedBytes.getClass();
            // On even milliseconds only a random-length prefix is compared, otherwise the whole array.
            if (System.currentTimeMillis() % 2L == 0L) {
                Random random = startedAt;
                // Example: 31 bytes gives a length of 15, so c is drawn from 0 to 14 and indices 0
                // through c are compared. A length of 0 makes nextInt throw, and the catch halts.
                int length = signatureBytes.length / 2;
                int i2 = 0;
                int c = random.nextInt(0, length);
                int i;
                // i ends as 134217728 when every compared byte matches, or as 16 at the first
                // mismatch. The XOR test below is nonzero only for 16.
                while (true) {
                    if (i2 > c) {
                        i = 134217728;
                        break;
                    }
                    if (signatureBytes[i2] != expectedBytes[i2]) {
                        i = 16;
                        break;
                    }
                    i2++;
                }
                if ((i ^ 134217728) != 0) {
                    haltProcess();
                }
            } else if (!Arrays.equals(expectedBytes, signatureBytes)) {
                haltProcess();
            }
        } catch (Exception e) {
            e.printStackTrace();
            haltProcess();
        }
    }
}
