/*
 * Binds each IndexedMedia to one feedback attachment cell, switching the same layout between an
 * add tile and a preview tile. A tap anywhere on an add tile calls onAdd. A preview tile loads the
 * media with Glide and shows mm:ss for videos, and its delete button calls onDelete with the
 * cell's current adapter position.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syneno.scrolly.ui.activity.FeedbackActivity;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import scroll.collage.carousel.insmix.R;

/**
 * Row of feedback attachments: a thumbnail with a delete button for each picked photo or video
 * (IndexedMedia index 1), and the "add" slot (index 0) while there is room.
 */
public final class AttachmentAdapter extends BaseQuickAdapter<IndexedMedia, BaseViewHolder> {
    public final FeedbackActivity activity;
    public final Function1 onDelete;
    public final Function0 onAdd;

    public AttachmentAdapter(FeedbackActivity activity, List items, Function1 onDelete, Function0 onAdd) {
        super(R.layout.item_feedback_attachment, items);
        this.activity = activity;
        this.onDelete = onDelete;
        this.onAdd = onAdd;
    }

    @Override
    protected final void convert(BaseViewHolder holder, IndexedMedia item) {
        // A missing source also counts as the add slot, so a row without a picked item never
        // reaches the preview code below.
        boolean addSlot = item.index == 0 || item.source == null;
        holder.setGone(R.id.layout_add, !addSlot);
        holder.setGone(R.id.img_preview, addSlot);
        holder.setGone(R.id.btn_delete, addSlot);
        if (addSlot) {
            holder.setGone(R.id.tv_video_duration, true);
            holder.itemView.setOnClickListener(v -> this.onAdd.invoke());
            return;
        }
        CropRegion media = item.source;
        Glide.with(holder.itemView).load(media.getUri()).centerCrop().into((android.widget.ImageView) holder.getView(R.id.img_preview));
        boolean video = media.isVideo();
        holder.setGone(R.id.tv_video_duration, !video);
        if (video) {
            // The duration in ms is cut to whole seconds: 125400 ms gives 125 s and shows "02:05";
            // past 99 minutes the minutes field grows beyond two digits.
            long seconds = media.duration / 1000L;
            holder.setText(R.id.tv_video_duration, String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L));
        }
        // Clears the click listener the cell may have got while it was bound as an add slot, since
        // cells are recycled between the two kinds.
        holder.itemView.setOnClickListener(null);
        holder.getView(R.id.btn_delete).setOnClickListener(v -> {
            // The position is read at tap time rather than bind time, so it stays right after
            // earlier rows are removed; -1 (no position, e.g. while the row is being removed) is
            // ignored.
            int position = holder.getBindingAdapterPosition();
            if (position != -1) {
                this.onDelete.invoke(Integer.valueOf(position));
            }
        });
    }
}
