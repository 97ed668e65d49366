/*
 * A fixed pair of kind and owner. A reader must cast owner according to kind; for kind 13 that is
 * ImageEditActivity.
 */
package unnamed;

/**
 * The editor's hook on its canvas's velocity tracker (ImageEditActivity sets {@code new EditViewCallback(13, this)} on
 * MagicEditorPage): the canvas reaches the editor through {@code owner} (kind 13: the ImageEditActivity).
 */
public final class EditViewCallback {
    public final int kind;
    public final Object owner;

    public EditViewCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
