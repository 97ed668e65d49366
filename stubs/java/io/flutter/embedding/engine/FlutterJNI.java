/*
 * Stand-in for io.flutter.embedding.engine.FlutterJNI (Flutter's embedding, not served here; its libflutter.so
 * and the app's Dart code libapp.so can't run on a JVM). It has only the member the app calls. Starting a Dart
 * entrypoint records the bundle path, the entrypoint name and its arguments; no Dart code runs.
 */
package io.flutter.embedding.engine;

import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.List;

public class FlutterJNI {
    public String bundlePath;
    public String entrypointFunctionName;
    public String pathToEntrypointFunction;
    public AssetManager assetManager;
    public List<String> entrypointArgs;

    public FlutterJNI() {
    }

    public void runBundleAndSnapshotFromLibrary(String bundlePath, String entrypointFunctionName,
            String pathToEntrypointFunction, AssetManager assetManager, List<String> entrypointArgs) {
        // Only stores the arguments; Flutter's version hands them to its native engine, which runs
        // the Dart entrypoint.
        this.bundlePath = bundlePath;
        this.entrypointFunctionName = entrypointFunctionName;
        this.pathToEntrypointFunction = pathToEntrypointFunction;
        this.assetManager = assetManager;
        this.entrypointArgs = entrypointArgs == null ? null : new ArrayList<>(entrypointArgs);
    }
}
