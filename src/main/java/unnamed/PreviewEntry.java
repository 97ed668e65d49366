/*
 * Pairs one VideoPreviewView with its page index, and both fields are fixed once built.
 */
package unnamed;

/** One video preview of a PreviewSession: its view and its page index. */
public final class PreviewEntry {
    public final VideoPreviewView view;
    public final int index;

    public PreviewEntry(VideoPreviewView view, int index) {
        this.view = view;
        this.index = index;
    }
}
