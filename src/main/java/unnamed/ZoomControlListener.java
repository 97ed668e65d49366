/*
 * Only stores the kind and owner it is given. The layout decides what to read from owner according
 * to kind.
 */
package unnamed;

/**
 * The editor's hook on its zoom layout (ImageEditActivity sets {@code new ZoomControlListener(15, this)} on
 * CustomZoomLayout): the layout reaches the editor through {@code owner} (kind 15: the ImageEditActivity)
 * to measure the preview it zooms.
 */
public final class ZoomControlListener {
    public final int kind;
    public final Object owner;

    public ZoomControlListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
