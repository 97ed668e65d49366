/*
 * Keeps process-wide static state for analytics user properties. setUserProperties reads an enable
 * flag from a JSON object. When the flag is set, it sends each String-valued entry except one
 * reserved key to setUserProperty, which caches the pair and forwards it to FirebaseAnalytics.
 * postProperty posts a key and value to the static handler's main handler when one is set.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import android.app.Application;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class UserProperties {
    public static Application app;
    public static FlutterAppApi handler;
    public static PropertyHelper helper;
    public static SessionTracker session;
    public static final LinkedHashMap userPropertiesCache = new LinkedHashMap();
    public static final LinkedHashMap pendingProperties = new LinkedHashMap();
    public static EngineMessageHandler messageHandler;
    public static Context context;
    public static EngineHolder engineHolder;
    public static EngineCallback callback;

    public static final boolean setUserProperties(Application appInstance, JSONObject json) {
        boolean enabled;
        try {
            // The method returns this flag, or false if any step throws; properties set before a
            // failure stay set.
            enabled = json.optBoolean("");
            if (enabled) {
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (!Intrinsics.areEqual(key, "")) {
                        Object value = json.opt(key);
                        // Numbers, booleans, nested objects and JSON nulls are skipped; only
                        // strings are forwarded.
                        if (value != null && (value instanceof String)) {
                            setUserProperty(appInstance, key, (String) value);
                            // Each pair is logged at error level while there is no session tracker
                            // or it reports inactive.
                            if (session == null || !SessionTracker.isActive()) {
                                Log.e("UserProperty", key + "=" + (String) value);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            enabled = false;
        }
        return enabled;
    }

    public static void postProperty(String key, String value) {
        FlutterAppApi handler2 = handler;
        // Does nothing until handler is assigned; posting failures are only printed.
        if (handler2 != null) {
            try {
                handler2.mainHandler.post(new PostTask(6, handler2, key, value));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setUserProperty(Context context, String key, String value) {
        try {
            // A "meta" user type is never overwritten
            if (key.equals("cus_user_type")) {
                LinkedHashMap linkedHashMap = userPropertiesCache;
                if (linkedHashMap.containsKey("cus_user_type") && Intrinsics.areEqual(linkedHashMap.get("cus_user_type"), "meta")) {
                    return;
                }
            }
            // The cache is written before the FirebaseAnalytics call, so it keeps the value even
            // if that call throws.
            userPropertiesCache.put(key, value);
            FirebaseAnalytics.getInstance(context).setUserProperty(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
