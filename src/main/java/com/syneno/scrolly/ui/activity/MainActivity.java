package com.syneno.scrolly.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.syneno.scrolly.databinding.ActivityMainBinding;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import scroll.collage.carousel.insmix.R;

import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.ActivityRegistry;
import unnamed.AdLoader;
import unnamed.AdLoaderProvider;
import unnamed.AdManager;
import unnamed.AlreadyProDialog;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.AppContextProvider;
import unnamed.AppLog;
import unnamed.AppUtils;
import unnamed.BackPressedCallback;
import unnamed.BaseBindingActivity;
import unnamed.BooleanPref;
import unnamed.ClickGuard;
import unnamed.ConfigCheckCoroutine;
import unnamed.ConsentUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.AddSlideDialog;
import unnamed.MainDelayedRunnable;
import unnamed.TemplateDetailFragment;
import unnamed.DraftFragment;
import unnamed.Dispatcher2;
import unnamed.EditSessionState;
import unnamed.EditStats;
import kotlin.text.Charsets;
import unnamed.ExtraPayload;
import unnamed.FavoriteItem;
import unnamed.GuideMainFragment;
import unnamed.HomeFragment;
import unnamed.InitHelper;
import unnamed.IntegrityChecker;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.MainViewModel;
import unnamed.NotificationHelper;
import androidx.core.content.ContextCompat;
import unnamed.PrefKeys;
import unnamed.PrivacyCallback;
import unnamed.ProFragment;
import unnamed.ProtoUtil;
import unnamed.RequestMode;
import unnamed.MainScopeTask;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StartupCoroutine;
import unnamed.StringDecoder;
import unnamed.TemplateRepository;
import unnamed.NetworkMonitor;
import unnamed.NetworkMonitorKt;
import unnamed.RemoteConfig;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainActivity extends BaseBindingActivity<ActivityMainBinding, MainViewModel> implements View.OnClickListener, PrivacyCallback {

    public boolean homeSelected = true;
    public boolean fromExternalIntent;
    
    public final boolean guestPassEnabled = RemoteConfig.getBoolean(AppContextProvider.getContext(), null, "enable_guest_pass");

    public static final int DEFAULT_FLAG = 0;
    
    public boolean touchBlocked;
    public final String tag = StringDecoder.decode("", "");
    
    public final long delayMillis = 1000L;
    public final long retryDelayMillis = 1200L;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityRegistry registry = NetworkMonitorKt.getMonitor().receiver;
        if (registry != null) {
            ((List) registry.listeners).remove(this);
        }
    }

    public final void showHome(FavoriteItem favoriteItem) {
        homeSelected = true;
        HomeFragment tagged = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        if (tagged == null) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            HomeFragment homeFragment = new HomeFragment();
            Bundle bundle = new Bundle();
            
            if (favoriteItem != null) {
                bundle.putSerializable(StringDecoder.decode("", ""), favoriteItem);
            }
            
            Intent intent = getIntent();
            if (intent != null && intent.getBooleanExtra(StringDecoder.decode("", ""), false) && intent.getSerializableExtra(StringDecoder.decode("", "")) instanceof ExtraPayload) {
                bundle.putSerializable(StringDecoder.decode("", ""), (ExtraPayload) intent.getSerializableExtra(StringDecoder.decode("", "")));
            }
            
            Intent intent2 = getIntent();
            boolean fromNotification = intent2 != null && intent2.getBooleanExtra(StringDecoder.decode("", ""), false);
            bundle.putBoolean(StringDecoder.decode("", ""), fromNotification);
            
            homeFragment.setArguments(bundle);
            ActivityNavigator.addFragment(this, homeFragment, HomeFragment.class);
        } else {
            AppLog.log(tag, StringDecoder.decode("", ""));
            ActivityNavigator.setFragmentVisible(this, HomeFragment.class, true);
            tagged.updateInviteVisibility();
            tagged.applyPendingLoad();
        }
        
        ActivityNavigator.setFragmentVisible(this, DraftFragment.class, false);
        
        updateTabSelection();
    }

    public final void hideHome() {
        HomeFragment fragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        if (fragment != null && fragment.isAdded()) {
            fragment.applyPendingLoad();
        }
    }

    public final void handleStartup(boolean onceFlag) {
        boolean firstLaunch = AdManager.getBoolean(PrefKeys.getLegacyFlag(), false);
        boolean isWelcome = AdManager.getBoolean(PrefKeys.getSessionFlag(), true);
        
        if (!isWelcome && firstLaunch) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConfigCheckCoroutine(this, onceFlag, null, 1));
            return;
        }
        
        AppLog.log(tag, StringDecoder.decode("", ""));
        getVm().clearState();
    }

    public final void updateTabSelection() {
        getVb().btnMain.setSelected(homeSelected);
        getVb().btnDraft.setSelected(!homeSelected);
    }

    public final void updateViewVisibility() {
        View adContainer = getVb().layoutAdContainer;
        boolean adEnabled = AdManager.INSTANCE.isAdEnabled();
        if (adContainer != null) {
            int visibility = adEnabled ? View.VISIBLE : View.GONE;
            if (adContainer.getVisibility() != visibility) {
                adContainer.setVisibility(visibility);
            }
        }

        boolean proUser = AdManager.INSTANCE.isPro();
        boolean showSubscribe = !proUser && AdManager.getBoolean((BooleanPref) PrefKeys.showSubscribeMain.getValue(), true) && homeSelected;
        View subscribeBtn = getVb().btnSubscribe;
        if (subscribeBtn != null) {
            int visibility = showSubscribe ? View.VISIBLE : View.INVISIBLE;
            if (subscribeBtn.getVisibility() != visibility) {
                subscribeBtn.setVisibility(visibility);
            }
        }

        boolean showInvite = AdManager.INSTANCE.isPro() && AdManager.getBoolean((BooleanPref) PrefKeys.showInviteMain.getValue(), true) && homeSelected && guestPassEnabled;
        View inviteBtn = getVb().btnInvite;
        if (inviteBtn != null) {
            int visibility = showInvite ? View.VISIBLE : View.GONE;
            if (inviteBtn.getVisibility() != visibility) {
                inviteBtn.setVisibility(visibility);
            }
        }

        boolean inTrial = AdManager.INSTANCE.isFreeTrial();
        if (inTrial) {
            getVb().tvFreeTrial.setText(getString(2131886644, Integer.valueOf(AdManager.getTrialDays())));
            View joinPro = getVb().tvJoinPro;
            if (joinPro.getVisibility() != View.VISIBLE) {
                joinPro.setVisibility(View.VISIBLE);
            }
        } else {
            getVb().tvFreeTrial.setText(getString(2131886648));
            View joinPro = getVb().tvJoinPro;
            if (joinPro.getVisibility() != View.GONE) {
                joinPro.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onPrivacyAccepted(boolean agreed) {
        if (agreed) {
            TemplateRepository.getInstance().refreshAsync();
            RequestMode.getInstance().queryPurchases(AppContextProvider.getContext(), InitHelper.adapterHolder);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if (touchBlocked) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final String getTAG() {
        return this.tag;
    }

    @Override
    public void onClick(View v) {
        int id = v != null ? v.getId() : -1;
        long currentTimeMillis = System.currentTimeMillis();
        long lastClickTime = ClickGuard.lastClickTime;
        if (ClickGuard.lastClickId == id && lastClickTime > 0L && currentTimeMillis - lastClickTime < 1000L) {
            Log.v("isFastDoubleClick", "\u77ed\u65f6\u95f4\u5185\u6309\u94ae\u591a\u6b21\u89e6\u53d1");
            return;
        }
        ClickGuard.lastClickTime = currentTimeMillis;
        ClickGuard.lastClickId = id;

        if (Intrinsics.areEqual(v, getVb().btnMain)) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            AnalyticsTracker.track(AnalyticsEvent.HomeClick, StringDecoder.decode("", ""), AnalyticsEvent.HomeClick_New);
            showHome(null);
        } else if (Intrinsics.areEqual(v, getVb().btnDraft)) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            AnalyticsTracker.track(AnalyticsEvent.HomeClick, StringDecoder.decode("", ""), AnalyticsEvent.HomeClick_New);
            showDraftFragment();
        } else if (Intrinsics.areEqual(v, getVb().btnCreateNew)) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            AddSlideDialog fragment = (AddSlideDialog) getSupportFragmentManager().findFragmentByTag(AddSlideDialog.class.getName());
            if (fragment != null && fragment.isAdded()) {
                AppLog.log(3, tag, StringDecoder.decode("", ""));
            } else {
                ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, AddSlideDialog.class, null, 0, false, false, 60);
            }
        } else if (Intrinsics.areEqual(v, getVb().btnSubscribe)) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            AnalyticsTracker.track(AnalyticsEvent.HomeClick, StringDecoder.decode("", ""), AnalyticsEvent.HomeClick_New);
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            ActivityNavigator.openSubscription(this, bundle, true);
        } else if (Intrinsics.areEqual(v, getVb().btnSubscribeClose)) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            getVb().btnSubscribe.setVisibility(View.GONE);
            AdManager.put((BooleanPref) PrefKeys.showSubscribeMain.getValue(), Boolean.FALSE);
        } else if (Intrinsics.areEqual(v, getVb().btnInvite)) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            AnalyticsTracker.track(AnalyticsEvent.HomeClick, StringDecoder.decode("", ""), AnalyticsEvent.HomeClick_New);
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, ProFragment.class, bundle, R.id.full_screen_fragment_for_pro, false, false, 48);
        } else if (Intrinsics.areEqual(v, getVb().btnInviteClose)) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            getVb().btnInvite.setVisibility(View.GONE);
            AdManager.put((BooleanPref) PrefKeys.showInviteMain.getValue(), Boolean.FALSE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setup(this);
        // Compares part of the signing signature with the expected value; a mismatch stops the app.
        try {
            String signaturePart = IntegrityChecker.getSignature(this).substring(2558, 2589);
            Charset charset = Charsets.UTF_8;
            byte[] actual = signaturePart.getBytes(charset);
            byte[] expected = "89f76a990308124efa8cc381af3ef84".getBytes(charset);
            long mode = System.currentTimeMillis() % 2L;
            if (mode == 0L) {
                int checkLength = IntegrityChecker.random.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > checkLength) {
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityChecker.handleTamper();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.handleTamper();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.handleTamper();
            throw null;
        }
        getVb().btnMain.setOnClickListener(this);
        getVb().btnDraft.setOnClickListener(this);
        getVb().btnCreateNew.setOnClickListener(this);
        getVb().btnSubscribe.setOnClickListener(this);
        getVb().btnInvite.setOnClickListener(this);
        getVb().btnSubscribeClose.setOnClickListener(this);
        getVb().btnInviteClose.setOnClickListener(this);

        Intent intent = getIntent();
        fromExternalIntent = intent != null && intent.getBooleanExtra(StringDecoder.decode("", ""), false);

        Intent s = getIntent();

        if (s.getBooleanExtra(StringDecoder.decode("", ""), false)) {
            ActivityNavigator.openOnboarding(this);
            s.removeExtra(StringDecoder.decode("", ""));
        }

        if (s.getBooleanExtra(StringDecoder.decode("", ""), false)) {
            AppUtils.showToast(getString(2131886723));
            s.removeExtra(StringDecoder.decode("", ""));
        }
        if (savedInstanceState == null) {
            Intent intent2 = getIntent();
            String string = intent2 != null ? intent2.getStringExtra(StringDecoder.decode("", "")) : null;

            if (!AdManager.getBoolean((BooleanPref) PrefKeys.guideShown.getValue(), false)) {
                AppLog.log(tag, StringDecoder.decode("", ""));
                Bundle bundle = (string == null || string.length() == 0) ? null : new Bundle();
                if (bundle != null) {
                    bundle.putString(StringDecoder.decode("", ""), string);
                }
                ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, GuideMainFragment.class, bundle, R.id.full_screen_fragment_for_guid, false, false, 16);
            } else if (fromExternalIntent) {
                if (string != null && string.length() != 0) {
                    if (AdManager.INSTANCE.isPro()) {
                        showNoticeDialog();
                    } else if (AdManager.getBoolean((BooleanPref) PrefKeys.proForLinkEnabled.getValue(), false)) {
                        Bundle bundleLocal = new Bundle();
                        bundleLocal.putBoolean(StringDecoder.decode("", ""), true);
                        ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, ProFragment.class, bundleLocal, R.id.full_screen_fragment_for_pro, false, false, 48);
                    } else {
                        Bundle bundleLocal = new Bundle();
                        bundleLocal.putString(StringDecoder.decode("", ""), string);
                        bundleLocal.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        ActivityNavigator.INSTANCE.openSubscription(this, bundleLocal, true);
                    }
                } else if (AdManager.INSTANCE.isPro()) {
                    if (AdManager.getBoolean((BooleanPref) PrefKeys.proPromptPending.getValue(), false)) {
                        Bundle bundleLocal = new Bundle();
                        bundleLocal.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, ProFragment.class, bundleLocal, R.id.full_screen_fragment_for_pro, false, false, 48);
                        AdManager.put((BooleanPref) PrefKeys.proPromptPending.getValue(), Boolean.FALSE);
                    } else {
                        AppLog.log(tag, StringDecoder.decode("", ""));
                        if (AdManager.getInt(PrefKeys.getLaunchMode(), 0) == 2) {
                            String id = (AdManager.getBoolean((BooleanPref) PrefKeys.editorLaunchFlag.getValue(), false) && AdManager.INSTANCE.isPro())
                                    ? StringDecoder.decode("", "")
                                    : StringDecoder.decode("", "");
                            launchEditor(this, id);
                        } else {
                            handleStartup(false);
                        }
                    }
                } else {
                    Intent externalIntent = getIntent();
                    if (externalIntent != null && !externalIntent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
                        Bundle bundleLocal = new Bundle();
                        bundleLocal.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        bundleLocal.putBoolean(StringDecoder.decode("", ""), true);
                        ActivityNavigator.openSubscription(this, bundleLocal, true);
                    } else {
                        AppLog.log(tag, StringDecoder.decode("", ""));
                    }
                }
            } else {
                Intent s2 = getIntent();
                if (s2 != null) {
                    Serializable serializableExtra = s2.getSerializableExtra(StringDecoder.decode("", ""));
                    FavoriteItem favoriteItem2 = serializableExtra instanceof FavoriteItem ? (FavoriteItem) serializableExtra : null;
                    if (favoriteItem2 != null) {
                        if (s2.getBooleanExtra(StringDecoder.decode("", ""), false)) {
                            Intent intent3 = new Intent(this, FavoriteActivity.class);
                            intent3.putExtra(StringDecoder.decode("", ""), favoriteItem2);
                            startActivity(intent3);
                        } else if (s2.getBooleanExtra(StringDecoder.decode("", ""), false)) {
                            Bundle bundleLocal = new Bundle();
                            bundleLocal.putInt(StringDecoder.decode("", ""), EditSessionState.flowType);
                            bundleLocal.putSerializable(StringDecoder.decode("", ""), favoriteItem2);
                            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, TemplateDetailFragment.class, bundleLocal, 0, false, false, 56);
                        }
                    }
                }
            }

            getVb().topSpace.postDelayed(new MainDelayedRunnable(5, this), 1000L);
            Intent startIntent = getIntent();
            if (startIntent != null) {
                if (startIntent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
                    startIntent.removeExtra(StringDecoder.decode("", ""));
                    AppLog.log(tag, StringDecoder.decode("", ""));
                    showDraftFragment();
                } else {
                    FavoriteItem favoriteItem;
                    if (!fromExternalIntent) {
                        boolean fromFavorite = startIntent.getBooleanExtra(StringDecoder.decode("", ""), false);
                        boolean fromDraftEdit = startIntent.getBooleanExtra(StringDecoder.decode("", ""), false);
                        if (!fromFavorite && !fromDraftEdit) {
                            Serializable serializableExtra = startIntent.getSerializableExtra(StringDecoder.decode("", ""));
                            favoriteItem = serializableExtra instanceof FavoriteItem ? (FavoriteItem) serializableExtra : null;
                        } else {
                            favoriteItem = null;
                        }
                    } else {
                        favoriteItem = null;
                    }
                    showHome(favoriteItem);
                }
            } else {
                showHome(null);
            }

        } else {
            homeSelected = savedInstanceState.getBoolean(StringDecoder.decode("", ""), true);
            updateTabSelection();
        }

        updateViewVisibility();
        if (ConsentUtils.isConsentGiven(this, false)) {
            AdLoader adLoader = AdLoaderProvider.getAdLoader();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MainScopeTask(adLoader, null, 14));
        }
        
        boolean shouldRefresh = AdManager.getInt((BooleanPref) PrefKeys.configCount.getValue(), 0) <= 0;

        boolean hasConfig = !TextUtils.isEmpty(AdManager.getString((BooleanPref) PrefKeys.cachedConfig.getValue(), ""));
        if (!shouldRefresh && hasConfig) {
            ProtoUtil.logDecoded("D1ATICFuUG9aYVpyNGEueXpjFWMMZQU6IA==", "Qh249ulS", AdManager.getString((BooleanPref) PrefKeys.cachedConfig.getValue(), null), tag, new StringBuilder());
        } else {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StartupCoroutine(this, null));
        }

        NetworkMonitor timeUtils = NetworkMonitorKt.getMonitor();
        if (timeUtils.context != null && !timeUtils.registered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode("", ""));
            Context context = timeUtils.context;
            context.registerReceiver(timeUtils.receiver, filter);
            timeUtils.registered = true;
        }

        ActivityRegistry registry = NetworkMonitorKt.getMonitor().receiver;
        if (registry != null) {
            List list = (List) registry.listeners;
            if (!list.contains(this)) {
                list.add(this);
            }
        }

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(12, new Dispatcher2(9, this)));
    }

    public final boolean needsNotificationPermission() {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean notGranted = (sdkInt >= 33)
                ? ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0
                : !new NotificationHelper(this).notificationManager.areNotificationsEnabled();

        return notGranted && !AdManager.getBoolean((BooleanPref) PrefKeys.notificationPromptFlag.getValue(), false)
                && sdkInt >= 33
                && AdManager.getInt((BooleanPref) PrefKeys.notificationPromptCount.getValue(), 0) < 2;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            handleStartup(true);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        HomeFragment fragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        if (fragment != null && fragment.isAdded()) {
            fragment.refreshUi();
        }
    }

    public static void launchEditor(MainActivity activity, String str) {
        if (activity.needsNotificationPermission()) {
            EditStats.lastEditorId = str;
            activity.touchBlocked = true;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCoroutine(activity.delayMillis, activity, null));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainScopeTask(activity, null, 12));
        } else {
            activity.handleStartup(false);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(StringDecoder.decode("", ""), homeSelected);
    }

    @Override
    public final void onSubsPro() {
        HomeFragment fragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        if (fragment != null && fragment.isAdded()) {
            fragment.refreshUi();
        }
    }

    public final void showNoticeDialog() {
        if (!isFinishing() && !isDestroyed()) {
            new AlreadyProDialog().show(getSupportFragmentManager(), StringDecoder.decode("", ""));
            return;
        }
        AppLog.warn(tag, StringDecoder.decode("", ""));
    }

    public final void openBlankEditor() {
        Intent intent = new Intent(this, ImageEditActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), !homeSelected);
        startActivity(intent);
        finish();
    }

    public final void showDraftFragment() {
        DraftFragment fragment = (DraftFragment) getSupportFragmentManager().findFragmentByTag(DraftFragment.class.getName());
        if (fragment == null) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            ActivityNavigator.addFragment(this, new DraftFragment(), DraftFragment.class);
        } else {
            AppLog.log(tag, StringDecoder.decode("", ""));
            ActivityNavigator.setFragmentVisible(this, DraftFragment.class, true);
        }

        ActivityNavigator.setFragmentVisible(this, HomeFragment.class, false);

        homeSelected = false;
        updateTabSelection();

        View subscribeBtn = getVb().btnSubscribe;
        if (subscribeBtn != null && subscribeBtn.getVisibility() != View.INVISIBLE) {
            subscribeBtn.setVisibility(View.INVISIBLE);
        }

        View inviteBtn = getVb().btnInvite;
        if (inviteBtn != null && inviteBtn.getVisibility() != View.INVISIBLE) {
            inviteBtn.setVisibility(View.INVISIBLE);
        }
    }
}
