/*
 * Lets the cutout view reach its page: it clears, refreshes and checks for a running cutout.
 */
package unnamed;

/** CutoutEditView's page (CutoutFragment): told to refresh, and asked whether a cutout is running. */
public interface CutoutActionListener {
    void clearCallback();

    void updateUiState();

    boolean isProcessing();
}
