/*
 * A shared cancel flag; volatile, so a set made on one thread is seen by the worker thread.
 */
package unnamed;

/** A background-removal request of the editor; canceled is set when the user stops it, and its result is then dropped. */
public final class RemoveBgTask {
    public volatile boolean canceled;
}
