package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Item-click handlers by kind. Kind 25 (FAQ list): a tap on a question expands it and collapses
 * the one open before; a tap on the open question collapses it.
 */
public final class Callback implements OnItemClickListener {
    public final int kind;
    public final Object target;

    public Callback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (this.kind) {
            case 25: {
                FaqAdapter faqAdapter = (FaqAdapter) this.target;
                Object item = faqAdapter.getItemOrNull(position);
                if (!(item instanceof FaqItem) || ((FaqItem) item).itemType != 1) {
                    return;
                }
                int previous = faqAdapter.expandedPosition;
                faqAdapter.expandedPosition = previous == position ? -1 : position;
                int header = faqAdapter.getHeaderLayoutCount();
                if (previous >= 0 && previous != position) {
                    faqAdapter.notifyItemChanged(previous + header);
                }
                faqAdapter.notifyItemChanged(position + header);
                return;
            }
            default:
                // Kinds 17 and 26 (DraftFragment, FavoriteActivity) are added by their owners.
                return;
        }
    }
}
