/*
 * Records analytics events. Every event name goes into a capped list of recent entries and the app
 * log, and is sent to Firebase Analytics only when a context exists and a Firebase app has been
 * initialised. The public track methods build a parameter bundle and all pass through send. Plain
 * messages share the same recent list but are never sent.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * The app's analytics: each event is kept in a short list of recent events, logged, and sent to
 * Firebase Analytics once Firebase is initialised. Events are enum constants (their name is the event
 * name) with an optional value; flow events name a page of a flow.
 */
public final class AnalyticsTracker {
    /** The recent events, newest last. */
    public static final ArrayList events = new ArrayList();

    /**
     * Cap on the recent list: when a 101st entry is added the oldest is removed, so at most 100
     * remain.
     */
    private static final int MAX_RECENT = 100;
    private static final String TAG = "AnalyticsTracker";

    private AnalyticsTracker() {
    }

    private static String nameOf(Object event) {
        if (event == null) {
            // A null event is sent under the empty name instead of failing.
            return "";
        }
        // Enum constants give their declared name, so renaming a constant renames its event in the
        // reports.
        return event instanceof Enum ? ((Enum) event).name() : event.toString();
    }

    private static void send(String name, Bundle params) {
        // The list is shared by every caller, so each add and its trimming happen together under
        // the list's lock.
        synchronized (events) {
            events.add(name);
            while (events.size() > MAX_RECENT) {
                events.remove(0);
            }
        }
        AppLog.log(TAG, name + (params == null ? "" : " " + params));
        Context context = AppContextProvider.getContext();
        // Firebase is skipped until a context exists and at least one Firebase app has been
        // initialised; the event is still kept and logged.
        if (context != null && !FirebaseApp.getApps(context).isEmpty()) {
            FirebaseAnalytics.getInstance(context).logEvent(name, params);
        }
    }

    // ---- an event with an optional value ----

    public static void track(Object event, String value, Object extra) {
        Bundle params = new Bundle();
        if (value != null) {
            params.putString("value", value);
        }
        // The extra travels under its enum name, or its toString for other types.
        if (extra != null) {
            params.putString("extra", nameOf(extra));
        }
        send(nameOf(event), params);
    }

    /** An event with no value. */
    public static void logSimple(Object event) {
        send(nameOf(event), null);
    }

    /** A click on a named feature, with whether it is a Pro feature. */
    public static void trackClick(String feature, boolean pro) {
        Bundle params = new Bundle();
        params.putString("value", feature);
        params.putBoolean("pro", pro);
        // Every click shares the event name Click; the feature and the pro flag travel as
        // parameters, so reports split clicks by parameter.
        send("Click", params);
    }

    // ---- a page of a flow: the flow event and, for a new user, the new-user flow event ----

    /** Sends the page under its flow and under the second flow when given; mask says which were given. */
    public static void logFlow(Object page, Object flow, Object secondFlow, Object extra, int mask) {
        // Each flow given produces its own event carrying the page name as its page parameter, so
        // a page with both flows gives two events.
        String pageName = nameOf(page);
        if (flow != null) {
            Bundle params = new Bundle();
            params.putString("page", pageName);
            send(nameOf(flow), params);
        }
        if (secondFlow != null) {
            Bundle params = new Bundle();
            params.putString("page", pageName);
            send(nameOf(secondFlow), params);
        }
    }

    // ---- plain messages ----

    /** A diagnostic message, kept with the recent events and logged. */
    public static void log(String message) {
        // Messages go into the same capped list as event names, so both count toward the 100
        // entries.
        synchronized (events) {
            events.add(message);
            while (events.size() > MAX_RECENT) {
                events.remove(0);
            }
        }
        AppLog.log(TAG, message);
    }

    /** A diagnostic message about a failure. */
    public static void report(Context context, String message) {
        // Written to the log as an error and then again through log, which also keeps it in the
        // recent list.
        AppLog.error(TAG, message);
        log(message);
    }

    /** Writes the log out. */
    public static void flush() {
        AppLog.flush();
    }
}
