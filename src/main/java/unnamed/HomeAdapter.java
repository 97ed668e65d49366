package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import scroll.collage.carousel.insmix.R;

/**
 * The home page's list (HomeFragment, under its header): one row per template section of the store
 * (CachedSettings, item_main): the section's title in the user's language, its templates in a horizontal card list
 * (FavoriteAdapter; a card opens the template detail pager at it) and the "see all" button (a child click,
 * tv_frame_detail). proVisible follows the user's Pro state, so rows redraw when it changes.
 */
public final class HomeAdapter extends BaseListAdapter {
    public final List sections;
    public boolean proVisible = AdManager.INSTANCE.isPro();
    public String changedItemId;
    public FavoriteAdapter favoriteAdapter;
    public Object actionListener;

    public HomeAdapter() {
        super(null, R.layout.item_main);
        this.sections = getData();
        addChildClickViewIds(R.id.tv_frame_detail);
    }

    public final void updateItems(List list) {
        setList(list);
    }

    public final void addItems(List list) {
        addData(list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        CachedSettings section = (CachedSettings) obj;
        Context context = holder.itemView.getContext();
        String title = section.properties != null
                ? BundleFloats.getLocalizedString(DensityUtils.getLocale(context), section.properties) : null;
        holder.setText(R.id.tv_title, title != null ? title : (section.name != null ? section.name : ""));

        RecyclerView cards = holder.getView(R.id.frame_recycler);
        FavoriteAdapter rowAdapter;
        if (cards.getAdapter() instanceof FavoriteAdapter) {
            rowAdapter = (FavoriteAdapter) cards.getAdapter();
        } else {
            cards.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            rowAdapter = new FavoriteAdapter();
            cards.setAdapter(rowAdapter);
        }
        rowAdapter.setList(section.entries);
        rowAdapter.actionListener = (item, position) -> openDetail(context, section, position);
        if (favoriteAdapter == null) {
            favoriteAdapter = rowAdapter;
        }
    }

    /** Opens the template detail pager on the section's templates at the picked one (as HomeFragment does). */
    private static void openDetail(Context context, CachedSettings section, int position) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode("", ""), section);
        bundle.putInt(StringDecoder.decode("", ""), position);
        ActivityNavigator.navigate(ActivityNavigator.INSTANCE, (FragmentActivity) context, TemplateDetailFragment.class,
                bundle, 0, false, false, 24);
    }
}
