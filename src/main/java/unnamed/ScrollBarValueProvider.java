package unnamed;

import com.syneno.scrolly.ui.weight.colorpicker.ColorPickerView;

import kotlin.jvm.functions.Function0;

import scroll.collage.carousel.insmix.R;

/** ColorPickerView's sizes, in pixels: kind 0 the hue bar's height, kind 1 its gap above. */
public final class ScrollBarValueProvider implements Function0 {
    public final ColorPickerView view;
    public final int kind;

    public ScrollBarValueProvider(ColorPickerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int dimen = kind == 0 ? R.dimen.cm_dp_20 : R.dimen.cm_dp_16;
        return view.getResources().getDimensionPixelSize(dimen);
    }
}
