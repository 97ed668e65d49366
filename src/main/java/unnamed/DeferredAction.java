/*
 * Runnable that carries out one deferred keyboard or focus action on a MessageEditorFragment,
 * chosen by the index given at construction.
 */
package unnamed;

public final class DeferredAction implements Runnable {
    public final int index;
    public final MessageEditorFragment host;

    public DeferredAction(MessageEditorFragment messageFragment, int i) {
        this.index = i;
        this.host = messageFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        MessageEditorFragment messageFragment = this.host;
        // Index 0 shows the keyboard unconditionally. Index 1 shows it only while the fragment is
        // added, not removing and still has a Context. Any other index requests edit focus at 0
        // under that same guard.
        switch (i) {
            case 0:
                messageFragment.showKeyboard();
                break;
            case 1:
                if (messageFragment.isAdded() && !messageFragment.isRemoving() && messageFragment.getContext() != null) {
                    messageFragment.showKeyboard();
                    break;
                }
                break;
            default:
                if (messageFragment.isAdded() && !messageFragment.isRemoving() && messageFragment.getContext() != null) {
                    messageFragment.requestEditFocus(0);
                    break;
                }
                break;
        }
    }
}
