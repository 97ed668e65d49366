/*
 * Binds each frame cell. Glide loads the thumbnail with a placeholder, and three badges are
 * toggled from the frame's unlock mode and the user's ad state. AppDataHolder's state for the
 * frame decides between the progress view and the download icon.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syneno.scrolly.ui.weight.FixedSizeImageView;

import java.util.List;

import scroll.collage.carousel.insmix.R;

/**
 * The frames of one frame group (FrameSubFragment), in the sticker panel's cell (item_sub_sticker: the first commit
 * has no cell of its own for a frame): the frame's thumbnail, the Pro badge for a Pro frame while the user is not Pro,
 * the unlock badge for a frame unlocked by a rewarded ad, the follow badge, and its download state
 * (AppDataHolder.getState, as SubStickerAdapter shows it).
 */
public final class FrameListAdapter extends BaseListAdapter {
    public FrameListAdapter(List frames) {
        super(frames, R.layout.item_sub_sticker);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        FrameItem frame = (FrameItem) item;
        FixedSizeImageView cover = (FixedSizeImageView) holder.getView(R.id.iv_cover);
        ((RequestBuilder) Glide.with(cover).load(frame.thumbnail).placeholder(R.drawable.bg_glide_place_holder)).into(cover);
        // setGone with true hides the view. The Pro badge shows only for a Pro frame while the
        // user is not Pro, and the unlock badge only while reward unlocking is enabled.
        holder.setGone(R.id.pro, !frame.needsUnlock() || AdManager.INSTANCE.isPro());
        holder.setGone(R.id.unlock, !frame.supportsRewardUnlock() || !AdManager.INSTANCE.isRewardEnabled());
        holder.setGone(R.id.follow_ins, !frame.needsSubscription());
        int state = AppDataHolder.getInstance().getState(frame);
        holder.setGone(R.id.progress, state != AppDataHolder.STATE_DOWNLOADING);
        // The status icon is hidden while downloading and once downloaded; failed and
        // not-yet-downloaded frames pick their icon below.
        holder.setGone(R.id.download_status, state == AppDataHolder.STATE_DOWNLOADING || state == AppDataHolder.STATE_DOWNLOADED);
        if (state == AppDataHolder.STATE_FAILED) {
            holder.setImageResource(R.id.download_status, R.drawable.icon_download_failed);
        } else if (state == AppDataHolder.STATE_NONE) {
            holder.setImageResource(R.id.download_status, R.drawable.icon_item_download);
        }
    }
}
