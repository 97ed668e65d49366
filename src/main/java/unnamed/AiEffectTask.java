/*
 * The cancel flag is volatile, so a set made on the user's thread is seen by the thread doing the
 * work.
 */
package unnamed;

/**
 * An AI-effect request of the editor; canceled is set when the user stops it (its result is then dropped) and
 * callback, the receiver of its result, is let go at the same time.
 */
public final class AiEffectTask {
    public volatile boolean canceled;
    public Object callback;
}
