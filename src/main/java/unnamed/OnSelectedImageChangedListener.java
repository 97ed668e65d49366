package unnamed;

/**
 * Set on GalleryMultiSelectGroupView by the picker page that hosts it (ImageGridFragment); the view reaches the
 * page's view model and launchers through it.
 */
public interface OnSelectedImageChangedListener {
}
