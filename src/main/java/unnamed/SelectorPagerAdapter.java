package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The picker's album pager: one ImageGridFragment page per album (FragmentStateAdapter tags its pages "f" + item
 * id, which ImageSelectorActivity looks them up by); each page gets its album's path. The albums (MediaAlbum) are
 * diffed by path.
 */
public final class SelectorPagerAdapter extends FragmentStateAdapter {
    public final AsyncListDiffer differ = new AsyncListDiffer(new AdapterListUpdateCallback(this),
            new AsyncDifferConfig.Builder(new DiffUtil.ItemCallback() {
                @Override
                public boolean areItemsTheSame(Object oldItem, Object newItem) {
                    return Objects.equals(((MediaAlbum) oldItem).path, ((MediaAlbum) newItem).path);
                }

                @Override
                public boolean areContentsTheSame(Object oldItem, Object newItem) {
                    return Objects.equals(oldItem, newItem);
                }
            }).build());

    public SelectorPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    public final void setImages(List images) {
        differ.submitList(new ArrayList(images));
    }

    @Override
    public Fragment createFragment(int position) {
        return ImageGridFragment.newInstance(((MediaAlbum) differ.getCurrentList().get(position)).path);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public long getItemId(int position) {
        return idOf(differ.getCurrentList().get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Object album : differ.getCurrentList()) {
            if (idOf(album) == itemId) {
                return true;
            }
        }
        return false;
    }

    /** An album page's id: its path's hash; the all-media album (no path) takes one no path hashes to. */
    private static long idOf(Object album) {
        String path = ((MediaAlbum) album).path;
        return path == null ? Long.MIN_VALUE : path.hashCode();
    }
}
