/*
 * Binds each gallery cell from its item and the current picks. convert loads the thumbnail and
 * finds the item in selectedList by equals to get its pick count. The mask, reduce button and
 * count badge are shown only when that count is above zero, and a video's duration is written as
 * minutes and seconds. Child clicks are forwarded to whatever listener is stored in
 * onItemChildClickListener, so the owner can set it after construction.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import scroll.collage.carousel.insmix.R;

/**
 * The multi-select gallery grid (GalleryMultiSelectGroupView): one item_image_selector cell per media item of the
 * shown album, with the item's pick count, a mask on picked cells, a "reduce" button and a video's duration.
 * selectedList holds the album's picked items (their selectCount is the badge); sourceList is the album's full list.
 */
public final class GalleryAdapter extends BaseListAdapter {
    public final ArrayList<CropRegion> selectedList = new ArrayList<>();
    public List sourceList;
    public String folderName;
    public int galleryMode;
    public OnItemChildClickListener onItemChildClickListener;

    public GalleryAdapter() {
        super(null, R.layout.item_image_selector);
        // The lambda reads the field at each click, so while it is null the click is simply
        // dropped.
        setOnItemChildClickListener((adapter, view, position) -> {
            if (onItemChildClickListener != null) {
                onItemChildClickListener.onItemChildClick(adapter, view, position);
            }
        });
    }

    @Override
    public CropRegion getItemOrNull(int position) {
        return (CropRegion) super.getItemOrNull(position);
    }

    /** The picked entry equal to item (it carries the pick count), or null when item is not picked. */
    public final CropRegion findSelected(CropRegion item) {
        // indexOf compares with equals, so a different CropRegion instance equal to item still
        // finds the picked entry and its count.
        int index = selectedList.indexOf(item);
        return index >= 0 ? selectedList.get(index) : null;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        CropRegion entry = (CropRegion) item;
        ImageView imageView = holder.getView(R.id.gallery_image_view);
        Glide.with(imageView).load(entry.getUri()).centerCrop().placeholder(R.drawable.bg_glide_place_holder)
                .into(imageView);
        CropRegion selected = findSelected(entry);
        int count = selected != null ? selected.selectCount : 0;
        holder.setGone(R.id.gallery_mask, count <= 0);
        holder.setGone(R.id.gallery_reduce_selected, count <= 0);
        holder.setGone(R.id.gallery_count, count <= 0);
        holder.setText(R.id.gallery_count, String.valueOf(count));
        boolean video = entry.isVideo();
        holder.setGone(R.id.tv_video_duration, !video);
        if (video) {
            // duration is taken as milliseconds and truncated to whole seconds: 125400 gives 125
            // s, shown as 02:05. An hour or more shows minutes past 59, e.g. 3725 s as 62:05.
            long seconds = entry.duration / 1000L;
            holder.setText(R.id.tv_video_duration,
                    String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L));
        }
    }
}
