/*
 * A lazy initializer chosen by kind. Only kind 15 builds a value, and it casts owner to
 * ImageCropFragment; every other kind yields null.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import scroll.collage.carousel.insmix.R;

/**
 * Values a screen makes once through a lazy, picked by kind (with the screen): 15 = ImageCropFragment's ratio
 * list: the free crop first (no fixed ratio; the reset button returns to it), then the ratios the app ships.
 */
public final class FragmentBoundFactory implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public FragmentBoundFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 15: {
                ImageCropFragment fragment = (ImageCropFragment) this.owner;
                ArrayList ratios = new ArrayList();
                // Index 0 always holds the free entry, labeled with the crop string and given zero
                // ratio values, ahead of the presets.
                ratios.add(new AspectRatio(fragment.getString(R.string.crop), 0, 0.0f, 0.0f, "", 2));
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this value must first be read after attachment.
                ratios.addAll(RatioPresets.load(fragment.requireContext()));
                return new RatioAdapter(ratios, R.layout.item_crop_ratio);
            }
            default:
                return null;
        }
    }
}
