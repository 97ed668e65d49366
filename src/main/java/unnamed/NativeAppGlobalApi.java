/*
 * Static methods, each forwarding one call to an app service: AdLoader for ad state and loading,
 * UserProperties, RemoteConfig, NativeSplashApi for showing, and Firebase Analytics for events.
 * The ones that need a Context take the application one from AppContextProvider.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * The app's answers to the Dart side's global calls: whether an ad is ready, loading an ad (its result goes
 * back to Dart through FlutterAdCallback), user properties, remote config values, showing an ad and
 * analytics events.
 */
public final class NativeAppGlobalApi {

    public static boolean isHadAd(String adId) {
        return AdLoader.INSTANCE.isLoaded(adId);
    }

    public static void loadAd(String adId) {
        // Each load gets its own FlutterAdCallback holding the id, so its results are tagged with
        // the ad they belong to.
        AdLoader.INSTANCE.load(AppContextProvider.getContext(), adId, new FlutterAdCallback(adId));
    }

    public static void setData(String key, String value) {
        UserProperties.setUserProperty(AppContextProvider.getContext(), key, value);
    }

    public static String loadConfig(String key) {
        return RemoteConfig.getString(key, "");
    }

    /** Shows the loaded ad of this id over the current screen; the reply says whether it showed, once it closed. */
    public static void showOHCd(String adId, PigeonMessageChannel.Reply result) {
        NativeSplashApi.showAd(adId, result);
    }

    public static void sendEvent(String name, Map params) {
        Bundle bundle = new Bundle();
        // A null map still logs the event, with an empty bundle.
        if (params != null) {
            for (Object entry : params.entrySet()) {
                Map.Entry pair = (Map.Entry) entry;
                // Keys go through String.valueOf, so a key 7 is logged as "7" and a null key as
                // "null".
                String key = String.valueOf(pair.getKey());
                Object value = pair.getValue();
                // Integer and Long are stored as long, other numbers such as 1.5 as double, and
                // anything else non-null (a Boolean true, say) as its text "true"; entries with a
                // null value are left out.
                if (value instanceof Integer || value instanceof Long) {
                    bundle.putLong(key, ((Number) value).longValue());
                } else if (value instanceof Number) {
                    bundle.putDouble(key, ((Number) value).doubleValue());
                } else if (value != null) {
                    bundle.putString(key, String.valueOf(value));
                }
            }
        }
        Context context = AppContextProvider.getContext();
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
    }
}
