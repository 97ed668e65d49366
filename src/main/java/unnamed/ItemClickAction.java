/*
 * OnItemChildClickListener that switches on kind; only kind 11 acts, opening the tapped item's
 * video URL in whatever app handles ACTION_VIEW.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * Item clicks of lists, by kind: 11 (TutorialActivity) is a card's play button, which opens the
 * card's tutorial video.
 */
public final class ItemClickAction implements OnItemChildClickListener {
    public final int kind;

    public ItemClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.kind) {
            case 11: {
                TutorialItem item = (TutorialItem) adapter.getData().get(position);
                // A card without a video URL does nothing.
                if (TextUtils.isEmpty(item.videoUrl)) {
                    return;
                }
                // If no app can open the link, or anything else fails, the exception is only
                // printed.
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.videoUrl)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                // Every other kind ignores the click.
                return;
        }
    }
}
