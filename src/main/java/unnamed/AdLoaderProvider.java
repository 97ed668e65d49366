package unnamed;

/** Gives the app's ad loader. */
public final class AdLoaderProvider {
    /**
     * Every caller gets the same single loader instance.
     */
    public static AdLoader getAdLoader() {
        return AdLoader.INSTANCE;
    }
}
