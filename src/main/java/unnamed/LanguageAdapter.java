/*
 * Binds each row from the item's String.valueOf text and shows the selection mark only on the row
 * equal to currentLanguageCode. A null currentLanguageCode marks no row.
 */
package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import scroll.collage.carousel.insmix.R;

/**
 * The language screen's list (item_language rows: the language's name in tv_text, iv_select shown on the language
 * in use). currentLanguageCode is the code of the language in use.
 */
public final class LanguageAdapter extends BaseListAdapter {
    public String currentLanguageCode;

    public LanguageAdapter(List data, int layoutResId) {
        super(data, layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // String.valueOf turns a null item into the text null rather than failing.
        String code = String.valueOf(item);
        holder.setText(R.id.tv_text, code);
        holder.setVisible(R.id.iv_select, code.equals(currentLanguageCode));
    }
}
