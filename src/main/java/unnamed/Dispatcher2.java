package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.ProductDetails;
import com.syneno.scrolly.databinding.ActivityPostWinProBinding;
import com.syneno.scrolly.databinding.ActivityReportBugsBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.FavoriteActivity;
import com.syneno.scrolly.ui.activity.ImageSelectorActivity;
import com.syneno.scrolly.ui.activity.MainActivity;
import com.syneno.scrolly.ui.activity.PostWinProActivity;
import com.syneno.scrolly.ui.activity.ReportBugsActivity;
import com.syneno.scrolly.ui.activity.SettingActivity;
import com.syneno.scrolly.ui.weight.StickerSubCategoryView;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Lazy;

import scroll.collage.carousel.insmix.R;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

// Shared callback; kind selects which behaviour runs for the captured target.
public final class Dispatcher2 implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object it) {
        return switch (this.kind) {
            case 0 -> {
                yield ((AbstractCollection) this.target) == it ? "(this Collection)" : String.valueOf(it);
            }
            case 1 -> {
                MediaPermissionDialog this$0 = (MediaPermissionDialog) this.target;
                ((Boolean) it).getClass();
                Function0 callback = this$0.listener;
                if (callback != null) {
                    callback.invoke();
                }
                yield Unit.INSTANCE;
            }
            case 3 -> {
                View mediaLayerView = (MediaLayerView) this.target;
                Canvas canvas = (Canvas) it;
                canvas.getClass();
                mediaLayerView.draw(canvas);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                SlotRectProvider slotRectProvider = (SlotRectProvider) this.target;
                ElementItem it2 = (ElementItem) it;
                it2.getClass();
                yield Integer.valueOf(((Number) slotRectProvider.invoke(it2.groupIndex)).intValue());
            }
            case 6 -> {
                Function0 simpleCallback = (Function0) this.target;
                boolean isImage = (Boolean) it;
                int i = ImageEditActivity.DEFAULT_REQUEST_CODE;
                if (isImage) {
                    simpleCallback.invoke();
                }
                yield Unit.INSTANCE;
            }
            case 7 -> {
                ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) this.target;
                BackPressedCallback callback2 = (BackPressedCallback) it;
                int i2 = ImageSelectorActivity.DEFAULT_VALUE;
                callback2.getClass();
                FileOutputStream logStream = AppLog.logStream;
                AppLog.info(imageSelectorActivity.TAG, StringDecoder.decode("", ""));
                ArrayList arrayList = AnalyticsTracker.events;
                String source = StringDecoder.decode("", "");
                AnalyticsTracker.track(AnalyticsEvent.SelectPageClick, source, null);
                imageSelectorActivity.finish();
                yield Unit.INSTANCE;
            }
            case 8 -> {
                CanvasLayer canvasLayer = (CanvasLayer) this.target;
                Bitmap it4 = (Bitmap) it;
                LayerStore layerStore = MagicEditorPage.companion;
                canvasLayer.setImage(it4);
                yield Unit.INSTANCE;
            }
            case 9 -> {
                MainActivity this$03 = (MainActivity) this.target;
                BackPressedCallback $this$addCallback = (BackPressedCallback) it;
                int i3 = MainActivity.DEFAULT_FLAG;
                $this$addCallback.getClass();
                FileOutputStream logStream = AppLog.logStream;
                String tag = this$03.tag;
                AppLog.log(tag, StringDecoder.decode("", ""));
                String guideTag = GuideMainFragment.class.getName();
                FragmentManager supportFragmentManager = this$03.getSupportFragmentManager();
                supportFragmentManager.getClass();
                GuideMainFragment guideMainFragment = (GuideMainFragment) supportFragmentManager.findFragmentByTag(guideTag);
                if (guideMainFragment != null && guideMainFragment.isShowing()) {
                    AppLog.log(5, tag, StringDecoder.decode("", ""));
                } else {
                    String draftTag = DraftFragment.class.getName();
                    FragmentManager supportFragmentManager2 = this$03.getSupportFragmentManager();
                    supportFragmentManager2.getClass();
                    DraftFragment draftFragment = (DraftFragment) supportFragmentManager2.findFragmentByTag(draftTag);
                    if (draftFragment != null && draftFragment.getDraftAdapter().enabled) {
                        draftFragment.getDraftAdapter().setEditMode(false, false);
                        draftFragment.refreshViews();
                        AppLog.log(3, tag, StringDecoder.decode("", ""));
                    } else {
                        String subscribeTag = SubscribeFragment.class.getName();
                        FragmentManager supportFragmentManager3 = this$03.getSupportFragmentManager();
                        supportFragmentManager3.getClass();
                        SubscribeFragment subscribeFragment = (SubscribeFragment) supportFragmentManager3.findFragmentByTag(subscribeTag);
                        if (subscribeFragment != null && subscribeFragment.isShowing()) {
                            String subscribeTag2 = SubscribeFragment.class.getName();
                            FragmentManager supportFragmentManager4 = this$03.getSupportFragmentManager();
                            supportFragmentManager4.getClass();
                            SubscribeFragment subscribeFragment2 = (SubscribeFragment) supportFragmentManager4.findFragmentByTag(subscribeTag2);
                            if (subscribeFragment2 != null) {
                                subscribeFragment2.checkRetainFragments();
                                yield Unit.INSTANCE;
                            }
                        }
                        String addSlideTag = AddSlideDialog.class.getName();
                        FragmentManager supportFragmentManager5 = this$03.getSupportFragmentManager();
                        supportFragmentManager5.getClass();
                        AddSlideDialog addSlideDialog = (AddSlideDialog) supportFragmentManager5.findFragmentByTag(addSlideTag);
                        if (addSlideDialog != null && addSlideDialog.isShowing()) {
                            AppLog.log(5, tag, StringDecoder.decode("", ""));
                            String addSlideTag2 = AddSlideDialog.class.getName();
                            FragmentManager supportFragmentManager6 = this$03.getSupportFragmentManager();
                            supportFragmentManager6.getClass();
                            AddSlideDialog addSlideDialog2 = (AddSlideDialog) supportFragmentManager6.findFragmentByTag(addSlideTag2);
                            if (addSlideDialog2 != null) {
                                addSlideDialog2.verifyBlockingState();
                                yield Unit.INSTANCE;
                            }
                        }
                        ActivityNavigator.INSTANCE.getClass();
                        int fragCount = ActivityNavigator.getStackSize(this$03);
                        if (fragCount > 0) {
                            FragmentManager supportFragmentManager7 = this$03.getSupportFragmentManager();
                            supportFragmentManager7.getClass();
                            supportFragmentManager7.popBackStack();
                        } else if (fragCount == 0) {
                            String str = AppUtils2.packageName;
                            // A second back press within three seconds closes the app.
                            if (System.currentTimeMillis() - AppUtils2.cacheStamp < 3000) {
                                try {
                                    this$03.finishAffinity();
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            } else {
                                AppUtils2.cacheStamp = System.currentTimeMillis();

                                String string = this$03.getString(2131886264);
                                string.getClass();
                                AppUtils.showToastWithDuration(0, string);
                            }
                            FileOutputStream logStream2 = AppLog.logStream;
                            AppLog.log(3, tag, StringDecoder.decode("", ""));
                        } else {
                            this$03.onBackPressed();
                        }
                    }
                }
                yield Unit.INSTANCE;
            }
            case 12 -> {
                PostWinProActivity this$04 = (PostWinProActivity) this.target;
                BackPressedCallback $this$addCallback2 = (BackPressedCallback) it;
                int i5 = PostWinProActivity.DEFAULT_COUNT;
                $this$addCallback2.getClass();
                if (((ActivityPostWinProBinding) this$04.getVb()).enterInfoLayout.getVisibility() == View.VISIBLE) {
                    ((ActivityPostWinProBinding) this$04.getVb()).enterInfoLayout.hideLayout();
                } else {
                    $this$addCallback2.setEnabled(false);
                    this$04.getOnBackPressedDispatcher().onBackPressed();
                }
                yield Unit.INSTANCE;
            }
            case 13 -> {
                ReportBugsActivity this$05 = (ReportBugsActivity) this.target;
                BackPressedCallback $this$addCallback3 = (BackPressedCallback) it;
                int i6 = ReportBugsActivity.DEFAULT_STATE;
                $this$addCallback3.getClass();
                if (((ActivityReportBugsBinding) this$05.getVb()).rulesDialog.getVisibility() == View.VISIBLE) {
                    ((ActivityReportBugsBinding) this$05.getVb()).rulesDialog.hide();
                } else {
                    $this$addCallback3.setEnabled(false);
                    this$05.getOnBackPressedDispatcher().onBackPressed();
                }
                yield Unit.INSTANCE;
            }
            case 14 -> {
                SubscribeRetainFragment subscribeRetainFragment = (SubscribeRetainFragment) this.target;
                if (!((Boolean) it)) {
                    Lazy lazy = DensityUtils.lazyInstance;
                    if (DensityUtils.isTablet(subscribeRetainFragment.getContext())) {
                        ArrayList arrayList2 = AnalyticsTracker.events;
                        AnalyticsTracker.track(AnalyticsEvent.EnterPro_Success, subscribeRetainFragment.source, null);
                        if (StringsKt.contains(subscribeRetainFragment.source, StringDecoder.decode("", ""), true)) {
                            subscribeRetainFragment.trackEvent(AnalyticsEvent.IndiaEnterPro_Success);
                        }
                        AnalyticsTracker.track(AnalyticsEvent.ProMaterialSuccess, subscribeRetainFragment.extraId, null);
                        AnalyticsTracker.track(AnalyticsEvent.Success_Subscription, StringDecoder.decode("", ""), null);
                        int selectedId = subscribeRetainFragment.selectedPlanIndex;
                        if (selectedId > 0) {
                            AnalyticsTracker.track(AnalyticsEvent.Success_YearUser, selectedId + StringDecoder.decode("", ""), null);
                            yield Unit.INSTANCE;
                        }
                        AnalyticsTracker.track(AnalyticsEvent.Success_YearUser, StringDecoder.decode("", ""), null);
                        yield Unit.INSTANCE;
                    }
                }

                String TAG = subscribeRetainFragment.pageTag;
                String str1 = subscribeRetainFragment.source;
                String str2 = subscribeRetainFragment.extraId;
                StringBuilder sb = new StringBuilder();
                Formatter.appendField("DWUXdBJwHHIZaFhzVDpnUwNjLmVGcxggdm4gZSBQSm8mUxFjUWUacy8=", "pgeV3TR8", str1, sb);
                Formatter.logFormat("VSA0cl1NCHQfclBhXVMyYxVlPnMv", "bnU3EInO", str2, TAG, sb);
                if (StringsKt.contains(subscribeRetainFragment.source, StringDecoder.decode("", ""), true)) {
                    AppLog.log(6, TAG, StringDecoder.decode("", ""));
                }
                AppLog.log(6, TAG, StringDecoder.decode("", ""));
                yield Unit.INSTANCE;
            }
            case 18 -> {
                EditorCallback editorCallback = (EditorCallback) this.target;
                int frame = (Integer) it;
                long max = 0;
                Iterator iterator = ((MagicEditorPage) editorCallback).getVideoLayersOnCanvas(frame).iterator();
                while (iterator.hasNext()) {
                    LayerItem layerData = (LayerItem) iterator.next();
                    CollageCanvas.Companion.getClass();
                    EditLayer element = AppContainer.getInstance().findItemById(layerData.getLayerId());
                    if (element != null) {
                        long remaining = 0;
                        if (element instanceof ImageEditorPage) {
                            Iterator iterator1 = ((ImageEditorPage) element).items.iterator();
                            Long l = null;
                            if (iterator1.hasNext()) {
                                l = MagicEditorPage.getRemainingDuration((ImageItem) iterator1.next());
                                while (iterator1.hasNext()) {
                                    Long next = MagicEditorPage.getRemainingDuration((ImageItem) iterator1.next());
                                    if (((Comparable) l).compareTo(next) < 0) {
                                        l = next;
                                    }
                                }
                            }
                            remaining = l != null ? l.longValue() : 0;
                        } else if (element instanceof GroupElement) {
                            Iterator iterator2 = ((GroupElement) element).children.iterator();
                            Long l2 = null;
                            if (iterator2.hasNext()) {
                                l2 = MagicEditorPage.getRemainingDuration((ElementItem) iterator2.next());
                                while (iterator2.hasNext()) {
                                    Long next2 = MagicEditorPage.getRemainingDuration((ElementItem) iterator2.next());
                                    if (((Comparable) l2).compareTo(next2) < 0) {
                                        l2 = next2;
                                    }
                                }
                            }
                            remaining = l2 != null ? l2.longValue() : 0;
                        } else if (element instanceof Action) {
                            ClipInfo message = ((Action) element).getInfo();
                            if (message.trimEnd <= 0) {
                                remaining = message.duration - message.trimStart;
                            } else {
                                remaining = message.trimEnd - message.trimStart;
                            }
                            if (remaining < 0) {
                                remaining = 0;
                            }
                        }
                        max = Math.max(max, remaining);
                    }
                }
                yield Long.valueOf(max);
            }
            case 19 -> {
                CompositionManager compositionManager = (CompositionManager) this.target;
                CommandRejection rejection = (CommandRejection) it;
                rejection.getClass();
                FileOutputStream logStream = AppLog.logStream;
                AppLog.error(compositionManager.getLogTag(), StringDecoder.decode("", "") + rejection.code + StringDecoder.decode("", "") + rejection.message);
                yield Unit.INSTANCE;
            }
            case 20 -> {
                Activity this$06 = (SettingActivity) this.target;
                boolean networkOk = (Boolean) it;
                int i7 = SettingActivity.ZERO;
                this$06.runOnUiThread(new UiRunnable(networkOk, this$06, 3));
                yield Unit.INSTANCE;
            }
            case 22 -> {
                StickerSubCategoryView stickerSubCategoryView = (StickerSubCategoryView) this.target;
                int index = (Integer) it;
                if (stickerSubCategoryView.viewPager.getCurrentItem() != index) {
                    stickerSubCategoryView.viewPager.setCurrentItem(index, true);
                }
                yield Unit.INSTANCE;
            }
            case 23 -> {
                StickerFragment stickerFragment = (StickerFragment) this.target;
                StickerItem sticker = (StickerItem) it;
                String str3 = StickerFragment.TAG;
                sticker.getClass();
                ArrayList arrayList11 = stickerFragment.selectedList;
                stickerFragment.pendingId = (String) null;
                ArrayList arrayList12 = AnalyticsTracker.events;
                AnalyticsTracker.track(AnalyticsEvent.StickerAllClick, sticker.id, null);
                if (!AdManager.INSTANCE.isPro() && sticker.isPro()) {
                    arrayList11.add(stickerFragment.pendingId = sticker.id);
                    EditActionTracker callback3 = stickerFragment.getActionTracker();
                    if (callback3 != null) {
                        callback3.recordAction(StringDecoder.decode("", ""));
                    }
                    ActivityNavigator activityNavigator2 = ActivityNavigator.INSTANCE;
                    BaseBindingActivity hostActivity = stickerFragment.getHostActivity();
                    Bundle args = new Bundle();
                    args.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    args.putSerializable(StringDecoder.decode("", ""), sticker);
                    activityNavigator2.getClass();
                    ActivityNavigator.openSubscription(hostActivity, args, true);
                } else if (sticker.isFollowRequired()) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, stickerFragment.getHostActivity(), PreviewFragment.class, bundle, R.id.full_container3, false, false, 48);
                } else if (AdManager.INSTANCE.isRewardEnabled() && sticker.isLocked()) {
                    arrayList11.add(stickerFragment.pendingId = sticker.id);
                    ActivityNavigator activityNavigator3 = ActivityNavigator.INSTANCE;
                    BaseBindingActivity hostActivity2 = stickerFragment.getHostActivity();
                    activityNavigator3.getClass();
                    ActivityNavigator.openTemplate(hostActivity2, sticker, null);
                } else {
                    if (sticker.isPro()) {
                        EditActionTracker callback4 = stickerFragment.getActionTracker();
                        if (callback4 != null) {
                            callback4.recordAction(StringDecoder.decode("", ""));
                        }
                    }
                    if (!AppDataHolder.isDownloaded(sticker)) {
                        arrayList11.add(stickerFragment.pendingId = sticker.id);
                        AppDataHolder.INSTANCE.getClass();
                        AppDataHolder.getInstance().download(sticker);
                    } else {
                        stickerFragment.applySticker(sticker);
                    }
                }
                yield Unit.INSTANCE;
            }
            case 24 -> {
                FavoriteActivity this$07 = (FavoriteActivity) this.target;
                kotlin.Pair $dstr$position$isOn = (kotlin.Pair) it;
                String stickerId = (String) $dstr$position$isOn.getFirst();
                boolean isOn = (Boolean) $dstr$position$isOn.getSecond();
                FavoriteAdapter adapter = this$07.getAdapter();
                adapter.getClass();

                stickerId.getClass();
                int i8 = 0;
                for (Object obj2 : adapter.items) {
                    int index2 = i8 + 1;
                    if (i8 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    FavoriteItem item = (FavoriteItem) obj2;
                    if (Intrinsics.areEqual(item.id, stickerId)) {
                        item.selected = isOn;
                        adapter.notifyItemChanged(i8, StringDecoder.decode("", ""));
                    }
                    i8 = index2;
                }
                yield Unit.INSTANCE;
            }
            default -> {
                AdViewModel this$08 = (AdViewModel) this.target;
                List productList = (List) it;
                productList.getClass();
                for (ProductDetails product : (List<ProductDetails>) productList) {
                    if (Intrinsics.areEqual(product.getProductId(), StringDecoder.decode("", ""))) {
                        this$08.adManager = product;
                        String subId = AdManager.INSTANCE.isPro() ? StringDecoder.decode("", "")
                                : StringDecoder.decode("", "");
                        PriceInfo priceInfo = BillingPlans.findPrice(product, StringDecoder.decode("", ""), subId);
                        PriceInfo priceInfo2 = BillingPlans.findPrice(product, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        if (priceInfo != null && priceInfo2 != null) {
                            AdManager.put((BooleanPref) BillingManager.prefKeyLazy.getValue(), priceInfo.getPrice());
                            this$08.sendEvent(12288, priceInfo, priceInfo2);
                        }
                    }
                }
                yield Unit.INSTANCE;
            }
        };
    }

    public Dispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
