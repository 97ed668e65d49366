/*
 * Only holds the host object given at construction; it has no behaviour.
 */
package unnamed;

/**
 * The grid adjust page as the edge-drag helper's host (EdgeDragHandler.editorHost): set while the
 * page is open, so a finished drag can reach the page (its editor and the page being adjusted).
 */
public final class GridAdjustSession {
    public final Object host;

    public GridAdjustSession(Object host) {
        this.host = host;
    }
}
