package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.syneno.scrolly.App;
import com.syneno.scrolly.databinding.FragmentVideoUnlockBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

import scroll.collage.carousel.insmix.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 激励视频解锁模式
 */
public final class VideoUnlockFragment extends BaseFragment<FragmentVideoUnlockBinding, NoViewModel> implements View.OnClickListener {
    public final String tag = StringDecoder.decode("", "");
    public UnlockItem mediaItem;
    public ImageSource unlockRecord;
    public boolean isAdShowing;
    public boolean isUnlockPending;
    public boolean finishOnResume;
    public int unlockAttempts;
    public int maxUnlockTimes = 1;
    public int unlockTimeoutMs;

    public final UnlockHandler getHandler() {
        return (UnlockHandler) this.handler$delegate.getValue();
    }

    public final Lazy handler$delegate = LazyKt.lazy(new HandlerFactory(13, this));
    public final AdShownCallback adShownListener = new AdShownCallback(2, this);
    public final RewardCallback rewardListener = new RewardCallback(26, this);

    public static final void saveUnlockedItem(VideoUnlockFragment fragment) {
        if (fragment.unlockRecord != null) {
            if (!EditSessionState.unlockedItems.contains(fragment.unlockRecord.name)) {
                EditSessionState.unlockedItems.add(fragment.unlockRecord.name);
            }
            AppDataAccess.getInstance().unlockedImages.unlock(fragment.unlockRecord.name);
        } else if (fragment.mediaItem == null) {
            AppLog.error(fragment.tag, StringDecoder.decode("", ""));
        } else {
            if (!EditSessionState.unlockedItems.contains(fragment.mediaItem.name)) {
                EditSessionState.unlockedItems.add(fragment.mediaItem.name);
            }
            AppDataAccess.getInstance().unlockItem(fragment.mediaItem);
        }
    }

