package unnamed;

/**
 * Lifecycle of an editor session: IDLE until a composition is set, CONFIGURED once it is,
 * PREPARING after prepare(), READY when the engine reports it prepared, RELEASED at the end.
 */
public enum SessionState {
    IDLE,
    CONFIGURED,
    PREPARING,
    READY,
    RELEASED
}
