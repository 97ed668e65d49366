/*
 * Binds numeric count options into rows of a filter list and marks a row selected when the owning
 * fragment's selection set holds that row's adapter position. Mode 1 fills the list with 1 to 5
 * and every other mode with 1 to 6. convert then checks the photo selection for mode 0 and the
 * slide selection for any other mode.
 */
package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import scroll.collage.carousel.insmix.R;
import kotlin.collections.ArraysKt;

public final class CountAdapter extends BaseListAdapter {

    public final int mode;
    public final TemplateStoreFilterFragment owner;

    public CountAdapter(TemplateStoreFilterFragment template, int mode) {
        super(null, R.layout.item_template_filter);
        this.mode = mode;
        this.owner = template;
        if (mode == 1) {
            this.setItems(ArraysKt.asList(new Integer[]{1, 2, 3, 4, 5}));
        } else {
            this.setItems(ArraysKt.asList(new Integer[]{1, 2, 3, 4, 5, 6}));
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        int mode = this.mode;
        TemplateStoreFilterFragment template = this.owner;
        switch (mode) {
            case 0:
                int count = ((Number) item).intValue();
                int absoluteAdapterPosition = helper.getAbsoluteAdapterPosition();
                // Selection is keyed by the row's adapter position, not by the count value shown
                // in it.
                boolean isSelected = template.selectedPhotoIndexes.contains(absoluteAdapterPosition);
                helper.itemView.setSelected(isSelected);
                // With mode 0's list of 1 to 6, only 6 passes this test and shows the decoded
                // label instead of its digit.
                boolean isMorePicture = count > 5;
                helper.setText(R.id.tv_count, isMorePicture ? StringDecoder.decode("fis=", "8OH5owSN") : String.valueOf(count));
                return;
            default:
                int slide = ((Number) item).intValue();
                int absoluteAdapterPosition2 = helper.getAbsoluteAdapterPosition();
                boolean isSelected2 = template.selectedSlideIndexes.contains(absoluteAdapterPosition2);
                helper.itemView.setSelected(isSelected2);
                // Mode 1's list of 1 to 5 has only 5 above 4, so only that row gets the decoded
                // label; other non-zero modes use the 1 to 6 list, where both 5 and 6 do.
                boolean isMoreSlide = slide > 4;
                helper.setText(R.id.tv_count, isMoreSlide ? StringDecoder.decode("TCs=", "kfBMsdPL") : String.valueOf(slide));
        }
    }
}
