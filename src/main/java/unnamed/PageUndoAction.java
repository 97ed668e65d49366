/*
 * Carries only the page, because the per-cell outline state lives in snapshots the cells pushed
 * themselves.
 */
package unnamed;

/**
 * An undo step of the grid adjust mode: a grid page whose cells' outlines were moved (by an edge drag
 * or a reset); each cell has pushed its own snapshot before this step was recorded.
 */
public final class PageUndoAction extends EditOperation {
    public final ImageEditorPage page;

    public PageUndoAction(ImageEditorPage page) {
        super();
        // Acts as a null check: getClass throws on a null page before it is stored.
        page.getClass();
        this.page = page;
    }
}
