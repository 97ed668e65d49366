/*
 * Reads the running app's first signing certificate as a character string and returns an empty
 * string whenever a check or lookup fails. It first inspects a reflected field of the package
 * manager and returns empty if that object's class is a dynamic proxy. It then walks the
 * application class hierarchy for a class named App before reading the signature.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public abstract class AppSignatureUtils {
    /**
     * Seeded from the wall clock at class load, so values differ between process runs.
     */
    public static final kotlin.random.Random bootTime = kotlin.random.RandomKt.Random(System.currentTimeMillis());

    /**
     * System.exit 本应终止 JVM，正常返回时抛出异常
     */
    public static void haltProcess() {
        // Always throws the exception built by ExceptionFactory and never returns normally.
        throw ExceptionFactory.create(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    /**
     * 获取当前app的签名
     */
    public static String getAppSignature(Context context) {
        try {
            // If this reflective lookup fails, the catch below prints the stack trace and
            // continues to the signature read rather than returning.
            Field field = context.getPackageManager().getClass().getDeclaredField("");
            field.setAccessible(true);
            Class<?> packageParserCls = field.get(context.getPackageManager()).getClass();
            // A proxy class here means the package manager's inner object has been replaced by a
            // dynamic proxy, so no signature is returned.
            if (Proxy.isProxyClass(packageParserCls)) {
                return "";
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception el) {
                return "";
            }
        }
        try {
            Class<?> applicationClass = context.getApplicationContext().getClass();
            // Climbs superclasses until one has the simple name App; reaching
            // android.app.Application or null first yields an empty string.
            while (true) {
                if (applicationClass == null || applicationClass.getName().equals("android.app.Application")) {
                    return "";
                }
                if (applicationClass.getSimpleName().equals("App")) {
                    break;
                }
                applicationClass = applicationClass.getSuperclass();
            }
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null) return "";
            // Only the first signature is used; an empty array would throw here and be caught
            // below, giving an empty result.
            Signature signature = signatures[0];
            if (signature == null) return "";
            String chars = signature.toCharsString();
            if (chars == null) return "";
            return chars;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        } catch (Exception e) {
            return "";
        }
    }
}
