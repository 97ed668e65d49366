/*
 * Gathers three of the activity's callbacks in one object that holds only the activity. Each role
 * reads the activity's current state at the moment it is called.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.syneno.scrolly.ui.activity.ImageSelectorActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * ImageSelectorActivity's three callbacks in one: the media-permission result (a grant refreshes every grid page),
 * the album tabs' titles, and the picked-strip's delete (removeShopCarItem, run in the activity's lifecycle scope).
 * (The permission and tab roles are read from their call sites; a tab shows its album's folder name.)
 */
public final class ImageSelectorCallback implements ActivityResultCallback<Map<String, Boolean>>,
        TabLayoutMediator.TabConfigurationStrategy, Function2 {
    public final ImageSelectorActivity activity;

    public ImageSelectorCallback(ImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // One granted permission is enough, so a partial grant still refreshes the pages. A result
        // where everything is denied does nothing.
        if (result.containsValue(Boolean.TRUE)) {
            activity.notifyAllFragments();
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Reads the pager's current list at the same position as the tab, so tabs and pages line
        // up. A null path gives the tab blank text.
        Object album = activity.getPagerAdapter().differ.getCurrentList().get(position);
        String path = ((MediaAlbum) album).path;
        tab.setText(path != null ? path : "");
    }

    @Override
    public Object invoke(Object item, Object position) {
        // The removal is a suspend call, so it is launched in the activity's lifecycle scope and
        // cancelled with it. invoke itself returns at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> activity.removeShopCarItem((CropRegion) item,
                        ((Number) position).intValue(), (kotlin.coroutines.Continuation) continuation));
        return Unit.INSTANCE;
    }
}
