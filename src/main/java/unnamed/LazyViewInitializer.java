package unnamed;

import android.view.View;

import com.syneno.scrolly.ui.gallery.GalleryMultiSelectAdapter$MultiSelectGolder;

import kotlin.jvm.functions.Function0;

import scroll.collage.carousel.insmix.R;

/**
 * Resolves one child view of a multi-select gallery cell (item_image_selector) for its holder's lazy slots; slot i
 * is the i-th view of the layout, in layout order.
 */
public final class LazyViewInitializer implements Function0<View> {
    private static final int[] VIEW_IDS = {
            R.id.add_stub,
            R.id.gallery_count,
            R.id.gallery_image_view,
            R.id.gallery_mask,
            R.id.gallery_reduce_selected,
            R.id.tv_video_duration,
    };

    public final GalleryMultiSelectAdapter$MultiSelectGolder holder;
    public final int index;

    public LazyViewInitializer(GalleryMultiSelectAdapter$MultiSelectGolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public View invoke() {
        return holder.itemView.findViewById(VIEW_IDS[index]);
    }
}
