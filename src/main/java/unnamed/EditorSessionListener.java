/*
 * A callback pair for a session's first frame and its errors.
 */
package unnamed;

/**
 * Receives an editor session's events on the main thread.
 */
public interface EditorSessionListener {
    void onFirstFrameRendered();

    void onError(int code, String message);
}
