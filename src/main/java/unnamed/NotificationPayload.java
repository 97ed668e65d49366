/*
 * Thin wrapper over Firebase's NotificationParams: the constructor wraps one message bundle, and
 * each getter hands a key to it, so key lookup and prefix handling happen inside the library.
 * isNotification is static and can be asked before any payload is built.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.messaging.NotificationParams;

import org.json.JSONArray;

/**
 * Reads the notification part of a push message ("gcm.n.*" keys, also sent as "gcm.notification.*").
 * remove reads a key's localisation resource name, release the event time, clear the light settings and
 * finish the vibration timings.
 */
public final class NotificationPayload {
    public final NotificationParams params;

    public NotificationPayload(Bundle bundle) {
        this.params = new NotificationParams(bundle);
    }

    public static boolean isNotification(Bundle bundle) {
        return NotificationParams.isNotification(bundle);
    }

    public final String getString(String key) {
        return params.getString(key);
    }

    public final boolean getBoolean(String key) {
        return params.getBoolean(key);
    }

    public final Integer getInt(String key) {
        return params.getInteger(key);
    }

    public final Object[] getLocalizationArgumentsForKey(String key) {
        return params.getLocalizationArgsForKey(key);
    }

    public final String remove(String key) {
        return params.getLocalizationResourceForKey(key);
    }

    /**
     * release, clear and finish take no key: the first two read fixed "gcm.n." keys, and finish
     * uses the library's own vibration lookup; each result is returned as the library gives it.
     */
    public final Long release() {
        return params.getLong("gcm.n.event_time");
    }

    public final JSONArray clear() {
        return params.getJSONArray("gcm.n.light_settings");
    }

    public final long[] finish() {
        return params.getVibrateTimings();
    }
}
