/*
 * Reads the app's first signing signature as a character string, returning an empty string
 * whenever a check or lookup fails.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public abstract class SignatureUtils {

    /**
     * Kotlin Random seeded with the current time when the class loads.
     */
    public static final kotlin.random.Random startTime = kotlin.random.RandomKt.Random(System.currentTimeMillis());

    /**
     * Always throws the error built by Errors.newError, so it never returns normally.
     */
    public static void halt() {
        throw Errors.newError(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static String getAppSignature(Context ctx) {
        String signature = "";
        // If the PackageManager's mPM field holds a java.lang.reflect.Proxy instance, the result
        // is an empty string. If the reflection itself fails, the exception is printed and the
        // lookup continues.
        try {
            Field mPM = ctx.getPackageManager().getClass().getDeclaredField("mPM");
            mPM.setAccessible(true);
            if (Proxy.isProxyClass(mPM.get(ctx.getPackageManager()).getClass())) {
                return "";
            }
        } catch (Exception e2) {
            try {
                e2.printStackTrace();
            } catch (Exception e) {
                return "";
            }
        }
        try {
            Class<?> superclass = ctx.getApplicationContext().getClass();
            Class cls = superclass;
            // Walks up from the application's concrete class: reaching android.app.Application or
            // null yields an empty string, and a class with simple name App triggers the lookup.
            // For example, with MyApp extends App extends Application, App is found on the second
            // step.
            while (true) {
                if (cls == null || cls.getName().equals("android.app.Application")) {
                    return "";
                } else if (cls.getSimpleName().equals("App")) {
                    try {
                        // Flag 64 is PackageManager.GET_SIGNATURES. A null array, a null first
                        // element or a null char string gives an empty string, and
                        // NameNotFoundException breaks out of the loop to the same empty result.
                        Signature[] signatures = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 64).signatures;
                        if (signatures != null) {
                            Signature s = signatures[0];
                            if (s != null) {
                                String chars = s.toCharsString();
                                if (chars == null) {
                                    return signature;
                                }
                                return chars;
                            }
                        }
                        return signature;
                    } catch (PackageManager.NameNotFoundException e3) {
                        break;
                    }
                } else {
                    cls = cls.getSuperclass();
                }
            }
            return signature;
        } catch (Exception e) {
            return "";
        }
    }
}
