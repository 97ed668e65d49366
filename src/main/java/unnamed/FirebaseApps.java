/*
 * Wraps Firebase's default app. initializeApp remembers a context and sets the app up from
 * resources, and getInstance wraps the existing default app. Each wrapper copies the application
 * id, project id and sender id out of the app's options when it is made.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.List;

/** The app's handle on the default Firebase app and the options it was set up with. */
public final class FirebaseApps {
    /**
     * Set only by initializeApp, which prefers the application context so no activity is held.
     * getApps reads it, so initializeApp should run first.
     */
    public static Context context;
    public final FirebaseApp app;
    public final Options options;

    public static final class Options {
        public final String applicationId;
        public final String projectId;
        public final String senderId;

        public Options(FirebaseOptions options) {
            this.applicationId = options.getApplicationId();
            this.projectId = options.getProjectId();
            this.senderId = options.getGcmSenderId();
        }
    }

    public FirebaseApps(FirebaseApp app) {
        this.app = app;
        // The options are read once here, so the wrapper keeps the values it had at construction.
        this.options = new Options(app.getOptions());
    }

    public static List<FirebaseApp> getApps() {
        return FirebaseApp.getApps(context);
    }

    /** Sets up the default app from the resources' options; null when they hold none. */
    public static FirebaseApps initializeApp(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        FirebaseApp app = FirebaseApp.initializeApp(ctx);
        return app == null ? null : new FirebaseApps(app);
    }

    /** The default app; throws IllegalStateException when it was never set up. */
    public static FirebaseApps getInstance() {
        return new FirebaseApps(FirebaseApp.getInstance());
    }

    /** Throws IllegalStateException once the app was deleted. */
    public final void checkNotDeleted() {
        app.getName();
    }
}
