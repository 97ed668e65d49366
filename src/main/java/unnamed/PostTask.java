/*
 * A main-thread runnable that passes a single key/value user property to
 * FlutterAppApi.setUserProperty. The run method does not look at kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Posted on the main thread: kind 6 hands a user property to the Dart side. */
public final class PostTask implements Runnable {
    public final int kind;
    public final FlutterAppApi api;
    public final String key;
    public final String value;

    public PostTask(int kind, FlutterAppApi api, String key, String value) {
        this.kind = kind;
        this.api = api;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        // The reply callback discards whatever result comes back and only returns Unit, so a
        // failed call goes unnoticed here.
        api.setUserProperty(key, value, (Function1<Object, Unit>) result -> Unit.INSTANCE);
    }
}
