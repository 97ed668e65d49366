/*
 * Builds a Handler and registers a UiDisplayListener, bound to this registry, with the Flutter
 * engine so the engine can report changes in UI display.
 */
package unnamed;

import android.os.Handler;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicLong;

public final class DisplayListenerRegistry {
    public final Handler mainHandler;
    public final FlutterJNI jni;

    public DisplayListenerRegistry(FlutterJNI flutterJNI) {
        new AtomicLong(0L);
        // The no-argument Handler binds to the calling thread's Looper, so this constructor must
        // run on a thread that has one.
        mainHandler = new Handler();
        new HashSet<>();
        UiDisplayListener listener = new UiDisplayListener(this);

        this.jni = flutterJNI;
        flutterJNI.addIsDisplayingFlutterUiListener(listener);
    }
}
