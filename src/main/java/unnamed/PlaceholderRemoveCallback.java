/*
 * Adds no behaviour: it only forwards its four arguments to the ImportCallback constructor, so it
 * answers exactly as that class does.
 */
package unnamed;

import android.view.View;

import com.syneno.scrolly.ui.gallery.GalleryMultiSelectGroupView;

/**
 * The same answer as ImportCallback, under the name the gallery uses for an item that had to be prepared first
 * (ImageGridFragment.validateMediaItem).
 */
public final class PlaceholderRemoveCallback extends ImportCallback {

    public PlaceholderRemoveCallback(GalleryMultiSelectGroupView gallery, int position, View view, int kind) {
        super(gallery, position, view, kind);
    }
}
