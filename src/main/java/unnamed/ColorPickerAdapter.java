/*
 * Grid adapter of colour swatches whose first cell is a custom-colour picker, inserted as 0 ahead
 * of the parsed ColorPalette.COLORS. selectColor moves the highlight and sends payload updates, so
 * the three-argument convert only toggles selection marks. The two-argument convert does the full
 * bind of cell size, corner rounding, pro badge and views. Both overloads read selectedPosition
 * and selectedColor.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import scroll.collage.carousel.insmix.R;

public final class ColorPickerAdapter extends BaseListAdapter {
    /**
     * Index of the highlighted cell; it is -1 until something is selected, and 0 means the custom
     * picker cell.
     */
    public int selectedPosition;
    public final Lazy itemSize$delegate = LazyKt.lazy(new ColorListProvider(9));
    /**
     * -65536 is 0xFFFF0000, opaque red; it tints the picker cell until a custom colour is chosen.
     */
    public int selectedColor = -65536;

    public ColorPickerAdapter() {
        super((List) null, (int) R.layout.item_border_color);
        this.selectedPosition = -1;
        ArrayList<Integer> arrayList = new ArrayList<>();
        for (String str : ColorPalette.COLORS) {
            arrayList.add(Integer.valueOf(Color.parseColor(str)));
        }
        // Position 0 is the custom color picker entry
        arrayList.add(0, 0);
        setItems(arrayList);
    }

    /**
     * A custom colour always selects cell 0 and is stored for the picker's preview; a palette
     * colour is looked up by value.
     */
    public final void selectColor(int color, boolean isCustom) {
        if (isCustom) {
            this.selectedColor = color;
            notifyItemChanged(this.selectedPosition, StringDecoder.decode("", ""));
            this.selectedPosition = 0;
            notifyItemChanged(0, StringDecoder.decode("", ""));
            return;
        }
        notifyItemChanged(this.selectedPosition, StringDecoder.decode("", ""));
        // indexOf scans the whole list, placeholder included, so colour 0 resolves to cell 0 and
        // an unknown colour to -1, which leaves no cell marked.
        this.selectedPosition = this.data.indexOf(color);
        notifyItemChanged(this.selectedPosition, StringDecoder.decode("", ""));
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        int intValue = ((Number) item).intValue();
        int absoluteAdapterPosition = baseViewHolder.getAbsoluteAdapterPosition();
        View view = baseViewHolder.getView(R.id.item_layout);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // The lazy size, less the cm_dp_108 dimension, is split by seven; e.g. 1080 px with 324 px
        // removed gives 756 / 7 = 108 px square cells.
        marginLayoutParams.height = (((Number) this.itemSize$delegate.getValue()).intValue() - getContext().getResources().getDimensionPixelSize(R.dimen.cm_dp_108)) / 7;
        marginLayoutParams.width = marginLayoutParams.height;
        view.setLayoutParams(marginLayoutParams);
        ImageCornerHelper.setCornerRadius(baseViewHolder.getView(R.id.color_view), getContext().getResources().getDimensionPixelSize(R.dimen.cm_dp_8));
        ImageCornerHelper.setCornerRadius(baseViewHolder.getView(R.id.image_view), getContext().getResources().getDimensionPixelSize(R.dimen.cm_dp_8));
        // The pro badge shows only on the picker cell, and only for users who are not pro.
        baseViewHolder.setGone(R.id.pro, absoluteAdapterPosition != 0 || AdManager.INSTANCE.isPro());
        if (absoluteAdapterPosition == 0) {
            ImageCornerHelper.setCornerRadius(baseViewHolder.getView(R.id.color_picker_selected), getContext().getResources().getDimensionPixelSize(R.dimen.cm_dp_8));
            ImageCornerHelper.setCornerRadius(baseViewHolder.getView(R.id.color_picker_view), getContext().getResources().getDimensionPixelSize(R.dimen.cm_dp_7));
            baseViewHolder.setImageResource(R.id.image_view, R.drawable.icon_bg_color);
            baseViewHolder.setGone(R.id.color_view, true);
            baseViewHolder.setGone(R.id.image_view, false);
            baseViewHolder.setGone(R.id.selected, true);
            baseViewHolder.setBackgroundColor(R.id.color_picker_view, this.selectedColor);
            if (this.selectedPosition == 0) {
                baseViewHolder.setGone(R.id.color_picker_selected, false);
                return;
            } else {
                baseViewHolder.setGone(R.id.color_picker_selected, true);
                return;
            }
        }
        baseViewHolder.setBackgroundColor(R.id.color_view, intValue);
        baseViewHolder.setGone(R.id.color_view, false);
        baseViewHolder.setGone(R.id.image_view, true);
        // A swatch shows its check mark only when its position equals selectedPosition.
        baseViewHolder.setGone(R.id.selected, this.selectedPosition != absoluteAdapterPosition);
        baseViewHolder.setGone(R.id.color_picker_selected, true);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item, List payloads) {
        ((Number) item).intValue();
        // Only payload updates are handled here, refreshing selection views without resizing or
        // rebinding images; with no payloads this overload binds nothing.
        if (!payloads.isEmpty()) {
            int absoluteAdapterPosition = baseViewHolder.getAbsoluteAdapterPosition();
            if (absoluteAdapterPosition == 0) {
                // The picker cell matches the full bind: its ordinary check mark stays hidden and
                // its own selection ring follows selectedPosition.
                baseViewHolder.setGone(R.id.selected, true);
                baseViewHolder.setBackgroundColor(R.id.color_picker_view, this.selectedColor);
                if (this.selectedPosition == 0) {
                    baseViewHolder.setGone(R.id.color_picker_selected, false);
                    return;
                } else {
                    baseViewHolder.setGone(R.id.color_picker_selected, true);
                    return;
                }
            }
            baseViewHolder.setGone(R.id.selected, this.selectedPosition != absoluteAdapterPosition);
            baseViewHolder.setGone(R.id.color_picker_selected, true);
        }
    }
}
