/* Stand-in for io.flutter.embedding.engine.loader.FlutterLoader's application info (io.flutter is not served). */
package unnamed;

/** The engine loader's state: where the app's Dart bundle lies. */
public final class LoaderState {
    public static final String DEFAULT_ASSETS_DIR = "flutter_assets";

    public final Paths paths;

    public LoaderState(String bundlePath) {
        this.paths = new Paths(bundlePath);
    }

    public static final class Paths {
        public final String bundlePath;

        public Paths(String bundlePath) {
            this.bundlePath = bundlePath;
        }
    }
}
