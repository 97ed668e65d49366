/*
 * A coroutine body run when a cell's reduce button is tapped. It takes the gallery's lock without
 * waiting and removes one pick of the tapped item from the gallery view. If the picker activity is
 * reachable, it then removes that item's last entry from the activity's strip. The lock is
 * released in finally on every return path.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneno.scrolly.ui.activity.ImageSelectorActivity;
import com.syneno.scrolly.ui.gallery.GalleryMultiSelectGroupView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The gallery cell's "reduce selected" button (SlideItemClickListener kind 1), as the first commit's runPageSelect
 * (src/left-out ActivityTaskLambda.kt) does it: under the gallery's lock (a tap while another one runs is logged and
 * dropped) one pick of the cell's item is taken back, and the picker drops the item's last entry from its picked strip
 * and its picks (ImageSelectorActivity.removeShopCarItem).
 */
public final class GroupSelectJob implements Function2<Object, Object, Object> {
    public final GalleryMultiSelectGroupView groupView;
    public final BaseQuickAdapter adapter;
    public final int position;

    public GroupSelectJob(GalleryMultiSelectGroupView groupView, BaseQuickAdapter adapter, int position, Continuation completion) {
        this.groupView = groupView;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        GalleryStateHolder holder = groupView.stateHolder;
        if (!holder.tryLock()) {
            AppLog.log(3, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return Unit.INSTANCE;
        }
        try {
            // The item is read by position from the adapter's current data, so position must still
            // be in range when the job runs.
            CropRegion file = (CropRegion) adapter.getData().get(position);
            AnalyticsTracker.track(AnalyticsEvent.SelectPageClick, StringDecoder.decode("", ""), null);
            groupView.removeSelectedItem(file);
            OnSelectedImageChangedListener listener = groupView.onSelectedImageChangedListener;
            if (listener == null) {
                return Unit.INSTANCE;
            }
            // The listener is cast to ImageGridFragment. Its selector activity may be null, and
            // then only the gallery side changes.
            ImageSelectorActivity activity = ((ImageGridFragment) listener).selectorActivity;
            if (activity != null) {
                // lastIndexOf compares with equals, so the newest matching strip entry is the one
                // removed; -1 means the strip holds no such entry.
                int index = activity.getShopCarAdapter().items.lastIndexOf(file);
                if (index > -1) {
                    return activity.removeShopCarItem(file, index, (Continuation) continuation);
                }
            }
            return Unit.INSTANCE;
        } finally {
            holder.unlock();
        }
    }
}
