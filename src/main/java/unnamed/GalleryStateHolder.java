package unnamed;

/**
 * The gallery view's own state object (GalleryMultiSelectGroupView.stateHolder); nothing reads it yet.
 */
public final class GalleryStateHolder {
}
