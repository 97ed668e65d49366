package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syneno.scrolly.ui.weight.FixedSizeImageView;

import java.util.ArrayList;
import java.util.List;

import scroll.collage.carousel.insmix.R;
import kotlin.jvm.internal.Intrinsics;

public final class SubStickerAdapter extends BaseListAdapter {

    public final int itemSize;

    public SubStickerAdapter(FragmentActivity hostActivity, ArrayList<StickerItem> mutableList) {
        super(mutableList, R.layout.item_sub_sticker);
        StringDecoder.decode("", "");
        hostActivity.getClass();
        StringDecoder.decode("", "");
        mutableList.getClass();
        String packageName = AppUtils2.packageName;
        this.itemSize = (AppUtils2.getScreenWidth() - hostActivity.getResources().getDimensionPixelSize(R.dimen.cm_dp_48)) / 4;
    }

    public static void bindDownloadState(BaseViewHolder baseViewHolder, StickerItem stickerItem) {
        AppDataHolder.Companion.getClass();
        int state = AppDataHolder.getInstance().getState(stickerItem);
        if (state == 1) {
            baseViewHolder.setGone(R.id.progress, false);
            baseViewHolder.setGone(R.id.download_status, true);
            return;
        }
        if (state == 2) {
            baseViewHolder.setGone(R.id.progress, true);
            baseViewHolder.setGone(R.id.download_status, true);
        } else if (state != 3) {
            baseViewHolder.setImageResource(R.id.download_status, R.drawable.icon_item_download);
            baseViewHolder.setGone(R.id.progress, true);
            baseViewHolder.setGone(R.id.download_status, false);
        } else {
            baseViewHolder.setImageResource(R.id.download_status, R.drawable.icon_download_failed);
            baseViewHolder.setGone(R.id.progress, true);
            baseViewHolder.setGone(R.id.download_status, false);
        }
    }

    public final int indexOfStickerId(String stickerId) {
        stickerId.getClass();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(((StickerItem) data.get(i)).id, stickerId)) {
                return i;
            }
        }
        return -1;
    }

    public final StickerItem findStickerById(String stickerId) {
        stickerId.getClass();
        for (Object stickerItem : data) {
            if (Intrinsics.areEqual(((StickerItem) stickerItem).id, stickerId)) {
                return (StickerItem) stickerItem;
            }
        }
        return null;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        StickerItem stickerItem = (StickerItem) obj;
        stickerItem.getClass();
        FixedSizeImageView fixedSizeImageView = (FixedSizeImageView) baseViewHolder.getView(R.id.iv_cover);
        RequestBuilder request = com.bumptech.glide.Glide.with(fixedSizeImageView).load(stickerItem.path);
        int i = this.itemSize;
        ((RequestBuilder) ((RequestBuilder) request.override(i, i)).placeholder(R.drawable.bg_glide_place_holder)).into(fixedSizeImageView);
        baseViewHolder.setGone(R.id.pro, !stickerItem.isPro() || AdManager.INSTANCE.isPro());
        baseViewHolder.setGone(R.id.unlock, !stickerItem.isLocked() || !AdManager.INSTANCE.isRewardEnabled());
        baseViewHolder.setGone(R.id.follow_ins, !stickerItem.isFollowRequired());
        bindDownloadState(baseViewHolder, stickerItem);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj, List list) {
        StickerItem stickerItem = (StickerItem) obj;
        stickerItem.getClass();
        list.getClass();
        if (!list.isEmpty()) {
            baseViewHolder.setGone(R.id.pro, !stickerItem.isPro() || AdManager.INSTANCE.isPro());
            baseViewHolder.setGone(R.id.unlock, !stickerItem.isLocked() || !AdManager.INSTANCE.isRewardEnabled());
            baseViewHolder.setGone(R.id.follow_ins, !stickerItem.isFollowRequired());
            bindDownloadState(baseViewHolder, stickerItem);
        }
    }
}
