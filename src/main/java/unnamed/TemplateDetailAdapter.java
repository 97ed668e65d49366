/*
 * Binds each FavoriteItem to a page of the detail pager through view binding and reuses the page's
 * banner picture across rebinds. Clicks are routed back to the fragment by adapter position.
 * Listeners are set on every bind and look the position up only when tapped, so a page that moved
 * or is being removed never reports a stale index.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syneno.scrolly.databinding.ItemTemplateDetailBinding;

import scroll.collage.carousel.insmix.R;

/**
 * The template detail pager (TemplateDetailFragment, one page per template, FavoriteItem): the template's picture,
 * its Pro tag, favourite state and canvas / element counts. A tap on the page goes to itemClickListener, the "use"
 * and favourite buttons to childClickListener; updateItemStatus redraws one page for a download's news.
 */
public final class TemplateDetailAdapter extends BaseListAdapter {
    public OnItemChildClickListener itemClickListener;
    public OnItemChildClickListener childClickListener;

    public TemplateDetailAdapter() {
        super(null, R.layout.item_template_detail);
    }

    /** Redraws every page (after the user's Pro state changed). */
    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void updateItemStatus(int index, String payload) {
        // An index outside the current data is ignored, so an update for a list that changed in
        // the meantime does nothing. A valid index rebinds that page with the payload.
        if (index >= 0 && index < getData().size()) {
            notifyItemChanged(index, payload);
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        FavoriteItem item = (FavoriteItem) obj;
        ItemTemplateDetailBinding binding = ItemTemplateDetailBinding.bind(holder.itemView);
        // The Pro tag shows only for a locked template while the user is not Pro; for example, a
        // locked item seen by a Pro user hides it.
        boolean pro = item.isLocked() && !AdManager.INSTANCE.isPro();
        binding.ivPro.setVisibility(pro ? View.VISIBLE : View.GONE);
        binding.ivFavorite.setSelected(item.favorite);
        binding.tvCanvasCount.setText(String.valueOf(item.canvasCount()));
        binding.tvImageCount.setText(String.valueOf(item.elements.size()));

        ImageView picture;
        // The picture is the banner's first child when that child is an ImageView. Only a fresh
        // page gets a new full-size, centre-cropped picture at index 0, so rebinding never stacks
        // pictures.
        if (binding.banner.getChildCount() > 0 && binding.banner.getChildAt(0) instanceof ImageView) {
            picture = (ImageView) binding.banner.getChildAt(0);
        } else {
            picture = new ImageView(holder.itemView.getContext());
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            binding.banner.addView(picture, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        Glide.with(picture).load(item.thumbnail).placeholder(R.drawable.bg_glide_place_holder).into(picture);

        picture.setOnClickListener(view -> dispatch(itemClickListener, view, holder));
        binding.btnUse.setOnClickListener(view -> dispatch(childClickListener, view, holder));
        binding.btnFavorite.setOnClickListener(view -> dispatch(childClickListener, view, holder));
    }

    private void dispatch(OnItemChildClickListener listener, View view, BaseViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        // getBindingAdapterPosition gives -1 for a page that is no longer bound, and a null
        // listener means nobody listens; either way the tap is dropped. Use and favourite share
        // childClickListener and are told apart by the view passed.
        if (listener != null && position >= 0 && position < getData().size()) {
            listener.onItemChildClick(this, view, position);
        }
    }
}
