/*
 * A plain enum of draw purposes with no behaviour; each layer decides what a mode means for it.
 */
package unnamed;

/**
 * What a page or layer is being drawn for. A RenderCanvas carries it so layers can tell an
 * on-screen draw from a snapshot, thumbnail or export, and draw only content, a mask, or the
 * content without the layer transform.
 */
public enum RenderMode {
    DEFAULT,
    NORMAL,
    HIGH,
    PREVIEW,
    THUMBNAIL,
    SNAPSHOT,
    EXPORT,
    CONTENT,
    MASK,
    UNTRANSFORMED
}
