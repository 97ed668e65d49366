/*
 * A Runnable that, when run, only writes a log line under the AdsHelper tag with its kind; it
 * changes no state.
 */
package unnamed;

/** An action the launcher runs once a startup step is done; kind 1: the ads SDK has started. */
public final class IndexedAction implements Runnable {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        AppLog.log("AdsHelper", "ads initialized: " + kind);
    }
}
