package unnamed;

import android.content.Intent;

import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.ImageSelectorActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ImageEditActivity.onItemSelected's pick, run once the media permission is there: opens the media picker through the
 * editor's activity-result launcher (its answer comes back to SlideItemClickListener kind 2). The action tag and type, the
 * source type and the layers to fill are kept for that answer; the extras the picker was given are not known.
 */
public final class LoadListener implements Function0<Unit> {
    public final ImageEditActivity activity;
    public final int actionType;
    public final int sourceType;
    public final boolean forceAd;
    public final String actionTag;
    public final List layers;

    public LoadListener(ImageEditActivity activity, int actionType, int sourceType, boolean forceAd, String actionTag, List layers) {
        this.activity = activity;
        this.actionType = actionType;
        this.sourceType = sourceType;
        this.forceAd = forceAd;
        this.actionTag = actionTag;
        this.layers = layers;
    }

    @Override
    public final Unit invoke() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.editorBinding.launch(new Intent(activity, ImageSelectorActivity.class));
        }
        return Unit.INSTANCE;
    }
}
