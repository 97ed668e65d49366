package unnamed;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.syneno.scrolly.ui.gallery.GalleryMultiSelectGroupView;

/**
 * Listeners of several screens, picked by kind (with a target): 1 = the gallery grid's "reduce selected" button,
 * which takes one pick of that cell back. Other kinds and roles are their owners' to add.
 */
public final class ActionDispatcher implements OnItemChildClickListener, ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            default:
                GalleryMultiSelectGroupView gallery = (GalleryMultiSelectGroupView) target;
                gallery.removeSelectedItem(gallery.getAdapter().getItemOrNull(position));
        }
    }

    /** Kind 2: ImageEditActivity's activity result (the picker's answer); how the editor applied it is not known, so nothing is done. */
    @Override
    public void onActivityResult(Object result) {
    }
}
