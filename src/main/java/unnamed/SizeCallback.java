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
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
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
                FileOutputStream output = AppLog.output;
                AppLog.write(this_startSubscribePlatformFragment.getLogTag(), StringDecoder.decode("", "") + z2);
                if (!z) {
                    this_startSubscribePlatformFragment.onValueReceived(sessionKey);
                }
                if (str != null && str.length() != 0 && (sessionKey == null || sessionKey.length() == 0)) {
                    MessageLogger.log("", "", str, this_startSubscribePlatformFragment.getLogTag(), new StringBuilder());
                    if (TextSearch.textEquals(str, StringDecoder.decode("", ""), true) || TextSearch.textEquals(str, StringDecoder.decode("", ""), true)) {
                        this_startSubscribePlatformFragment.openRetainPage();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = (Integer) obj;
                String str2 = (String) obj2;
                VideoPreviewFragment videoPreviewFragment = (VideoPreviewFragment) target;
                str2.getClass();
                String screenName = videoPreviewFragment.screenName;
                StringBuilder builder = new StringBuilder();
                TextAppender.append(intValue, "", "", builder);
                MessageLogger.log("", "", str2, screenName, builder);
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue2 = (Integer) obj;
                String str3 = (String) obj2;
                MediaLayerView mediaLayerView = (MediaLayerView) target;
                str3.getClass();
                String sessionKey = mediaLayerView.sessionKey;
                StringBuilder builder = new StringBuilder();
                TextAppender.append(intValue2, "", "", builder);
                MessageLogger.log("", "", str3, sessionKey, builder);
                return Unit.INSTANCE;
            }
            case 3: {
                String sessionKey2 = (String) obj;
                String str4 = (String) obj2;
                ProPromptFragment this_subscribeDirectly = (ProPromptFragment) target;
                boolean z3 = sessionKey2 == null || sessionKey2.length() == 0;
                boolean z4 = !z3;
                FileOutputStream output = AppLog.output;
                AppLog.write(this_subscribeDirectly.logTag, StringDecoder.decode("", "") + z4);
                if (!z3) {
                    InitHelper.fetchToken(sessionKey2, new TokenCallback(this_subscribeDirectly, 1));
                    AdManager.put(BillingManager.subscriptionPref(), Boolean.TRUE);
                    AdManager.put((BooleanPref) BillingManager.proPref.getValue(), Boolean.TRUE);
                    if (this_subscribeDirectly.isAdded()) {
                        this_subscribeDirectly.getHostActivity().runOnUiThread(new ScrollToEndRunnable(23, this_subscribeDirectly));
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                SubscribeGuideFragment this_getSubscribeCallback = (SubscribeGuideFragment) target;
                String logTag = this_getSubscribeCallback.logTag;
                String str5 = (String) obj;
                String str6 = (String) obj2;
                boolean z5 = str5 == null || str5.length() == 0;
                boolean z6 = !z5;
                FileOutputStream output = AppLog.output;
                AppLog.write(logTag, StringDecoder.decode("", "") + z6);
                if (!z5) {
                    if (this_getSubscribeCallback.yearly) {
                        ArrayList events = AnalyticsTracker.events;
                        AnalyticsTracker.track(AnalyticsEvent.NewGuidePro_Yearly, StringDecoder.decode("", ""), null);
                    } else {
                        ArrayList events = AnalyticsTracker.events;
                        AnalyticsTracker.track(AnalyticsEvent.NewGuidePro_Weekly, StringDecoder.decode("", ""), null);
                    }
                    InitHelper.fetchToken(str5, new ProTokenCallback(this_getSubscribeCallback, 1));
                    AdManager.put(BillingManager.subscriptionPref(), Boolean.TRUE);
                    this_getSubscribeCallback.trackScreen();
                    ActivityNavigator.INSTANCE.openPage(this_getSubscribeCallback.getHostActivity(), null);
                }
                if (str6 != null && str6.length() != 0 && (str5 == null || str5.length() == 0)) {
                    MessageLogger.log("", "", str6, logTag, new StringBuilder());
                    if (TextSearch.textEquals(str6, StringDecoder.decode("", ""), true) || TextSearch.textEquals(str6, StringDecoder.decode("", ""), true)) {
                        if (AdManager.get((BooleanPref) BillingManager.guideFlag.getValue(), true)) {
                            Bundle bundle = new Bundle();
                            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this_getSubscribeCallback.getHostActivity(), RetainFragment.class, bundle, R.id.full_screen_fragment_for_retain, false, false, 48);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int intValue3 = (Integer) obj;
                String str7 = (String) obj2;
                ImageCropFragment imageCropFragment = (ImageCropFragment) target;
                str7.getClass();
                String cacheKey = imageCropFragment.cacheKey;
                StringBuilder builder = new StringBuilder();
                TextAppender.append(intValue3, "", "", builder);
                MessageLogger.log("", "", str7, cacheKey, builder);
                BuildersKt.launch(LifecycleUtils.getLifecycleScope(imageCropFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaDispatcher(imageCropFragment, null, 6));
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
            case 7: {
                int intValue4 = (Integer) obj;
                String str8 = (String) obj2;
                VideoPreviewView2 videoPreviewView2 = (VideoPreviewView2) target;
                str8.getClass();
                String logTag = videoPreviewView2.logTag;
                StringBuilder builder = new StringBuilder();
                TextAppender.append(intValue4, "", "", builder);
                MessageLogger.log("", "", str8, logTag, builder);
                return Unit.INSTANCE;
            }
            case 8: {
                String sessionKey3 = (String) obj;
                String str9 = (String) obj2;
                EnterProFragment this_getListener = (EnterProFragment) target;
                boolean z7 = sessionKey3 == null || sessionKey3.length() == 0;
                boolean z8 = !z7;
                FileOutputStream output = AppLog.output;
                AppLog.write(this_getListener.logTag, StringDecoder.decode("", "") + z8);
                if (!z7) {
                    ArrayList events = AnalyticsTracker.events;
                    AnalyticsTracker.track(AnalyticsEvent.EnterPro_Success, this_getListener.screenName, null);
                    this_getListener.trackScreen();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                float floatValue = (Float) obj2;
                SaveProgressDialog this_updateProgressSmoother = (SaveProgressDialog) target;
                ProgressSmoother progressState = this_updateProgressSmoother.getProgressState();
                int segmentCount = progressState.segmentCount;
                if (segmentCount > 0) {
                    float total = segmentCount;
                    float coerceIn = RangesKt.coerceIn(floatValue / 100.0f * total, 0.0f, total);
                    int clampInt = RangesKt.coerceIn((int) (float) Math.floor(coerceIn), 0, segmentCount - 1);
                    float fraction = RangesKt.coerceIn(coerceIn - clampInt, 0.0f, 1.0f);
                    int i = progressState.lastIndex;
                    int i2 = progressState.lastIndex;
                    if (clampInt < i) {
                        fraction = Math.max(fraction, progressState.progress);
                    } else if (clampInt > i2) {
                        progressState.lastIndex = clampInt;
                        progressState.lastTime = System.currentTimeMillis();
                        progressState.progress = 0.0f;
                    }
                    progressState.progress = Math.max(progressState.progress, fraction);
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue7 = (Integer) obj;
                String str17 = (String) obj2;
                CropEditorFragment cropEditorFragment = (CropEditorFragment) target;
                CropEditorCompanion companion = CropEditorFragment.COMPANION;
                str17.getClass();
                String pageKey = cropEditorFragment.pageKey;
                StringBuilder builder = new StringBuilder();
                TextAppender.append(intValue7, "", "", builder);
                MessageLogger.log("", "", str17, pageKey, builder);
                BuildersKt.launch(LifecycleUtils.getLifecycleScope(cropEditorFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaDispatcher(cropEditorFragment, null, 17));
                return Unit.INSTANCE;
            }
        }
    }
}
