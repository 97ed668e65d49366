package unnamed;

/** A timeout posted on the editor's cutout loading view; ImageEditActivity removes it when the loading ends. */
public final class LoadingTimeout implements Runnable {
    public final Runnable onTimeout;

    public LoadingTimeout(Runnable onTimeout) {
        this.onTimeout = onTimeout;
    }

    @Override
    public final void run() {
        onTimeout.run();
    }
}
