/*
 * A callback pair with no return values; callers push each update into it.
 */
package unnamed;

/** Hears how a long job (the face model download, a MultiUseHolder task) goes: its progress in percent, or its error. */
public interface ProgressReporter {
    void reportProgress(int progress);

    void reportError(String message);
}
