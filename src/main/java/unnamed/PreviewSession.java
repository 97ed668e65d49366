/*
 * Plain shared state with no logic; HostFragment and SaveProgressDialog read and set the list,
 * currentIndex and resumed directly.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The video previews a HostFragment shows (PreviewEntry: view and its page index) and which one is current; resumed is
 * set while a save has suspended their engines (SaveProgressDialog.onDismiss plays the current one again and resets
 * the others).
 */
public final class PreviewSession {
    public boolean resumed;
    public final ArrayList previews = new ArrayList();
    public int currentIndex;
}
