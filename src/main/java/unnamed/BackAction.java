package unnamed;

import com.syneno.scrolly.ui.activity.ImageSelectorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Back on the media picker closes it (Dispatcher2 case 7's role, as its own class). */
public final class BackAction implements Function1<Object, Unit> {
    public final int kind;
    public final ImageSelectorActivity target;

    public BackAction(int kind, ImageSelectorActivity target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object it) {
        ImageSelectorActivity imageSelectorActivity = this.target;
        BackPressedCallback callback2 = (BackPressedCallback) it;
        callback2.getClass();
        AppLog.info(imageSelectorActivity.TAG, StringDecoder.decode("", ""));
        String source = StringDecoder.decode("", "");
        AnalyticsTracker.track(AnalyticsEvent.SelectPageClick, source, null);
        imageSelectorActivity.finish();
        return Unit.INSTANCE;
    }
}