    @Override
    public final String getLogTag() {
        return tag;
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (this.isUnlockPending && !this.finishOnResume && !this.isAdShowing) {
            getHandler().removeCallbacksAndMessages(null);
            getHandler().sendEmptyMessage(3);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (this.finishOnResume) {
            closeFragment();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        int i;
        if (this.mediaItem != null) {
            UnlockItem unlockItem = this.mediaItem;
            if ((unlockItem instanceof BackgroundItem)) {
                i = 3;
            } else if ((unlockItem instanceof FontItem)) {
                i = 2;
            } else if ((unlockItem instanceof FilterItem)) {
                i = 1;
            } else if ((unlockItem instanceof FrameItem)) {
                i = 5;
            } else if ((unlockItem instanceof SlideTemplateItem)) {
                i = 6;
            } else if ((unlockItem instanceof FavoriteItem)) {
                i = 4;
            } else {
                i = 0;
            }
            bundle.putInt(StringDecoder.decode("", ""), i);
            bundle.putInt(StringDecoder.decode("", ""), this.mediaItem.itemType);
            bundle.putString(StringDecoder.decode("", ""), this.mediaItem.name);
            bundle.putString(StringDecoder.decode("", ""), this.mediaItem.path);
            bundle.putString(StringDecoder.decode("", ""), this.mediaItem.thumbnail);
        }
        bundle.putParcelable(StringDecoder.decode("", ""), this.unlockRecord);
        bundle.putBoolean(StringDecoder.decode("", ""), this.isAdShowing);
        bundle.putBoolean(StringDecoder.decode("", ""), this.isUnlockPending);
        bundle.putBoolean(StringDecoder.decode("", ""), this.finishOnResume);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String string;
        String string2;
        UnlockItem item;
        view.getClass();
        super.onViewCreated(view, bundle);
        if (bundle != null) {
            this.unlockRecord = (ImageSource) bundle.getParcelable(StringDecoder.decode("", ""));
            if (this.mediaItem == null && this.unlockRecord == null) {
                int i = bundle.getInt(StringDecoder.decode("", ""), 0);
                if (i == 1) {
                    FilterItem filterItem = new FilterItem();
                    item = filterItem;
                    filterItem.label = "";
                    filterItem.level = 2;
                } else if (i == 2) {
                    FontItem fontItem = new FontItem();
                    item = fontItem;
                    fontItem.caption = "";
                } else if (i == 3) {
                    item = new BackgroundItem();
                } else if (i == 4) {
                    item = new FavoriteItem();
                } else if (i == 5) {
                    item = new FrameItem();
                } else if (i != 6) {
                    item = new StickerItem();
                } else {
                    SlideTemplateItem slideTemplateItem = new SlideTemplateItem();
                    item = slideTemplateItem;
                    slideTemplateItem.caption = StringDecoder.decode("", "");
                }
                this.mediaItem = item;
                this.mediaItem.itemType = bundle.getInt(StringDecoder.decode("", ""), 1);
                UnlockItem unlockItem = this.mediaItem;
                unlockItem.getClass();
                unlockItem.name = bundle.getString(StringDecoder.decode("", ""), "");
                UnlockItem unlockItem2 = this.mediaItem;
                unlockItem2.getClass();
                unlockItem2.path = bundle.getString(StringDecoder.decode("", ""), "");
                UnlockItem unlockItem3 = this.mediaItem;
                unlockItem3.getClass();
                unlockItem3.thumbnail = bundle.getString(StringDecoder.decode("", ""), "");
            }
            this.isAdShowing = bundle.getBoolean(StringDecoder.decode("", ""), false);
            this.isUnlockPending = bundle.getBoolean(StringDecoder.decode("", ""), false);
            this.finishOnResume = bundle.getBoolean(StringDecoder.decode("", ""), false);
        }
        ((FragmentVideoUnlockBinding) getBinding()).btnClose.setOnClickListener(this);
        ((FragmentVideoUnlockBinding) getBinding()).btnUnlock.setOnClickListener(this);
        ((FragmentVideoUnlockBinding) getBinding()).btnJoinPro.setOnClickListener(this);
        if (this.unlockRecord != null) {
            ((FragmentVideoUnlockBinding) getBinding()).tvTitle.setText(getString(R.string.cm_unlock_cta_title_list, getString(R.string.cm_extra_extra)));
        } else if (this.mediaItem == null) {
            AppLog.error(this.tag, StringDecoder.decode("", ""));
            closeFragment();
            return;
        } else {
            if (this.mediaItem instanceof BackgroundItem) {
                string = getString(R.string.cm_background);
            } else if (this.mediaItem instanceof FontItem) {
                string = getString(R.string.cm_font);
            } else if (this.mediaItem instanceof FilterItem) {
                string = getString(R.string.cm_filter);
            } else if (this.mediaItem instanceof FrameItem) {
                string = getString(R.string.cm_frame);
            } else if (!(this.mediaItem instanceof SlideTemplateItem) && !(this.mediaItem instanceof FavoriteItem)) {
                string = getString(R.string.cm_sticker);
            } else {
                string2 = getString(R.string.cm_business_template);
                string2.getClass();
                String str = StringDecoder.decode("", "");
                String e = StringDecoder.decode("", "");
                string = StringsKt.replace(string2, str, e, false);
            }
            String lowerCase = string.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            ((FragmentVideoUnlockBinding) getBinding()).tvTitle.setText(getString(R.string.cm_unlock_cta_title_list, lowerCase));
        }
        ImageCornerHelper.setCornerRadius(((FragmentVideoUnlockBinding) getBinding()).ivCover, getResources().getDimensionPixelSize(R.dimen.cm_dp_16));
        getHandler().sendEmptyMessage(1);
        Context appContext = App.appContext;
        this.unlockTimeoutMs = RemoteConfig.getInt(AppContextProvider.getContext(), null, "AD_unlockVideoTimeout", 10000);
        this.maxUnlockTimes = RemoteConfig.getInt(AppContextProvider.getContext(), null, "AD_unlockMaxTimes", 1);
        if (this.isUnlockPending) {
            AdManager2.adShownListener = this.adShownListener;
            AdManager2.rewardListener = this.rewardListener;
        }
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback(19, callback -> { onClick(((FragmentVideoUnlockBinding) getBinding()).btnClose); return kotlin.Unit.INSTANCE; }));
        trackEvent(StringDecoder.decode("", ""));
    }

    @Override
    public final void onClick(View view) {
        int i;
        if (view != null) {
            i = view.getId();
        } else {
            i = -1;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (ClickGuard.lastClickId != i || ClickGuard.lastClickTime <= 0 || currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
            ClickGuard.lastClickTime = currentTimeMillis;
            ClickGuard.lastClickId = i;
            if (Intrinsics.areEqual(view, ((FragmentVideoUnlockBinding) getBinding()).btnClose)) {
                AppLog.log(this.tag, StringDecoder.decode("", ""));
                if (this.isUnlockPending && !this.finishOnResume && !this.isAdShowing) {
                    this.isUnlockPending = false;
                }
                AdManager2.adShownListener = null;
                AdManager2.rewardListener = null;
                getHandler().removeCallbacksAndMessages(null);
                closeFragment();
            } else if (Intrinsics.areEqual(view, ((FragmentVideoUnlockBinding) getBinding()).btnUnlock)) {
                AppLog.log(this.tag, StringDecoder.decode("", ""));
                Context context = getHostActivity();
                // Only an active network that has internet access and is validated counts as online
                boolean connected = false;
                try {
                    Object systemService = context.getSystemService("connectivity");
                    ConnectivityManager manager = null;
                    if (systemService instanceof ConnectivityManager) {
                        manager = (ConnectivityManager) systemService;
                    }
                    if (manager != null) {
                        Network activeNetwork = manager.getActiveNetwork();
                        if (activeNetwork != null) {
                            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
                            connected = networkCapabilities != null
                                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!connected) {
                    Context appContext = App.appContext;
                    AppUtils.showNoNetworkToast(AppContextProvider.getContext());
                    return;
                }
                UnlockItem unlockItem = this.mediaItem;
                if ((unlockItem == null || unlockItem.itemType != 1) && (this.unlockRecord == null || this.unlockRecord.unlockMode != 1)) {
                    AppLog.log(6, this.tag, StringDecoder.decode("", ""));
                    return;
                }
                trackEvent(StringDecoder.decode("", ""));
                getHandler().sendEmptyMessage(2);
                this.isUnlockPending = true;
                this.unlockAttempts++;
                AdManager2.adShownListener = this.adShownListener;
                AdManager2.rewardListener = this.rewardListener;
                RewardedAdManager rewardedAdManager = AdManager2.rewardedAdHelper;
                if (rewardedAdManager == null || rewardedAdManager.rewardAd == null) {
                    AdManager2.loadRewardAd(getHostActivity());
                    getHandler().sendEmptyMessageDelayed(4, this.unlockTimeoutMs);
                    return;
                }
                this.isAdShowing = true;
                trackEvent(StringDecoder.decode("", ""));
                AdManager2.showRewardAd(getHostActivity());
            } else if (Intrinsics.areEqual(view, ((FragmentVideoUnlockBinding) getBinding()).btnJoinPro)) {
                AppLog.log(this.tag, StringDecoder.decode("", ""));
                ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
                BaseBindingActivity hostActivity = getHostActivity();
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                if (this.mediaItem != null) {
                    bundle.putSerializable(StringDecoder.decode("", ""), this.mediaItem);
                } else if (this.unlockRecord != null) {
                    bundle.putParcelable(StringDecoder.decode("", ""), this.unlockRecord);
                }
                activityNavigator.getClass();
                ActivityNavigator.openSubscription(hostActivity, bundle, true);
            }
        } else {
            Log.v("isFastDoubleClick", "\u77ed\u65f6\u95f4\u5185\u6309\u94ae\u591a\u6b21\u89e6\u53d1");
        }
    }

    public final void trackEvent(String param) {
        AnalyticsEvent analyticsEvent;
        if (this.unlockRecord != null) {
            analyticsEvent = AnalyticsEvent.IndiaUnlcok_Grid;
        } else {
            UnlockItem unlockItem = this.mediaItem;
            if (unlockItem == null) {
                AppLog.error(this.tag, StringDecoder.decode("", ""));
                return;
            }
            if (unlockItem instanceof BackgroundItem) {
                analyticsEvent = AnalyticsEvent.IndiaUnlcok_BG;
            } else if (unlockItem instanceof FontItem) {
                analyticsEvent = AnalyticsEvent.IndiaUnlcok_Font;
            } else if (unlockItem instanceof FrameItem) {
                analyticsEvent = AnalyticsEvent.IndiaUnlcok_Frame;
            } else if (unlockItem instanceof SlideTemplateItem) {
                analyticsEvent = AnalyticsEvent.IndiaUnlcok_SlideTemplate;
            } else if (unlockItem instanceof FavoriteItem) {
                analyticsEvent = AnalyticsEvent.IndiaUnlcok_Template;
            } else {
                if (!(unlockItem instanceof StickerItem)) {
                    AppLog.error(this.tag, StringDecoder.decode("", ""));
                    return;
                }
                analyticsEvent = AnalyticsEvent.IndiaUnlcok_Sticker;
            }
        }
        AnalyticsTracker.track(analyticsEvent, param, null);
    }
}
