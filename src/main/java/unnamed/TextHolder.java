package unnamed;

public final class TextHolder extends PendingResult {
    public EditResult value;

    @Override
    public final void releaseResources() {
        // Drops the reference to the result. describePending then returns an empty string.
        value = null;
    }

    @Override
    public final String describePending() {
        EditResult result = value;
        return (result == null) ? "" : result.toString();
    }
}
