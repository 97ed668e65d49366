/*
 * Five refusal reasons; the constants carry no data.
 */
package unnamed;

/** Why EditorDocument refused a command. */
public enum ErrorCode {
    NO_COMPOSITION,
    NOT_BOUND,
    ILLEGAL_STATE,
    INVALID_COMMAND,
    NATIVE_FAILURE
}
