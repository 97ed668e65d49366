/* Stand-in for io.flutter.FlutterInjector, which holds the process's FlutterLoader (io.flutter is not served). */
package unnamed;

/** Holds the one engine loader of the process. */
public final class InjectorHolder {
    public static InjectorHolder holder;
    public final Object loader;

    public InjectorHolder(Object loader) {
        this.loader = loader;
    }

    public static synchronized InjectorHolder instance() {
        if (holder == null) {
            holder = new InjectorHolder(new LoaderState(LoaderState.DEFAULT_ASSETS_DIR));
        }
        return holder;
    }
}
