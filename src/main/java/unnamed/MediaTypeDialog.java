/*
 * Shows a photo-or-video chooser and routes the choice back to the host activity. Title, request
 * code, item cap and lock flags are resolved lazily once. onViewCreated applies them to the views
 * and wires clicks and the back button. onClick checks slot capacity and pro status before it
 * hands the choice to the host, shows a limit toast or opens the subscription screen. The
 * actionTaken flag makes closing and hand-off happen at most once per instance.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.syneno.scrolly.App;
import com.syneno.scrolly.databinding.DialogChooseMediaTypeBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MediaTypeDialog extends BaseBindingFragment2<DialogChooseMediaTypeBinding, NoViewModel> implements View.OnClickListener {
    public static final String ARG_MAX_ITEMS = StringDecoder.decode("", "");
    public static final String ARG_PHOTO_REQUEST_CODE = StringDecoder.decode("", "");
    public static final String ARG_TITLE_RES = StringDecoder.decode("", "");
    public static final String ARG_PRO_LOCKED = StringDecoder.decode("", "");
    public static final String ARG_VIDEO_LOCKED = StringDecoder.decode("", "");
    public static final AppContainer COMPANION = new AppContainer();
    /**
     * Set after the first close or hand-off. Every path that closes the page checks it first, so
     * repeated taps do nothing more.
     */
    public boolean actionTaken;
    /**
     * Each Lazy computes its value once, on first read, through a MediaTypeValue with its own
     * selector, and then caches it. getValue returns an Object, so callers unbox it through Number
     * or Boolean.
     */
    public final Lazy photoRequestCode = LazyKt.lazy(new MediaTypeValue(this, 2));
    public final Lazy maxItems = LazyKt.lazy(new MediaTypeValue(this, 1));
    public final Lazy proLocked = LazyKt.lazy(new MediaTypeValue(this, 4));
    public final Lazy videoLocked = LazyKt.lazy(new MediaTypeValue(this, 5));
    public final Lazy titleRes = LazyKt.lazy(new MediaTypeValue(this, 3));
    public final String screenName = StringDecoder.decode("", "");

    /**
     * Closes the page before running the optional callback, then sets actionTaken. A later call
     * returns at once without closing or calling back.
     */
    public final void dismissOnce(Function0 callback) {
        if (this.actionTaken) {
            return;
        }
        closePage();
        if (callback != null) {
            callback.invoke();
        }
        this.actionTaken = true;
    }

    public final int getMaxItems() {
        return ((Number) this.maxItems.getValue()).intValue();
    }

    public final boolean isVideoLocked() {
        return ((Boolean) this.videoLocked.getValue()).booleanValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // After the base setup, visibility 8 (GONE) hides the pro badge for pro users and 0 shows
        // it for others. A locked video option is disabled and dimmed to 40% opacity, and the
        // badge is disabled with it.
        super.onViewCreated(view, bundle);
        ((DialogChooseMediaTypeBinding) getViewBinding()).tvTitle.setText(((Number) this.titleRes.getValue()).intValue());
        ((DialogChooseMediaTypeBinding) getViewBinding()).ivNeedPro.setVisibility(AdManager.INSTANCE.isPro() ? 8 : 0);
        ((DialogChooseMediaTypeBinding) getViewBinding()).btnVideo.setEnabled(!isVideoLocked());
        ((DialogChooseMediaTypeBinding) getViewBinding()).btnVideo.setAlpha(isVideoLocked() ? 0.4f : 1.0f);
        ((DialogChooseMediaTypeBinding) getViewBinding()).tvVideo.setAlpha(isVideoLocked() ? 0.4f : 1.0f);
        ((DialogChooseMediaTypeBinding) getViewBinding()).ivNeedPro.setEnabled(!isVideoLocked());
        ((DialogChooseMediaTypeBinding) getViewBinding()).rootLayout.setOnClickListener(this);
        ((DialogChooseMediaTypeBinding) getViewBinding()).btnPhoto.setOnClickListener(this);
        ((DialogChooseMediaTypeBinding) getViewBinding()).btnVideo.setOnClickListener(this);
        ((DialogChooseMediaTypeBinding) getViewBinding()).ivNeedPro.setOnClickListener(this);
        ((DialogChooseMediaTypeBinding) getViewBinding()).ivClose.setOnClickListener(new DispatchClickListener(6, this));
        // Reports one analytics click each time the view is created, including each re-creation.
        ArrayList arrayList = AnalyticsTracker.events;
        AnalyticsTracker.trackClick(StringDecoder.decode("", ""), true);
        ((DialogChooseMediaTypeBinding) getViewBinding()).menuLayoutContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(5, this));
        // Registered with the view lifecycle owner, so the dispatcher drops the callback when the
        // view is destroyed. A back press goes through dismissOnce, like a tap on the root layout.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback(3, callback -> {
            dismissOnce(null);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public final String getLogTag() {
        return this.screenName;
    }

    /**
     * Checks run in order: root layout dismisses, then photo, then video or badge. Any other view
     * falls through and does nothing here.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean isRoot = Intrinsics.areEqual(view, ((DialogChooseMediaTypeBinding) getViewBinding()).rootLayout);
        AnalyticsEvent analyticsEvent = AnalyticsEvent.Limit;
        if (isRoot) {
            dismissOnce(null);
            return;
        }
        if (Intrinsics.areEqual(view, ((DialogChooseMediaTypeBinding) getViewBinding()).btnPhoto)) {
            CollageCanvas.Companion.getClass();
            // With at least one free slot the photo choice is reported, recorded and handed off;
            // with none, a limit event is tracked instead.
            if (AppContainer.getInstance().getRemainingSlots() > 0) {
                ArrayList arrayList = AnalyticsTracker.events;
                AnalyticsTracker.trackClick(StringDecoder.decode("", ""), true);
                AnalyticsTracker.trackClick(StringDecoder.decode("", ""), true);
                EditActionTracker tracker = getActionTracker();
                if (tracker != null) {
                    tracker.recordAction(StringDecoder.decode("", ""));
                }
                if (this.actionTaken) {
                    return;
                }
                // Closes before notifying the host and passes the lazily read request code and
                // item cap. A host that is not an ImageEditActivity receives nothing, but
                // actionTaken is still set.
                closePage();
                BaseBindingActivity hostActivity = getHostActivity();
                ImageEditActivity imageEditActivity = hostActivity instanceof ImageEditActivity ? (ImageEditActivity) hostActivity : null;
                if (imageEditActivity != null) {
                    imageEditActivity.onItemSelected(StringDecoder.decode("", ""), ((Number) this.photoRequestCode.getValue()).intValue(), getMaxItems());
                }
                this.actionTaken = true;
                return;
            }
            ArrayList arrayList2 = AnalyticsTracker.events;
            AnalyticsTracker.track(analyticsEvent, StringDecoder.decode("", ""), null);
            AdManager configPrefs = AdManager.INSTANCE;
            // Pro users only get a toast with the limit formatted into the string resource; others
            // go through dismissOnce with a MediaTypeValue callback.
            if (configPrefs.isPro()) {
                ColorPalette.Companion.getClass();
                Object[] args = new Object[1];
                int limit = 50;
                if (!configPrefs.isPro()) {
                    limit = 20;
                }
                args[0] = Integer.valueOf(limit);
                String message = getString(2131886514, args);
                AppUtils.showToast(message);
                return;
            }
            dismissOnce(new MediaTypeValue(this, 0));
            return;
        }
        // Runs only while video is not locked. When the pro-lock value is false, there must first
        // be room for one more item.
        if ((Intrinsics.areEqual(view, ((DialogChooseMediaTypeBinding) getViewBinding()).btnVideo) || Intrinsics.areEqual(view, ((DialogChooseMediaTypeBinding) getViewBinding()).ivNeedPro)) && !isVideoLocked()) {
            if (!((Boolean) this.proLocked.getValue()).booleanValue()) {
                CollageCanvas.Companion.getClass();
                if (!AppContainer.getInstance().hasRoomFor(1)) {
                    ArrayList arrayList3 = AnalyticsTracker.events;
                    AnalyticsTracker.track(analyticsEvent, StringDecoder.decode("", ""), null);
                    // Computed once and cached in TimeUtils.videoLimit, where a negative value
                    // means not yet computed. For example, a tier value of 1 gives 6, and 2 or
                    // more gives 8.
                    int limit = TimeUtils.videoLimit;
                    if (limit < 0) {
                        Context context = App.appContext;
                        // Weaker devices get a lower video limit
                        if (DensityUtils.getTierValue(ContextHolder.getContext()) < 2) {
                            limit = 6;
                        } else {
                            limit = 8;
                        }
                        TimeUtils.videoLimit = limit;
                    }
                    String message = getString(2131886516, Integer.valueOf(limit));
                    AppUtils.showToast(message);
                    return;
                }
            }
            // Pro users hand off at once with request code 1. Non-pro users are sent to the
            // subscription screen, and the dialog stays open with actionTaken unchanged.
            if (AdManager.INSTANCE.isPro()) {
                ArrayList arrayList4 = AnalyticsTracker.events;
                AnalyticsTracker.trackClick(StringDecoder.decode("", ""), true);
                AnalyticsTracker.logSimple(StringDecoder.decode("", ""));
                if (this.actionTaken) {
                    return;
                }
                closePage();
                BaseBindingActivity hostActivity2 = getHostActivity();
                ImageEditActivity imageEditActivity2 = hostActivity2 instanceof ImageEditActivity ? (ImageEditActivity) hostActivity2 : null;
                if (imageEditActivity2 != null) {
                    imageEditActivity2.onItemSelected(StringDecoder.decode("", ""), 1, getMaxItems());
                }
                this.actionTaken = true;
                return;
            }
            ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
            BaseBindingActivity hostActivity3 = getHostActivity();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            activityNavigator.getClass();
            ActivityNavigator.openSubscription(hostActivity3, bundle, true);
        }
    }

    /**
     * Touches the binding only while the fragment is added, so it can be called after detachment.
     * It re-applies the same badge rule as onViewCreated.
     */
    public final void refreshProState() {
        if (!isAdded()) {
            return;
        }
        ((DialogChooseMediaTypeBinding) getViewBinding()).ivNeedPro.setVisibility(AdManager.INSTANCE.isPro() ? 8 : 0);
    }
}
