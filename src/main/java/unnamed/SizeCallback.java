package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import scroll.collage.carousel.insmix.R;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class SizeCallback implements Function2 {
    public final int kind;
    public final Object target;

    public SizeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                String sessionKey = (String) obj;
                String str = (String) obj2;
                BaseSubscribeFragment this_startSubscribePlatformFragment = (BaseSubscribeFragment) target;
                boolean z = sessionKey == null || sessionKey.length() == 0;
                boolean z2 = !z;
                FileOutputStream output = AppLog.logStream;
                AppLog.log(this_startSubscribePlatformFragment.getLogTag(), StringDecoder.decode("", "") + z2);
                if (!z) {
                    this_startSubscribePlatformFragment.onValueReceived(sessionKey);
                }
                if (str != null && str.length() != 0 && (sessionKey == null || sessionKey.length() == 0)) {
                    Formatter.logFormat("", "", str, this_startSubscribePlatformFragment.getLogTag(), new StringBuilder());
                    if (StringsKt.equals(str, StringDecoder.decode("", ""), true) || StringsKt.equals(str, StringDecoder.decode("", ""), true)) {
                        this_startSubscribePlatformFragment.openRetainPage();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                View canvasLayer = (CanvasLayer) target;
                int width = (Integer) obj;
                int height = (Integer) obj2;
                boolean resized = false;
                if (canvasLayer.getLayoutParams() != null && (canvasLayer.getLayoutParams().width != width || canvasLayer.getLayoutParams().height != height)) {
                    ViewGroup.LayoutParams layoutParams = canvasLayer.getLayoutParams();
                    if (layoutParams == null) {
                        TypedDispatcher.throwNullPointer(StringDecoder.decode("", ""));
                        return null;
                    }
                    layoutParams.width = width;
                    layoutParams.height = height;
                    canvasLayer.setLayoutParams(layoutParams);
                    resized = true;
                }
                return resized;
            }
            case 4: {
                SubscribeGuideFragment this_getSubscribeCallback = (SubscribeGuideFragment) target;
                String logTag = this_getSubscribeCallback.logTag;
                String str5 = (String) obj;
                String str6 = (String) obj2;
                boolean z5 = str5 == null || str5.length() == 0;
                boolean z6 = !z5;
                FileOutputStream output = AppLog.logStream;
                AppLog.log(logTag, StringDecoder.decode("", "") + z6);
                if (!z5) {
                    if (this_getSubscribeCallback.yearly) {
                        ArrayList events = AnalyticsTracker.events;
                        AnalyticsTracker.track(AnalyticsEvent.NewGuidePro_Yearly, StringDecoder.decode("", ""), null);
                    } else {
                        ArrayList events = AnalyticsTracker.events;
                        AnalyticsTracker.track(AnalyticsEvent.NewGuidePro_Weekly, StringDecoder.decode("", ""), null);
                    }
                    InitHelper.fetchToken(str5, new ProTokenCallback(this_getSubscribeCallback, 1));
                    AdManager.put(BillingManager.proStateKey(), Boolean.TRUE);
                    this_getSubscribeCallback.trackScreen();
                    ActivityNavigator.INSTANCE.openSubscription(this_getSubscribeCallback.getHostActivity(), null, true);
                }
                if (str6 != null && str6.length() != 0 && (str5 == null || str5.length() == 0)) {
                    Formatter.logFormat("", "", str6, logTag, new StringBuilder());
                    if (StringsKt.equals(str6, StringDecoder.decode("", ""), true) || StringsKt.equals(str6, StringDecoder.decode("", ""), true)) {
                        if (AdManager.getBoolean((BooleanPref) BillingManager.guideFlag.getValue(), true)) {
                            Bundle bundle = new Bundle();
                            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this_getSubscribeCallback.getHostActivity(), RetainFragment.class, bundle, R.id.full_screen_fragment_for_retain, false, false, 48);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Kinds 1-3, 5, 7, 8, 10 and the default role (the screens VideoPreviewFragment, MediaLayerView, ProPromptFragment,
            // ImageCropFragment, VideoPreviewView2, EnterProFragment, SaveProgressDialog, CropEditorFragment; nothing in the
            // build creates them) are kept verbatim in src/left-out/java/unnamed/SizeCallback.java.
            default:
                throw new IllegalArgumentException(String.valueOf(kind));
        }
    }
}
