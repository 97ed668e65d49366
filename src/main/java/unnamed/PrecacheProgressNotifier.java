package unnamed;

import java.util.HashMap;

/** Runnable dispatching a precacheProgress event with src, cachedSrc, bytesLoaded and totalBytes. */
public final class PrecacheProgressNotifier implements Runnable {
    /** The original source being precached. */
    public final String src;

    /** The cached source for the content. */
    public final String cachedSrc;

    /** The number of bytes that have been loaded so far. */
    public final int bytesLoaded;

    /** The total number of bytes to be loaded. */
    public final int totalBytes;

    /** The ProgressListener that dispatches the precacheProgress event. */
    public final ProgressListener listener;

    /** Creates a PrecacheProgressNotifier with the given listener, sources and byte counts. */
    public PrecacheProgressNotifier(ProgressListener listener, String src, String cachedSrc, int bytesLoaded, int totalBytes) {
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.bytesLoaded = bytesLoaded;
        this.totalBytes = totalBytes;
        this.listener = listener;
    }

    /** Dispatches a precacheProgress event with the source, cached source, bytes loaded, total bytes, and cacheReady=0. */
    @Override
    public final void run() {
        HashMap args = new HashMap<String, String>();
        args.put("event", "precacheProgress");
        args.put("src", this.src);
        args.put("cachedSrc", this.cachedSrc);
        args.put("bytesLoaded", Integer.toString(this.bytesLoaded));
        args.put("totalBytes", Integer.toString(this.totalBytes));
        args.put("cacheReady", "0");
        listener.dispatch(args);
    }
}
