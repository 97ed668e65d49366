/*
 * List adapter for the main template screen with two row types. Position 0 is a favorites entry
 * showing favoriteCount, and every other position is a template collection with a Glide-loaded
 * image and a formatted title. Both row types get an 8dp corner radius.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import scroll.collage.carousel.insmix.R;

public final class MainTemplateAdapter extends BaseListAdapter {
    /**
     * Read only while binding, so a new value appears once the favorites row is bound again.
     */
    public int favoriteCount;
    /**
     * Created on the first bind of a collection row and reused afterwards.
     */
    public final Lazy titleFormatter = LazyKt.lazy(new LazyInitializer(0, this));

    public MainTemplateAdapter() {
        super(null, 0);
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutId = (viewType == 0) ? R.layout.item_main_favorite_entry : R.layout.item_main_template_collection;
        return createBaseViewHolder(parent, layoutId);
    }

    @Override
    public final int getDefItemViewType(int position) {
        // Only the first row is the favorites entry, whatever the data holds.
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        CachedSettings onlineCollection = (CachedSettings) data;
        // Fails fast with NullPointerException if the bound item is null.
        onlineCollection.getClass();
        int collectionRadius = getContext().getResources().getDimensionPixelSize(R.dimen.cm_dp_8);
        ImageCornerHelper.setCornerRadius(holder.itemView, collectionRadius);
        if (holder.getItemViewType() == 0) {
            int count = favoriteCount;
            // Counts above 99 are replaced by a decoded display string; for example, 5 shows as
            // "5", while 150 shows the decoded text.
            String displayCount = (count > 99) ? StringDecoder.decode("", "") : String.valueOf(count);
            holder.setText(R.id.tv_favorite_count, displayCount);
            return;
        }
        Context context = getContext();
        // The collection's name is the image source passed to Glide, and a placeholder shows while
        // it loads.
        RequestBuilder request = (RequestBuilder) com.bumptech.glide.Glide.with(context).load(onlineCollection.name).placeholder(R.drawable.bg_template_detail_place_holder);
        ImageView targetView = (ImageView) holder.getView(R.id.iv_collection);
        request.into(targetView);
        Map map = onlineCollection.properties;
        String formatStr = (String) titleFormatter.getValue();
        // The title comes from filling the lazily resolved pattern with the collection's
        // properties map.
        String formattedTitle = BundleFloats.format(formatStr, map);
        holder.setText(R.id.tv_collection, formattedTitle);
    }
}
