package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;

import com.syneno.scrolly.ui.activity.FeedbackActivity;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.MainActivity;
import com.syneno.scrolly.ui.activity.PolicyActivity;
import com.syneno.scrolly.ui.activity.SettingActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Lazy;

import scroll.collage.carousel.insmix.R;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final Activity activity = (Activity) target;
                AnalyticsTracker.logSimple("Close");
                BaseBindingActivity baseActivity = activity instanceof BaseBindingActivity ? (BaseBindingActivity) activity : null;
                Bundle bundle = new Bundle();
                bundle.putString("PRO_FROM", "AdsProBanner");
                ActivityNavigator.openSubscription(baseActivity, bundle, true);
                return;
            }
            case 1: {
                final AddSlideDialog addSlideDialog = (AddSlideDialog) target;
                AppLog.log(addSlideDialog.logTag, StringDecoder.decode("", ""));
                if (addSlideDialog.isPreview || addSlideDialog.isEditMode) {
                    String label = StringDecoder.decode("", "");
                    AnalyticsTracker.track(AnalyticsEvent.GridShopClick, label, null);
                }
                if (addSlideDialog.getHostActivity() instanceof MainActivity) {
                    // Reset the remembered grid shop position
                    EditSessionState.selectedIndex = 0;
                    EditSessionState.startIndex = 0;
                    EditSessionState.endIndex = 0;
                    EditSessionState.selection = null;
                }
                addSlideDialog.closeFragment();
                return;
            }
            case 2: {
                final AlreadyProDialog alreadyProDialog5 = (AlreadyProDialog) target;
                AppLog.log(alreadyProDialog5.tag, StringDecoder.decode("", ""));
                alreadyProDialog5.dismiss();
                return;
            }
            case 3: {
                final BackgroundFragment backgroundFragment3 = (BackgroundFragment) target;
                AppLog.log(backgroundFragment3.logTag, StringDecoder.decode("", ""));
                String decode18 = StringDecoder.decode("", "");
                AnalyticsTracker.track(AnalyticsEvent.BackgroundClick, decode18, null);
                ActivityNavigator.closeFragment(backgroundFragment3.getHostActivity(), BackgroundFragment.class);
                return;
            }
            case 6: {
                ((MediaTypeDialog) target).dismissOnce(null);
                return;
            }
            case 7: {
                final PreviewFragment previewFragment = (PreviewFragment) target;
                AppLog.log(previewFragment.logTag, StringDecoder.decode("", ""));
                previewFragment.closeSelf();
                return;
            }
            case 8: {
                final DraftFragment draftFragment7 = (DraftFragment) target;
                String logTag = draftFragment7.logTag;
                AppLog.log(logTag, StringDecoder.decode("", ""));
                if (!draftFragment7.getDraftAdapter().enabled) {
                    AppLog.warn(logTag, StringDecoder.decode("", ""));
                } else {
                    int selectedCount = draftFragment7.getDraftAdapter().selectedItems.size();
                    int itemCount = draftFragment7.getDraftAdapter().getData().size();
                    AnalyticsEvent event = AnalyticsEvent.ProjectPageClick;
                    if (selectedCount == itemCount) {
                        draftFragment7.getDraftAdapter().setSelection(true, false);
                        AnalyticsTracker.track(event, StringDecoder.decode("", ""), null);
                    } else {
                        AnalyticsTracker.track(event, StringDecoder.decode("", ""), null);
                        draftFragment7.getDraftAdapter().setSelection(true, true);
                    }
                    draftFragment7.updateSelectionUi();
                }
                return;
            }
            case 10: {
                final PrivacyDialog privacyDialog = (PrivacyDialog) target;
                AdManager.put((BooleanPref) BillingManager.privacyFlag.getValue(), true);
                privacyDialog.dismissDialog(false, false);
                return;
            }
            case 11: {
                final FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                feedbackActivity.hideKeyboard();
                return;
            }
            case 13: {
                final GuideMainFragment guideMainFragment4 = (GuideMainFragment) target;
                ++guideMainFragment4.currentPage;
                guideMainFragment4.showCurrentGuide();
                DensityUtils.init(AppContextProvider.getContext());
                return;
            }
            case 14: {
                ((ImageCornerFragment) target).closePage();
                return;
            }
            case 15: {
                final ImageEditActivity imageEditActivity = (ImageEditActivity) target;
                ((CutoutViewModel) imageEditActivity.getVm()).aiFeedbackShown = false;
                imageEditActivity.hideAiFeedback();
                ToastHelper.show(imageEditActivity, imageEditActivity.getString(2131886140), null, 0L, 0, 504);
                return;
            }
            case 16: {
                ((FrameFragment) target).closePage();
                return;
            }
            case 18: {
                String label = StringDecoder.decode("", "");
                AnalyticsTracker.track(AnalyticsEvent.RatioClick, label, null);
                ((RatioFragment) target).closeSelf();
                return;
            }
            case 19: {
                String label = StringDecoder.decode("", "");
                AnalyticsTracker.track(AnalyticsEvent.SlidesClick, label, null);
                ((PopupWindow) target).dismiss();
                return;
            }
            case 21: {
                ((GridCornerFragment) target).closePage();
                return;
            }
            case 22: {
                ((MissingVideoDialog) target).dismiss();
                return;
            }
            case 28: {
                PolicyActivity.onCloseClick((PolicyActivity) target, view);
                return;
            }
        }
    }
}
