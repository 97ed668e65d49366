/*
 * A plain enum with no fields or methods; a drag records one of these five values.
 */
package unnamed;

/**
 * Corner handle of the selected layer that a drag started on (NONE = the rotate handle / no corner).
 * The opposite corner stays fixed while the layer is scaled.
 */
public enum ResizeHandle {
    NONE,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
