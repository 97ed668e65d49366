/*
 * Stand-in for the Google Play services client App.onCreate starts its config fetch from (R8 inlined its getter
 * into App: a lock, the cached config task and a loader that loads for a Context; the library behind it is not
 * named in the first commit). Play services are not here, so its load fails; App's chain logs the failure.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ServiceContainer {
    public final Context context;
    public final Object lock = new Object();
    public Task configTask;
    public final Loader loader = new Loader();

    public static final class Loader {
        public final Task load(Context context) {
            return Tasks.forException(new IllegalStateException("Google Play services are not available"));
        }
    }

    public ServiceContainer(Context context) {
        this.context = context;
    }
}
