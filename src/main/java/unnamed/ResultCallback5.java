package unnamed;

public interface ResultCallback5 {
    /**
     * Handles the result.
     *
     * @param result the result
     */
    void handleResult(CallbackResult result);
}
