/*
 * Shows one gallery item full-screen: after the base view setup, the item is read from the
 * arguments and its photo is loaded into the photo view with Glide. A video badge is shown only
 * for videos. The spinner is then hidden, and a tap anywhere closes the page.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.syneno.scrolly.databinding.FragmentGalleryPreviewBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

import scroll.collage.carousel.insmix.R;

/**
 * The gallery's long-press preview of one media item, over the picker (full_screen_fragment_container). Its bundle
 * holds the item and the cell's screen point under hidden keys, read here through the same hidden call the gallery
 * writes them with; a tap closes the page.
 */
public final class FullScreenPreviewFragment extends BaseBindingFragment<FragmentGalleryPreviewBinding, NoViewModel> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentGalleryPreviewBinding views = getBinding();
        Bundle args = getArguments();
        // With no arguments, or a value under the key that is not a CropRegion, nothing is loaded,
        // but the spinner is still hidden and the tap still closes the page.
        Object item = args != null ? args.get(StringDecoder.decode("", "")) : null;
        if (item instanceof CropRegion) {
            CropRegion media = (CropRegion) item;
            views.ivVideoIndicator.setVisibility(media.isVideo() ? View.VISIBLE : View.GONE);
            Glide.with(views.photoView).load(media.getUri()).placeholder(R.drawable.bg_glide_place_holder)
                    .into(views.photoView);
        }
        views.progressBar.setVisibility(View.GONE);
        views.rootLayout.setOnClickListener(v -> closePage());
    }
}
