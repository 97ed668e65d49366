/* Stand-in for io.flutter.embedding.engine.dart.DartExecutor.DartEntrypoint (io.flutter is not served). */
package unnamed;

/** The Dart entrypoint to run: the app bundle's path. */
public final class EntrypointSpec {
    /**
     * Only a bundle path is kept here, while Flutter's DartEntrypoint also names the Dart function
     * to run.
     */
    public final String bundlePath;

    public EntrypointSpec(String bundlePath) {
        this.bundlePath = bundlePath;
    }

    @Override
    public final String toString() {
        return "DartEntrypoint( bundle path: " + bundlePath + " )";
    }
}
