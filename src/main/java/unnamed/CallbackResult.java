package unnamed;

/** Result handed to ResultCallback5.handleResult; callers read nothing from it. */
public interface CallbackResult {
}
