package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.syneno.scrolly.databinding.DialogAddLayerBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.io.FileOutputStream;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AddLayerDialogFragment extends BaseBindingFragment2<DialogAddLayerBinding, NoViewModel> implements View.OnClickListener {

    public final String pageTag = StringDecoder.decode("", "");
    public boolean isAnimating;

    public static void logAddLayerEvent(String str) {
        boolean z = EditSessionState.isBlankFlow();
        AnalyticsEvent event = AnalyticsEvent.AddLayerEntry;
        if (z) {
            ArrayList list = AnalyticsTracker.events;
            AnalyticsTracker.track(event, ProtoUtil.concatDecoded("BGwVbhJf", "unFtyy96", str, new StringBuilder()), null);
            return;
        }
        if (EditSessionState.isGridFlow()) {
            ArrayList list2 = AnalyticsTracker.events;
            AnalyticsTracker.track(event, ProtoUtil.concatDecoded("PnINZF8=", "38O2QhLb", str, new StringBuilder()), null);
            return;
        }
        if (EditSessionState.isTemplateFlow()) {
            ArrayList list3 = AnalyticsTracker.events;
            AnalyticsTracker.track(event, ProtoUtil.concatDecoded("LWUJcF5hHWVf", "AEO6VJWC", str, new StringBuilder()), null);
        }
    }

    public final void dismissEditMenu() {
        closePage();
        Object o = getHostActivity();
        ImageEditActivity imageEditActivity = null;
        if (o instanceof ImageEditActivity) {
            imageEditActivity = (ImageEditActivity) o;
        }

        if (imageEditActivity != null) {
            imageEditActivity.setAddLayerMenuVisible(false);
        }
    }

    public final void animateMenuOut() {
        if (!isAnimating) {
            if (((DialogAddLayerBinding) getBinding()).menuLayoutContainer.getWidth() == 0 || ((DialogAddLayerBinding) getBinding()).menuLayoutContainer.getHeight() == 0) {
                closePage();
                return;
            }
            isAnimating = true;
            float width = ((DialogAddLayerBinding) getBinding()).menuLayoutContainer.getWidth();
            float height = ((DialogAddLayerBinding) getBinding()).menuLayoutContainer.getHeight();
            ((DialogAddLayerBinding) getBinding()).menuLayoutContainer.setPivotX(width);
            ((DialogAddLayerBinding) getBinding()).menuLayoutContainer.setPivotY(height);

            PropertyValuesHolder[] animators = new PropertyValuesHolder[]{
                    PropertyValuesHolder.ofFloat(StringDecoder.decode("", ""), 1.0f, 0.0f),
                    PropertyValuesHolder.ofFloat(StringDecoder.decode("", ""), 1.0f, 0.0f),
                    PropertyValuesHolder.ofFloat(StringDecoder.decode("", ""), 1.0f, 0.0f)
            };

            ObjectAnimator scaleYAnim = ObjectAnimator.ofPropertyValuesHolder(((DialogAddLayerBinding) getBinding()).menuLayoutContainer, animators);
            scaleYAnim.getClass();
            scaleYAnim.setDuration(200L);
            scaleYAnim.addListener(new AnimatorEndListener(1, this));
            scaleYAnim.start();

            Object o = getHostActivity();
            ImageEditActivity imageEditActivity = null;
            if (o instanceof ImageEditActivity) {
                imageEditActivity = (ImageEditActivity) o;
            }

            if (imageEditActivity != null) {
                imageEditActivity.setAddLayerMenuVisible(false);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);

        ((DialogAddLayerBinding) getBinding()).rootLayout.setOnClickListener(this);
        ((DialogAddLayerBinding) getBinding()).btnSticker.setOnClickListener(this);
        ((DialogAddLayerBinding) getBinding()).btnFrame.setOnClickListener(this);
        ((DialogAddLayerBinding) getBinding()).btnGrid.setOnClickListener(this);
        ((DialogAddLayerBinding) getBinding()).btnText.setOnClickListener(this);
        ((DialogAddLayerBinding) getBinding()).btnDraw.setOnClickListener(this);
        ((DialogAddLayerBinding) getBinding()).btnMessage.setOnClickListener(this);

        updateVipMessages();
        ViewUtils.setVisible(((DialogAddLayerBinding) getBinding()).tagGridNew, AdManager.getBoolean((BooleanPref) PrefKeys.gridNewFlag.getValue(), false));
        ViewUtils.setVisible(((DialogAddLayerBinding) getBinding()).tagTextNew, AdManager.getBoolean((BooleanPref) PrefKeys.textNewFlag.getValue(), false));
        ViewUtils.applyLabelStyle(((DialogAddLayerBinding) getBinding()).tvFrame);
        ViewUtils.applyLabelStyle(((DialogAddLayerBinding) getBinding()).tvText);
        ViewUtils.setVisible(((DialogAddLayerBinding) getBinding()).tagDrawNew, AdManager.getBoolean((BooleanPref) PrefKeys.drawNewFlag.getValue(), false));
        ViewGroup.LayoutParams layoutParams = ((DialogAddLayerBinding) getBinding()).menuLayoutContainer.getLayoutParams();
        layoutParams.getClass();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.bottomMargin = getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_84);
        ((DialogAddLayerBinding) getBinding()).menuLayoutContainer.setLayoutParams(marginLayoutParams);
        ((DialogAddLayerBinding) getBinding()).menuLayoutContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(0, this));
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback(0, callback -> {
            animateMenuOut();
            return Unit.INSTANCE;
        }));
    }

    @Override
    public final String getLogTag() {
        return pageTag;
    }

    public final void updateVipMessages() {
        AdManager configPrefs = AdManager.INSTANCE;
        BooleanPref pull = (BooleanPref) PrefKeys.messageFreeCount.getValue();
        configPrefs.getClass();
        int i = AdManager.getInt(pull, 3);
        View btnVipImage = ((DialogAddLayerBinding) getBinding()).tagMessagePro;
        boolean isVip = configPrefs.isPro();
        int vip = (!isVip && i <= 0) ? 1 : 0;
        if (btnVipImage != null) {
            int v = vip != 0 ? 0 : 8;
            if (btnVipImage.getVisibility() != v) {
                btnVipImage.setVisibility(v);
            }
        }
        String string = getString(2131886822, i);
        string.getClass();
        ((DialogAddLayerBinding) getBinding()).tvMessageFree.setText(string);
        View message = ((DialogAddLayerBinding) getBinding()).tvMessageFree;
        int vis;
        if (configPrefs.isPro() || i <= 0) {
            vis = 8;
        } else {
            vis = 0;
        }
        if (message != null) {
            if (message.getVisibility() != vis) {
                message.setVisibility(vis);
            }
        }
        FontTextView tvMessageFree = ((DialogAddLayerBinding) getBinding()).tvMessageFree;
        tvMessageFree.getClass();
        AtomicHelper.setHighlightedText(tvMessageFree, string, string, Color.parseColor(StringDecoder.decode("", "")),
                Color.parseColor(StringDecoder.decode("", "")));
    }

    @Override
    public final void onClick(View view) {
        if (Intrinsics.areEqual(view, ((DialogAddLayerBinding) getBinding()).rootLayout)) {
            FileOutputStream stream = AppLog.logStream;
            AppLog.log(pageTag, StringDecoder.decode("", ""));
            animateMenuOut();
            return;
        }
        if (Intrinsics.areEqual(view, ((DialogAddLayerBinding) getBinding()).btnSticker)) {
            FileOutputStream stream = AppLog.logStream;
            AppLog.log(pageTag, StringDecoder.decode("", ""));
            logAddLayerEvent(StringDecoder.decode("", ""));
            ArrayList list2 = AnalyticsTracker.events;
            AnalyticsTracker.trackClick(StringDecoder.decode("", ""), true);
            dismissEditMenu();
            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, getHostActivity(), StickerFragment.class, null, 0, false, false, 60);
            return;
        }
        if (Intrinsics.areEqual(view, ((DialogAddLayerBinding) getBinding()).btnFrame)) {
            FileOutputStream stream = AppLog.logStream;
            AppLog.log(pageTag, StringDecoder.decode("", ""));
            logAddLayerEvent(StringDecoder.decode("", ""));
            ArrayList list3 = AnalyticsTracker.events;
            AnalyticsTracker.trackClick(StringDecoder.decode("", ""), true);
            dismissEditMenu();
            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, getHostActivity(), FrameFragment.class, null, 0, false, false, 60);
            return;
        }
        if (Intrinsics.areEqual(view, ((DialogAddLayerBinding) getBinding()).btnGrid)) {
            FileOutputStream stream = AppLog.logStream;
            AppLog.log(pageTag, StringDecoder.decode("", ""));
            AdManager configPrefs = AdManager.INSTANCE;
            Lazy m = PrefKeys.gridNewFlag;
            if (AdManager.getBoolean((BooleanPref) m.getValue(), false)) {
                AdManager.put((BooleanPref) m.getValue(), Boolean.FALSE);
                View tagGridNew = ((DialogAddLayerBinding) getBinding()).tagGridNew;
                if (tagGridNew != null && tagGridNew.getVisibility() != View.GONE) {
                    tagGridNew.setVisibility(View.GONE);
                }
            }
            dismissEditMenu();
            logAddLayerEvent(StringDecoder.decode("", ""));
            ArrayList list4 = AnalyticsTracker.events;
            AnalyticsTracker.trackClick(StringDecoder.decode("", ""), true);
            Bundle bundle2 = new Bundle();
            bundle2.putBoolean(StringDecoder.decode("", ""), true);
            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, getHostActivity(), AddSlideDialog.class, bundle2, 0, false, false, 56);
            return;
        }
        if (Intrinsics.areEqual(view, ((DialogAddLayerBinding) getBinding()).btnText)) {
            FileOutputStream stream = AppLog.logStream;
            AppLog.log(pageTag, StringDecoder.decode("", ""));
            AdManager configPrefs3 = AdManager.INSTANCE;
            Lazy m2 = PrefKeys.textNewFlag;
            if (AdManager.getBoolean((BooleanPref) m2.getValue(), false)) {
                AdManager.put((BooleanPref) m2.getValue(), Boolean.FALSE);
                View tagTextNew = ((DialogAddLayerBinding) getBinding()).tagTextNew;
                if (tagTextNew != null && tagTextNew.getVisibility() != View.GONE) {
                    tagTextNew.setVisibility(View.GONE);
                }
            }
            logAddLayerEvent(StringDecoder.decode("", ""));
            ArrayList list5 = AnalyticsTracker.events;
            AnalyticsTracker.trackClick(StringDecoder.decode("", ""), true);
            dismissEditMenu();
            Bundle bundle3 = new Bundle();
            bundle3.putBoolean(StringDecoder.decode("", ""), true);
            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, getHostActivity(), TextEditorFragment.class, bundle3, scroll.collage.carousel.insmix.R.id.full_container_without_ad, false, false, 48);
            return;
        }
        boolean isDraw = Intrinsics.areEqual(view, ((DialogAddLayerBinding) getBinding()).btnDraw);
        ImageEditActivity activity = null;
        if (isDraw) {
            FileOutputStream stream = AppLog.logStream;
            AppLog.log(pageTag, StringDecoder.decode("", ""));
            Object host = getHostActivity();
            if (host instanceof ImageEditActivity) {
                activity = (ImageEditActivity) host;
            }
            if (activity != null) {
                EditActionTracker actionTracker = activity.editState;
                if (actionTracker != null) {
                    actionTracker.recordAction(StringDecoder.decode("", ""));
                }
            }
            AdManager configPrefs5 = AdManager.INSTANCE;
            Lazy d0 = PrefKeys.drawNewFlag;
            if (AdManager.getBoolean((BooleanPref) d0.getValue(), false)) {
                AdManager.put((BooleanPref) d0.getValue(), Boolean.FALSE);
                View tagDrawNew = ((DialogAddLayerBinding) getBinding()).tagDrawNew;
                if (tagDrawNew != null && tagDrawNew.getVisibility() != View.GONE) {
                    tagDrawNew.setVisibility(View.GONE);
                }
            }
            logAddLayerEvent(StringDecoder.decode("", ""));
            ArrayList list6 = AnalyticsTracker.events;
            AnalyticsTracker.trackClick(StringDecoder.decode("", ""), true);
            dismissEditMenu();
            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, getHostActivity(), ImageDrawScreen.class, null, 0, false, false, 28);
            return;
        }
        if (Intrinsics.areEqual(view, ((DialogAddLayerBinding) getBinding()).btnMessage)) {
            FileOutputStream stream = AppLog.logStream;
            AppLog.log(pageTag, StringDecoder.decode("", ""));
            if (!AdManager.INSTANCE.isPro() && AdManager.getInt((BooleanPref) PrefKeys.messageFreeCount.getValue(), 3) <= 0) {
                Object host = getHostActivity();
                if (host instanceof ImageEditActivity) {
                    activity = (ImageEditActivity) host;
                }
                if (activity != null) {
                    EditActionTracker actionTracker2 = activity.editState;
                    if (actionTracker2 != null) {
                        actionTracker2.recordAction(StringDecoder.decode("", ""));
                    }
                }
                ActivityNavigator activityNavigator2 = ActivityNavigator.INSTANCE;
                BaseBindingActivity hostActivity = getHostActivity();
                Bundle bundleK = new Bundle();
                bundleK.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                activityNavigator2.getClass();
                ActivityNavigator.openSubscription(hostActivity, bundleK, true);
                return;
            }
            logAddLayerEvent(StringDecoder.decode("", ""));
            ArrayList list7 = AnalyticsTracker.events;
            AnalyticsTracker.trackClick(StringDecoder.decode("", ""), true);
            dismissEditMenu();
            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, getHostActivity(), MessageEditorFragment.class, null, scroll.collage.carousel.insmix.R.id.full_container_without_ad, false, false, 52);
        }
    }

    public final void refreshState() {
        boolean zH = isAdded();
        if (!zH) {
            return;
        }
        updateVipMessages();
    }
}
