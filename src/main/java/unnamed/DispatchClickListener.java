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
                AnalyticsTracker.logEvent("Close");
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                Bundle bundle = new Bundle();
                bundle.putString("PRO_FROM", "AdsProBanner");
                ActivityNavigator.openProPage(baseActivity, bundle);
                return;
            }
            case 1: {
                final AddSlideDialog addSlideDialog = (AddSlideDialog) target;
                AppLog.debug(addSlideDialog.logTag, StringDecoder.decode("", ""));
                if (addSlideDialog.fromGrid || addSlideDialog.fromShop) {
                    String label = StringDecoder.decode("", "");
                    AnalyticsTracker.trackEvent(AnalyticsEvent.GridShopClick, label, null);
                }
                if (addSlideDialog.getHostActivity() instanceof MainActivity) {
                    // Reset the remembered grid shop position
                    GridShopCache.categoryIndex = 0;
                    GridShopCache.itemIndex = 0;
                    GridShopCache.scrollOffset = 0;
                    GridShopCache.selectedItem = null;
                }
                addSlideDialog.closeSelf();
                return;
            }
            case 2: {
                final AlreadyProDialog alreadyProDialog5 = (AlreadyProDialog) target;
                AppLog.debug(alreadyProDialog5.tag, StringDecoder.decode("", ""));
                alreadyProDialog5.dismiss();
                return;
            }
            case 3: {
                final BackgroundFragment backgroundFragment3 = (BackgroundFragment) target;
                AppLog.debug(backgroundFragment3.logTag, StringDecoder.decode("", ""));
                String decode18 = StringDecoder.decode("", "");
                AnalyticsTracker.trackEvent(AnalyticsEvent.BackgroundClick, decode18, null);
                ActivityNavigator.navigateTo(backgroundFragment3.getHostActivity(), BackgroundFragment.class);
                return;
            }
            case 4: {
                String label = StringDecoder.decode("", "");
                AnalyticsTracker.trackEvent(AnalyticsEvent.BorderColorClick, label, null);
                ((BorderColorFragment) target).closeSelf();
                return;
            }
            case 5: {
                final ShadowFragment shadowFragment = (ShadowFragment) target;
                AppLog.debug(shadowFragment.logTag, StringDecoder.decode("", ""));
                shadowFragment.closeSelf();
                return;
            }
            case 6: {
                ((MediaTypeDialog) target).dismissOnce(null);
                return;
            }
            case 7: {
                final PreviewFragment previewFragment = (PreviewFragment) target;
                AppLog.debug(previewFragment.logTag, StringDecoder.decode("", ""));
                previewFragment.closeSelf();
                return;
            }
            case 8: {
                final DraftFragment draftFragment7 = (DraftFragment) target;
                String logTag = draftFragment7.logTag;
                AppLog.debug(logTag, StringDecoder.decode("", ""));
                if (!draftFragment7.getDraftAdapter().enabled) {
                    AppLog.warn(logTag, StringDecoder.decode("", ""));
                } else {
                    int selectedCount = draftFragment7.getDraftAdapter().selectedItems.size();
                    int itemCount = draftFragment7.getDraftAdapter().items.size();
                    AnalyticsEvent event = AnalyticsEvent.ProjectPageClick;
                    if (selectedCount == itemCount) {
                        draftFragment7.getDraftAdapter().setSelection(true, false);
                        AnalyticsTracker.trackEvent(event, StringDecoder.decode("", ""), null);
                    } else {
                        AnalyticsTracker.trackEvent(event, StringDecoder.decode("", ""), null);
                        draftFragment7.getDraftAdapter().setSelection(true, true);
                    }
                    draftFragment7.updateSelectionUi();
                }
                return;
            }
            case 9: {
                final ImageSelectDialog imageSelectDialog5 = (ImageSelectDialog) target;
                imageSelectDialog5.dismissDialog(false, false);
                return;
            }
            case 10: {
                final PrivacyDialog privacyDialog = (PrivacyDialog) target;
                AdManager.INSTANCE.setPrefFlag((BooleanPref) BillingManager.privacyFlag.getValue(), true);
                privacyDialog.dismissDialog(false, false);
                return;
            }
            case 11: {
                final FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                feedbackActivity.hideKeyboard();
                return;
            }
            case 12: {
                final NoticeFragment noticeFragment = (NoticeFragment) target;
                AppLog.debug(noticeFragment.logTag, StringDecoder.decode("", ""));
                noticeFragment.closeSelf();
                return;
            }
            case 13: {
                final GuideMainFragment guideMainFragment4 = (GuideMainFragment) target;
                ++guideMainFragment4.currentPage;
                guideMainFragment4.showCurrentGuide();
                DensityUtils.applyDensity(AppContextProvider.get());
                return;
            }
            case 14: {
                ((ImageCornerFragment) target).closePage();
                return;
            }
            case 15: {
                final ImageEditActivity imageEditActivity = (ImageEditActivity) target;
                ((ImageEditViewModel) imageEditActivity.getVm()).aiFeedbackShown = false;
                imageEditActivity.hideAiFeedback();
                ToastHelper.show(imageEditActivity, imageEditActivity.getString(2131886140), null, 0L, 0, 504);
                return;
            }
            case 16: {
                ((FrameFragment) target).closePage();
                return;
            }
            case 17: {
                ((ReplaceFragment) target).closeSelf();
                return;
            }
            case 18: {
                String label = StringDecoder.decode("", "");
                AnalyticsTracker.trackEvent(AnalyticsEvent.RatioClick, label, null);
                ((RatioFragment) target).closeSelf();
                return;
            }
            case 19: {
                String label = StringDecoder.decode("", "");
                AnalyticsTracker.trackEvent(AnalyticsEvent.SlidesClick, label, null);
                ((PopupWindow) target).dismiss();
                return;
            }
            case 20: {
                final LanguageFragment languageFragment = (LanguageFragment) target;
                final HostActivity host = languageFragment.requireHost();
                Lazy stateLazy = languageFragment.stateLazy;
                LanguageHelper.saveLanguage(host, ((LanguageState) stateLazy.getValue()).index);
                int index = ((LanguageState) stateLazy.getValue()).index;
                Resources resources = host.getApplicationContext().getResources();
                DisplayMetrics dm = resources.getDisplayMetrics();
                Configuration conf = resources.getConfiguration();
                Locale locale = LanguageHelper.resolveLocale(host, index);
                conf.locale = locale;
                LocaleList localeList = new LocaleList(locale);
                LocaleList.setDefault(localeList);
                conf.setLocales(localeList);
                host.getApplicationContext().createConfigurationContext(conf);
                Locale.setDefault(locale);
                resources.updateConfiguration(conf, dm);

                // Finish the running main screen so it is recreated with the new locale
                ArrayList activities = ActivityStack.activities;
                Iterator iterator = activities.iterator();
                while (iterator.hasNext()) {
                    Activity keepActivity = (Activity) iterator.next();
                    if (keepActivity.getClass().equals(MainActivity.class) && !keepActivity.isFinishing()
                            && !keepActivity.isDestroyed()) {
                        activities.remove(keepActivity);
                        keepActivity.finish();
                        break;
                    }
                }

                Intent intent = new Intent(host, MainActivity.class);
                intent.addFlags(67108864);
                languageFragment.launch(intent);

                Intent intent2 = new Intent(host, SettingActivity.class);
                intent2.putExtra(StringDecoder.decode("", ""), true);
                languageFragment.launch(intent2);

                languageFragment.dismissDialog(false, false);
                host.finish();
                return;
            }
            case 21: {
                ((GridCornerFragment) target).closePage();
                return;
            }
            case 22: {
                ((MissingVideoDialog) target).dismissDialog(false, false);
                return;
            }
            case 23: {
                final LayerDialog layerDialog7 = (LayerDialog) target;
                layerDialog7.setFlag(!layerDialog7.flag);
                return;
            }
            case 24: {
                final LayerDialog owner3 = ((ActionItem) target).owner;
                final TaskHolder taskHolder21 = owner3.taskHolder;
                if (taskHolder21 != null && ((TaskHandle2) taskHolder21).supportsLevel(29)) {
                    final SessionConfig sessionConfig9 = ((TaskHandle2) owner3.taskHolder).getConfig();
                    final TaskHolder taskHolder22 = owner3.taskHolder;
                    final SessionConfigBuilder builder = new SessionConfigBuilder((SessionConfigImpl) sessionConfig9);
                    builder.setMode(1);
                    builder.setFlag(1, false);
                    final SessionConfig updatedConfig = builder.build();
                    ((TaskHandle2) taskHolder22).applyConfig(updatedConfig);
                    ((String[]) owner3.labelHolder.labels)[1] = owner3.getResources().getString(2131886308);
                    owner3.popup.dismiss();
                }
                return;
            }
            case 25: {
                final OptionHolder optionHolder7 = (OptionHolder) target;
                final LayerDialog layerDialog10 = optionHolder7.owner;
                final int bindingAdapterPosition7 = optionHolder7.getBindingAdapterPosition();
                final View anchorView = layerDialog10.anchorView;
                if (bindingAdapterPosition7 == 0) {
                    layerDialog10.selectOption(layerDialog10.shareItem, anchorView);
                }
                else if (bindingAdapterPosition7 == 1) {
                    layerDialog10.selectOption(layerDialog10.actionItem, anchorView);
                }
                else {
                    layerDialog10.popup.dismiss();
                }
                return;
            }
            case 26: {
                final LayerDialog owner4 = ((ActionItem) target).owner;
                final TaskHolder taskHolder22 = owner4.taskHolder;
                if (taskHolder22 != null && ((TaskHandle2) taskHolder22).supportsLevel(29)) {
                    final SessionConfig sessionConfig10 = ((TaskHandle2) owner4.taskHolder).getConfig();
                    final TaskHolder taskHolder23 = owner4.taskHolder;
                    final SessionConfigBuilder builder = new SessionConfigBuilder((SessionConfigImpl) sessionConfig10);
                    builder.setMode(3);
                    builder.enableFirst();
                    builder.enableSecond();
                    builder.enableThird();
                    final SessionConfig updatedConfig = builder.build();
                    ((TaskHandle2) taskHolder23).applyConfig(updatedConfig);
                    owner4.popup.dismiss();
                }
                return;
            }
            case 27: {
                final OverflowHolder overflowHolder8 = (OverflowHolder) target;
                overflowHolder8.prepare();
                if (view.getId() == R.id.exo_overflow_show) {
                    overflowHolder8.showAnimator.start();
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    overflowHolder8.hideAnimator.start();
                }
                return;
            }
            case 28: {
                PolicyActivity.onCloseClick((PolicyActivity) target, view);
                return;
            }
            default: {
                ((ExitFragment) target).closeSelf();
                return;
            }
        }
    }
}
