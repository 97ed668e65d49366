package unnamed;

/**
 * Marks GalleryMultiSelectGroupView as the owner the grid's scroll and drag-select helpers report to.
 */
public interface GalleryStateListener {
}
