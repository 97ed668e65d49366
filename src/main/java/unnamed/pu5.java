package unnamed;

/** Callback handed with a result to ValueCallback2.onResult; callers call nothing on it. */
public interface pu5 {
}
