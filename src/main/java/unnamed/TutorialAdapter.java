/*
 * Binds tutorial cards and sends child-view clicks to the adapter's own onItemChildClickListener
 * field, with positions corrected for headers.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import scroll.collage.carousel.insmix.R;

/**
 * Tutorial cards: description, looping animation and a play button (a child click).
 */
public final class TutorialAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public OnItemChildClickListener onItemChildClickListener;

    public TutorialAdapter(List data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected final void bindViewClickListener(BaseViewHolder holder, int viewType) {
        super.bindViewClickListener(holder, viewType);
        // One listener is set for each registered child id when the holder's click listeners are
        // bound; ids missing from the layout are skipped.
        for (Integer id : getChildClickViewIds()) {
            View child = holder.itemView.findViewById(id);
            if (child == null) {
                continue;
            }
            child.setOnClickListener(v -> {
                // The position is read at click time, so a moved or recycled holder reports its
                // current item; NO_POSITION, which occurs during removal or a pending layout,
                // drops the click.
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION || this.onItemChildClickListener == null) {
                    return;
                }
                // Subtracting the headers gives the data index: with one header, adapter position
                // 3 is item 2.
                this.onItemChildClickListener.onItemChildClick(this, v, position - getHeaderLayoutCount());
            });
        }
    }

    @Override
    protected final void convert(BaseViewHolder holder, Object item) {
        TutorialItem tutorial = (TutorialItem) item;
        holder.setText(R.id.tv_desc, tutorial.title);
        String animation = tutorial.animation;
        if (TextUtils.isEmpty(animation)) {
            return;
        }
        LottieAnimationView lottie = holder.getView(R.id.lottie_view);
        // Any "http" prefix, https included, loads the animation from the network; anything else
        // is treated as an asset name.
        if (animation.startsWith("http")) {
            lottie.setAnimationFromUrl(animation);
        } else {
            lottie.setAnimation(animation);
        }
        // A repeat count of -1 loops the animation forever.
        lottie.setRepeatCount(-1);
        lottie.playAnimation();
    }
}
