/*
 * Binds a FavoriteItem into item_template through view binding. Tag visibility depends on the
 * item's unlock kind and on the Pro state from AdManager. The card picture is an ImageView kept at
 * index 0 of the banner container and reused on later binds, with Glide loading the thumbnail into
 * it. Click handlers read the holder's position at tap time, so they stay correct after rows move.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syneno.scrolly.databinding.ItemTemplateBinding;

import scroll.collage.carousel.insmix.R;

/**
 * Template cards (FavoriteItem) of the favourites grid (FavoriteActivity) and the home page: the template's
 * picture, its unlock tags (Pro, ad, Instagram), favourite state and canvas / element counts. A tap on the card goes
 * to actionListener; the "use" and heart buttons to clickListener. bannerController, when set, turns the banner.
 */
public final class FavoriteAdapter extends BaseListAdapter {
    public ItemSelectionListener actionListener;
    public OnItemClickListener clickListener;
    public BannerController bannerController;

    public FavoriteAdapter() {
        // Starts without a data list; items are supplied later through the base adapter.
        super(null, R.layout.item_template);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        FavoriteItem item = (FavoriteItem) obj;
        ItemTemplateBinding binding = ItemTemplateBinding.bind(holder.itemView);
        AdManager adManager = AdManager.INSTANCE;
        boolean vip = adManager.isPro();
        // Pro users see none of the three lock tags.
        binding.pro.setVisibility(item.isLocked() && !vip ? View.VISIBLE : View.GONE);
        // The ad tag also needs rewarded ads to be enabled, so when rewards are off an ad-locked
        // template shows no tag at all.
        binding.unlock.setVisibility(item.isUnlocked() && !vip && adManager.isRewardEnabled() ? View.VISIBLE : View.GONE);
        binding.followIns.setVisibility(item.isInstagram() && !vip ? View.VISIBLE : View.GONE);
        binding.ivFavorite.setSelected(item.favorite);
        binding.mask.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        binding.tvCanvasCount.setText(String.valueOf(item.canvasCount()));
        binding.tvImageCount.setText(String.valueOf(item.elements.size()));

        ImageView picture;
        // A reused row already has its picture at index 0. Only a fresh row gets a new ImageView,
        // so repeated binds never stack pictures.
        if (binding.banner.getChildCount() > 0 && binding.banner.getChildAt(0) instanceof ImageView) {
            picture = (ImageView) binding.banner.getChildAt(0);
        } else {
            picture = new ImageView(holder.itemView.getContext());
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Inserted at index 0, so it is drawn beneath any other banner children.
            binding.banner.addView(picture, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        Glide.with(picture).load(item.thumbnail).placeholder(R.drawable.bg_glide_place_holder).into(picture);

        picture.setOnClickListener(view -> {
            // Header rows are subtracted to get the data index, and the bounds check drops taps on
            // rows that have left the data.
            int position = holder.getBindingAdapterPosition() - getHeaderLayoutCount();
            if (actionListener != null && position >= 0 && position < getData().size()) {
                actionListener.onFavoriteSelected((FavoriteItem) getData().get(position), position);
            }
        });
        // One handler serves both buttons; the listener tells them apart by the view it receives.
        View.OnClickListener buttonClick = view -> {
            int position = holder.getBindingAdapterPosition() - getHeaderLayoutCount();
            if (clickListener != null && position >= 0 && position < getData().size()) {
                // The position passed is the header-adjusted data index, not the adapter position.
                clickListener.onItemClick(this, view, position);
            }
        };
        binding.btnUse.setOnClickListener(buttonClick);
        binding.btnFavorite.setOnClickListener(buttonClick);
    }
}
