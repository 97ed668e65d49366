/*
 * Function1 answer for one gallery cell: invoked with the check's result, it selects the cell at
 * the stored position, using the stored view as the source of the selection animation, and returns
 * Unit either way.
 */
package unnamed;

import android.view.View;

import com.syneno.scrolly.ui.gallery.GalleryMultiSelectGroupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer of ImageGridFragment's media check for one clicked gallery cell (Boolean: usable or not): a usable
 * file gets picked (selectItem at its position, flying from its view).
 */
public class ImportCallback implements Function1 {
    public final GalleryMultiSelectGroupView gallery;
    public final int position;
    public final View view;
    public final int kind;

    public ImportCallback(GalleryMultiSelectGroupView gallery, int position, View view, int kind) {
        this.gallery = gallery;
        this.position = position;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object usable) {
        // Only Boolean.TRUE selects; false, null or any other object leaves the cell as it is.
        if (Boolean.TRUE.equals(usable)) {
            gallery.selectItem(view, position);
        }
        return Unit.INSTANCE;
    }
}
