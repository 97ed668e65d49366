package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.FlutterJNI;

/** Mutable holder that references an {@link Engine} instance. */
public final class EngineHolder {
    /** The held engine, or null if none is set. */
    public FlutterJNI engine;
    public final DartRunner dartRunner;

    /** A background engine for the app: its native handle and the runner of its Dart code. */
    public EngineHolder(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.engine = new FlutterJNI();
        this.dartRunner = new DartRunner(this.engine, appContext.getAssets());
    }
}
