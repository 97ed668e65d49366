/*
 * convert binds each section row: it sets the localized title with fallbacks, reuses or creates a
 * horizontal FavoriteAdapter for the cards and rewires both card listeners to this section. A card
 * tap goes to openDetail, which pushes the detail fragment. A card button goes to onCardButton,
 * which either flips the favourite and saves it in the background or opens the detail and starts
 * its template action at once.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import scroll.collage.carousel.insmix.R;

/**
 * The home page's list (HomeFragment, under its header): one row per template section of the store
 * (CachedSettings, item_main): the section's title in the user's language, its templates in a horizontal card list
 * (FavoriteAdapter; a card opens the template detail pager at it, its heart and "use" buttons work as on the detail
 * page) and the "see all" button (a child click, tv_frame_detail). proVisible follows the user's Pro state, so rows
 * redraw when it changes.
 */
public final class HomeAdapter extends BaseListAdapter {
    public final List sections;
    /**
     * Read once at construction; the rows see a change only if this field is set again.
     */
    public boolean proVisible = AdManager.INSTANCE.isPro();
    public String changedItemId;
    public FavoriteAdapter favoriteAdapter;
    public Object actionListener;

    public HomeAdapter() {
        super(null, R.layout.item_main);
        this.sections = getData();
        // Registers tv_frame_detail so that taps on it are reported as child clicks.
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
        // The title falls back from the localized text to name and then to an empty string, so
        // setText never receives null.
        String title = section.properties != null
                ? BundleFloats.getLocalizedString(DensityUtils.getLocale(context), section.properties) : null;
        holder.setText(R.id.tv_title, title != null ? title : (section.name != null ? section.name : ""));

        RecyclerView cards = holder.getView(R.id.frame_recycler);
        FavoriteAdapter rowAdapter;
        // Rows are recycled, so an existing card adapter is reused; the layout manager is set only
        // when the adapter is first created.
        if (cards.getAdapter() instanceof FavoriteAdapter) {
            rowAdapter = (FavoriteAdapter) cards.getAdapter();
        } else {
            cards.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            rowAdapter = new FavoriteAdapter();
            cards.setAdapter(rowAdapter);
        }
        rowAdapter.setList(section.entries);
        // Both listeners are replaced on every bind, so a recycled row's cards act on the section
        // now bound rather than an earlier one.
        rowAdapter.actionListener = (item, position) -> openDetail(context, section, position);
        rowAdapter.clickListener = (adapter, view, position) -> onCardButton(context, section, rowAdapter, view, position);
        // Keeps the first row adapter ever bound; later binds never replace it.
        if (favoriteAdapter == null) {
            favoriteAdapter = rowAdapter;
        }
    }

    /** Opens the template detail pager on the section's templates at the picked one (as HomeFragment does). */
    private static Fragment openDetail(Context context, CachedSettings section, int position) {
        // Returns null for a context that is not a FragmentActivity, and onCardButton then returns
        // without acting.
        if (!(context instanceof FragmentActivity)) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("", ""), position);
        bundle.putSerializable(StringDecoder.decode("", ""), section);
        return ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, (FragmentActivity) context,
                TemplateDetailFragment.class, bundle, 0, false, false, 24);
    }

    /**
     * A card's buttons, as on the template detail page: the heart marks or unmarks the template as a favourite (the
     * favourites table, FavoriteUpdateJob); "use" opens the detail pager and uses the template there
     * (TemplateDetailFragment.onTemplateClick: paywall, follow page, unlock, download or editor).
     */
    private static void onCardButton(Context context, CachedSettings section, FavoriteAdapter cards, View view,
                                     int position) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        FavoriteItem item = (FavoriteItem) cards.getData().get(position);
        if (view.getId() == R.id.btn_favorite) {
            // XOR with true flips the favourite flag.
            item.favorite ^= true;
            // Adds the header count because notifyItemChanged takes adapter positions, which
            // include header rows, while position indexes the data.
            cards.notifyItemChanged(position + cards.getHeaderLayoutCount());
            // Saved on Dispatchers.Default within the activity's lifecycle scope, so the job is
            // cancelled if the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getDefault(),
                    CoroutineStart.DEFAULT, new FavoriteUpdateJob(item, null, 2));
            return;
        }
        Fragment page = openDetail(context, section, position);
        // Runs the detail fragment's pending transaction now so that its view exists before
        // onTemplateClick; if the view is still missing, the use action is skipped.
        activity.getSupportFragmentManager().executePendingTransactions();
        if (page instanceof TemplateDetailFragment && page.getView() != null) {
            ((TemplateDetailFragment) page).onTemplateClick(item);
        }
    }
}
