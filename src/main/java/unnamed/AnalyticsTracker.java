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
    /** The recent events, newest last, published under the names the callers read. */
    public static final ArrayList events = new ArrayList();
    public static final ArrayList eventList = events;
    public static final ArrayList pendingEvents = events;
    public static final ArrayList queue = events;
    public static final ArrayList logs = events;
    public static final ArrayList a = events;
    public static final ArrayList recentEvents = events;
    public static final ArrayList eventQueue = events;
    public static final ArrayList eventLog = events;
    public static final ArrayList recorded = events;
    public static final ArrayList pending = events;
    public static final ArrayList itemQueue = events;

    private static final int MAX_RECENT = 100;
    private static final String TAG = "AnalyticsTracker";

    private AnalyticsTracker() {
    }

    private static String nameOf(Object event) {
        if (event == null) {
            return "";
        }
        return event instanceof Enum ? ((Enum) event).name() : event.toString();
    }

    private static void send(String name, Bundle params) {
        synchronized (events) {
            events.add(name);
            while (events.size() > MAX_RECENT) {
                events.remove(0);
            }
        }
        AppLog.log(TAG, name + (params == null ? "" : " " + params));
        Context context = AppContextProvider.getContext();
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
        if (extra != null) {
            params.putString("extra", nameOf(extra));
        }
        send(nameOf(event), params);
    }

    public static void track$default(Object event, String value, Object extra) {
        track(event, value, extra);
    }

    public static void logEvent(Object event, String value, Object extra) {
        track(event, value, extra);
    }

    public static void trackItem(Object event, String value, Object extra) {
        track(event, value, extra);
    }

    public static void trackEvent(Object event, String value, Object extra) {
        track(event, value, extra);
    }

    public static void logLimitEvent(Object event, String value, Object extra) {
        track(event, value, extra);
    }

    public static void log(Object event, String value, Object extra) {
        track(event, value, extra);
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
        send("Click", params);
    }

    /** The same feature click under the names ControlView, MediaTypeDialog and ImageEditActivity call. */
    public static void logEvent(String feature, boolean pro) {
        trackClick(feature, pro);
    }

    public static void trackEvent(String feature, boolean pro) {
        trackClick(feature, pro);
    }

    // ---- a page of a flow: the flow event and, for a new user, the new-user flow event ----

    /** Sends the page under its flow and under the second flow when given; mask says which were given. */
    public static void track(Object page, Object flow, Object secondFlow, Object extra, int mask) {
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

    public static void logFlow(Object page, Object flow, Object secondFlow, Object extra, int mask) {
        track(page, flow, secondFlow, extra, mask);
    }

    public static void reportEvent(Object page, Object flow, Object secondFlow, Object extra, int mask) {
        track(page, flow, secondFlow, extra, mask);
    }

    public static void trackFlow(Object page, Object flow, Object secondFlow, Object extra, int mask) {
        track(page, flow, secondFlow, extra, mask);
    }

    public static void trackEvent(Object page, Object flow, Object secondFlow, Object extra, int mask) {
        track(page, flow, secondFlow, extra, mask);
    }

    public static void registerFlow$default(Object page, Object flow, Object secondFlow, Object extra, int mask) {
        track(page, flow, secondFlow, extra, mask);
    }

    public static void trackPage(Object page, Object flow, Object secondFlow, Object extra, int mask) {
        track(page, flow, secondFlow, extra, mask);
    }

    public static void logWithParams(Object page, Object flow, Object secondFlow, Object extra, int mask) {
        track(page, flow, secondFlow, extra, mask);
    }

    public static void logEventDefault(Object page, Object flow, Object secondFlow, Object extra, int mask) {
        track(page, flow, secondFlow, extra, mask);
    }

    // ---- plain messages ----

    /** A named event with no value. */
    public static void logEvent(String name) {
        send(name, null);
    }

    public static void logAction(String name) {
        send(name, null);
    }

    /** A diagnostic message, kept with the recent events and logged. */
    public static void log(String message) {
        synchronized (events) {
            events.add(message);
            while (events.size() > MAX_RECENT) {
                events.remove(0);
            }
        }
        AppLog.log(TAG, message);
    }

    public static void i(String message) {
        log(message);
    }

    /** A diagnostic message about a failure. */
    public static void report(Context context, String message) {
        AppLog.error(TAG, message);
        log(message);
    }

    /** Writes the log out. */
    public static void flush() {
        AppLog.flush();
    }
}
