/*
 * Adapter for template items, each shown as a square, rounded cell. Each cell gets pro and unlock
 * badges, either a Glide-loaded thumbnail or a built-in icon, and a download indicator driven by
 * the item's state in AppDataHolder. A bind with a non-empty payload refreshes only the download
 * indicator, and indexOfTemplate finds a row by template id.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import scroll.collage.carousel.insmix.R;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateAdapter extends BaseListAdapter {
    /**
     * convert uses itemAlpha's value as the corner radius and itemSize's value as both cell width
     * and height; both are computed on first use.
     */
    public final Lazy itemAlpha = LazyKt.lazy(new TemplateDimensionProvider(this, 0));
    public final Lazy itemSize = LazyKt.lazy(new TemplateDimensionProvider(this, 1));
    public final Lazy defaultFactor = LazyKt.lazy(new ViewModelFactory2(4));

    public TemplateAdapter() {
        super(null, R.layout.item_edit_template);
    }

    public static void bindDownloadStatus(BaseViewHolder baseViewHolder, SlideTemplateItem slideTemplateItem) {
        AppDataHolder.Companion.getClass();
        int state = AppDataHolder.getInstance().getState(slideTemplateItem);
        // 1 shows the progress, 2 hides progress and icon, 3 shows the failed icon, anything else the download icon
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    baseViewHolder.setImageResource(R.id.download_status, R.drawable.icon_item_download);
                    baseViewHolder.setGone(R.id.progress, true);
                    baseViewHolder.setGone(R.id.download_status, false);
                    return;
                }
                baseViewHolder.setImageResource(R.id.download_status, R.drawable.icon_download_failed);
                baseViewHolder.setGone(R.id.progress, true);
                baseViewHolder.setGone(R.id.download_status, false);
                return;
            }
            baseViewHolder.setGone(R.id.progress, true);
            baseViewHolder.setGone(R.id.download_status, true);
            return;
        }
        baseViewHolder.setGone(R.id.progress, false);
        baseViewHolder.setGone(R.id.download_status, true);
    }

    public final int indexOfTemplate(String id) {
        // Linear scan that returns the first index whose id matches, or -1; areEqual also matches
        // null ids.
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(((SlideTemplateItem) data.get(i)).id, id)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        SlideTemplateItem slideTemplateItem = (SlideTemplateItem) obj;
        ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.getLayoutParams();
        layoutParams.width = ((Number) this.itemSize.getValue()).intValue();
        layoutParams.height = ((Number) this.itemSize.getValue()).intValue();
        baseViewHolder.itemView.setLayoutParams(layoutParams);
        ImageCornerHelper.setCornerRadius(baseViewHolder.itemView, ((Number) this.itemAlpha.getValue()).intValue());
        // The pro badge is hidden unless the item is pro and the user is not. The unlock badge
        // shows only for ad-locked items while rewards are enabled.
        baseViewHolder.setGone(R.id.pro, !slideTemplateItem.isPro() || AdManager.INSTANCE.isPro());
        baseViewHolder.setGone(R.id.unlock, !slideTemplateItem.isAdLocked() || !AdManager.INSTANCE.isRewardEnabled());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.icon);
        // iconRes 0 means the thumbnail is loaded with a placeholder.
        if (slideTemplateItem.iconRes == 0) {
            Context context = getContext();
            com.bumptech.glide.Glide.with(context).load(slideTemplateItem.thumbnail).placeholder(R.drawable.bg_glide_place_holder).into(imageView);
        } else {
            Context context2 = getContext();
            // Clearing any Glide request on this recycled view stops a late thumbnail from
            // replacing the local icon.
            com.bumptech.glide.Glide.with(context2).clear(imageView);
            imageView.setImageResource(slideTemplateItem.iconRes);
        }
        bindDownloadStatus(baseViewHolder, slideTemplateItem);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj, List list) {
        SlideTemplateItem slideTemplateItem = (SlideTemplateItem) obj;
        // A non-empty payload refreshes only the download status; an empty payload list leaves the
        // cell unchanged here.
        if (!list.isEmpty()) {
            bindDownloadStatus(baseViewHolder, slideTemplateItem);
        }
    }
}
