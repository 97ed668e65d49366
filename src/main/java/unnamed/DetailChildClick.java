package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.syneno.scrolly.databinding.FragmentTemplateDetailBinding;
import com.syneno.scrolly.room.AppDatabase;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import scroll.collage.carousel.insmix.R;

/**
 * The buttons of a template page in the detail pager: "use" opens the template as a tap on the page does; the heart
 * adds the template to the favourites table or takes it out (by its package id) and shows the page's short note.
 */
public final class DetailChildClick implements OnItemChildClickListener {
    public final TemplateDetailFragment fragment;

    public DetailChildClick(TemplateDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (!fragment.isAdded()) {
            return;
        }
        FavoriteItem item = (FavoriteItem) adapter.getData().get(position);
        if (view.getId() != R.id.btn_favorite) {
            fragment.onTemplateClick(item);
            return;
        }
        boolean favorite = !item.favorite;
        item.favorite = favorite;
        item.saved = favorite;
        FavoriteDao dao = AppDatabase.getInstance().favoriteDao();
        String packageId = item.itemId.length() != 0 ? item.itemId : item.id;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> favorite
                        ? dao.insert(new FavoriteEntity(System.currentTimeMillis(), 0, packageId), (kotlin.coroutines.Continuation) continuation)
                        : dao.deleteByPackageId(packageId, (kotlin.coroutines.Continuation) continuation));
        adapter.notifyItemChanged(position);
        View note = ((FragmentTemplateDetailBinding) fragment.getBinding()).tvToastFavorite;
        if (favorite) {
            note.setVisibility(View.VISIBLE);
            note.removeCallbacks(fragment.dismissToastRunnable);
            note.postDelayed(fragment.dismissToastRunnable, 2000L);
        } else {
            note.setVisibility(View.GONE);
        }
    }
}
