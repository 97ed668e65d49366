package com.syneno.scrolly.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.syneno.scrolly.databinding.ActivitySettingBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.util.Locale;

import scroll.collage.carousel.insmix.R;

import unnamed.AnalyticsTracker;
import unnamed.DensityUtils;
import unnamed.EditSessionState;
import unnamed.InitHelper;
import unnamed.RedeemCodeDialog;
import unnamed.ViewModelInitializer;
import unnamed.AnalyticsEvent;
import unnamed.ActivityNavigator;
import unnamed.BaseListAdapter;
import unnamed.SettingAction;
import unnamed.Dispatcher2;
import unnamed.FCMHelper;
import unnamed.AppUtils;
import unnamed.TokenListener;
import unnamed.TemplateRepository;
import unnamed.ResultCallback;
import unnamed.ProFragment;
import unnamed.EdgeToEdgeHelper;
import unnamed.SettingItemsFactory;
import unnamed.SettingAdapter;
import unnamed.SettingItem;
import unnamed.StringDecoder;
import unnamed.RemoteConfig;
import unnamed.FeedbackAnalyticsEvent;
import unnamed.MathUtils;
import unnamed.PreferenceFlag;
import unnamed.BooleanPref;
import unnamed.PrefKeys;
import unnamed.ResourceManager;
import unnamed.AdManager;
import unnamed.ContextHolder;
import unnamed.BaseBindingActivity;
import unnamed.ClickAction;
import unnamed.RequestMode;
import unnamed.MultiTypeHolder;
import unnamed.StatusBarUtils;
import unnamed.AppLog;
import unnamed.ItemChildClickListener;
import unnamed.ItemLongClickListener;
import unnamed.LanguageDialog;
import unnamed.PrivacyDialog;

public final class SettingActivity extends BaseBindingActivity<ActivitySettingBinding, NoViewModel> implements ItemChildClickListener, ItemLongClickListener {

    public final String tag = StringDecoder.decode("", "");
    public SettingAdapter adapter;

    public long lastClickTime;
    public int clickCount;
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @Override // unnamed.BaseActivity
    public final String getTAG() {
        return this.tag;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.apply(this);
        EdgeToEdgeHelper.apply(this);
        RecyclerView recyclerView = ((ActivitySettingBinding) getVb()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        SettingAdapter settingAdapter = new SettingAdapter(SettingItemsFactory.buildItems(this));
        settingAdapter.addItemType(2, R.layout.item_setting_pro);
        settingAdapter.addItemType(3, R.layout.item_setting_guest_pass);
        settingAdapter.addItemType(0, R.layout.item_setting_title);
        settingAdapter.addItemType(1, R.layout.item_setting_default);
        this.adapter = settingAdapter;
        recyclerView.setAdapter(settingAdapter);
        SettingAdapter settingAdapter2 = this.adapter;
        settingAdapter2.onItemChildClickListener = this;
        settingAdapter2.onItemLongClickListener = this;
        settingAdapter2.extraAction = new SettingAction(4, this);
        ((ActivitySettingBinding) getVb()).ivClose.setOnClickListener(new ClickAction(1, this));
        ResourceManager.INSTANCE.getClass();
        if (ResourceManager.hasPendingItems()) {
            AnalyticsTracker.logFlow(FeedbackAnalyticsEvent.BugEntryExposure_Setting, AnalyticsEvent.BugEntryFlow, null, null, 12);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onItemChildClick(BaseListAdapter adapter, View view, int i) {
        FCMHelper.log(3, this.tag, StringDecoder.decode("", "") + i);
        Object obj = adapter.data.get(i);
        if (obj instanceof SettingItem) {
            Object obj2 = adapter.data.get(i);
            int type = ((SettingItem) obj2).type;
            if (type == 1) {
                FCMHelper.log(3, this.tag, StringDecoder.decode("", ""));
                AnalyticsTracker.track(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""), null);
                ActivityNavigator proDialogHelper = ActivityNavigator.INSTANCE;
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                proDialogHelper.getClass();
                ActivityNavigator.openSubscription(this, bundle, true);
                return;
            }
            if (type == 2) {
                FCMHelper.log(3, this.tag, StringDecoder.decode("", ""));
                AnalyticsTracker.track(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""), null);
                InitHelper initHelper = InitHelper.INSTANCE;
                Dispatcher2 multiTypeHolder = new Dispatcher2(20, this);
                initHelper.getClass();
                InitHelper.setCallback(multiTypeHolder);
                return;
            }
            if (type == 3) {
                FCMHelper.log(3, this.tag, StringDecoder.decode("", ""));
                AnalyticsTracker.track(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""), null);
                Uri uri = Uri.parse(StringDecoder.decode("", ""));
                startActivity(new Intent(StringDecoder.decode("", ""), uri));
                return;
            }
            if (type == 4) {
                FCMHelper.log(3, this.tag, StringDecoder.decode("", ""));
                AnalyticsTracker.track(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""), null);
                startActivity(new Intent(this, (Class<?>) TutorialActivity.class));
                return;
            }
            if (type == 32) {
                FCMHelper.log(3, this.tag, StringDecoder.decode("", ""));
                AnalyticsTracker.track(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""), null);
                Intent intent = new Intent(StringDecoder.decode("", ""));
                intent.setType(StringDecoder.decode("", ""));
                intent.putExtra(StringDecoder.decode("", ""), getString(2131886453));
                intent.putExtra(StringDecoder.decode("", ""), Html.fromHtml(getString(2131886452)));
                startActivity(Intent.createChooser(intent, getResources().getString(2131886453)));
                return;
            }
            if (type == 162) {
                if (!DensityUtils.isAllowed(this)) {
                    InitHelper initHelper = InitHelper.INSTANCE;
                    String source = StringDecoder.decode("", "");
                    initHelper.getClass();
                    RequestMode requestMode = RequestMode.getInstance();
                    requestMode.queryPurchases(ContextHolder.getContext(), new MultiTypeHolder(source, this, 7, false));
                }
                return;
            }
            if (type == 6) {
                FCMHelper.log(3, this.tag, StringDecoder.decode("", ""));
                AnalyticsTracker.track(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""), null);
                Intent intent = new Intent(StringDecoder.decode("", ""));
                intent.setType(StringDecoder.decode("", ""));
                intent.putExtra(StringDecoder.decode("", ""), getString(R.string.share_friend_title));
                intent.putExtra(StringDecoder.decode("", ""), Html.fromHtml(getString(R.string.share_friend_content)));
                startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_friend_title)));
                return;
            }
            if (type == 7) {
                FCMHelper.log(3, this.tag, StringDecoder.decode("", ""));
                AnalyticsTracker.track(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""), null);
                startActivity(new Intent(this, (Class<?>) FaqActivity.class));
                return;
            }
            if (type == 9) {
                FCMHelper.log(3, this.tag, StringDecoder.decode("", ""));
                AnalyticsTracker.track(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""), null);
                new PrivacyDialog().show(getSupportFragmentManager(), StringDecoder.decode("", ""));
                return;
            }
            switch (type) {
                case 17:
                    FCMHelper.log(3, this.tag, StringDecoder.decode("", ""));
                    AnalyticsTracker.track(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""), null);
                    Intent intent2 = new Intent(this, (Class<?>) PolicyActivity.class);
                    intent2.putExtra(StringDecoder.decode("", ""), 0);
                    startActivity(intent2);
                    return;
                case 18:
                    FCMHelper.log(3, this.tag, StringDecoder.decode("", ""));
                    AnalyticsTracker.track(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""), null);
                    Intent intent3 = new Intent(this, (Class<?>) PolicyActivity.class);
                    intent3.putExtra(StringDecoder.decode("", ""), 1);
                    startActivity(intent3);
                    return;
                case 19:
                    // Counts rapid taps; a following long press runs a hidden debug action
                    long now = System.currentTimeMillis();
                    if (now - this.lastClickTime > 1000) {
                        this.clickCount = 1;
                    } else {
                        this.clickCount++;
                    }
                    this.lastClickTime = now;
                    return;
                case 20:
                    FCMHelper.log(3, this.tag, StringDecoder.decode("", ""));
                    AnalyticsTracker.track(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""), null);
                    ActivityNavigator proDialogHelper2 = ActivityNavigator.INSTANCE;
                    Bundle bundle2 = new Bundle();
                    bundle2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    proDialogHelper2.getClass();
                    ActivityNavigator.openSubscription(this, bundle2, true);
                    return;
                default:
                    switch (type) {
                        case 21:
                            FCMHelper.log(3, this.tag, StringDecoder.decode("", ""));
                            boolean isPro = AdManager.INSTANCE.isPro();
                            if (!isPro) {
                                AnalyticsTracker.track(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""), null);
                                ActivityNavigator proDialogHelper3 = ActivityNavigator.INSTANCE;
                                Bundle bundle3 = new Bundle();
                                bundle3.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                proDialogHelper3.getClass();
                                ActivityNavigator.openSubscription(this, bundle3, true);
                                return;
                            }
                            return;
                        case 22:
                            FCMHelper.log(3, this.tag, StringDecoder.decode("", ""));
                            AnalyticsTracker.track(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""), null);
                            AppLog.init();
                            return;
                        case 23:
                            FCMHelper.log(3, this.tag, StringDecoder.decode("", ""));
                            AnalyticsTracker.track(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""), null);
                            Bundle bundle4 = new Bundle();
                            bundle4.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, ProFragment.class, bundle4, R.id.full_screen_fragment_for_pro, false, false, 48);
                            return;
                        case 24:
                            FCMHelper.log(3, this.tag, StringDecoder.decode("", ""));
                            AnalyticsTracker.track(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""), null);
                            RedeemCodeDialog redeemCodeDialog = new RedeemCodeDialog();
                            redeemCodeDialog.dialogState = new ViewModelInitializer(9, this);
                            redeemCodeDialog.show(getSupportFragmentManager(), StringDecoder.decode("", ""));
                            return;
                        case 25:
                            AnalyticsTracker.track(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""), null);
                            ResourceManager.INSTANCE.getClass();
                            if (ResourceManager.hasPendingItems()) {
                                FCMHelper.log(3, this.tag, StringDecoder.decode("", ""));
                                AnalyticsTracker.logFlow(FeedbackAnalyticsEvent.BugEntryClick_Setting, AnalyticsEvent.BugEntryFlow, null, null, 12);
                                startActivity(new Intent(this, (Class<?>) ReportBugsActivity.class));
                                return;
                            } else {
                                FCMHelper.log(3, this.tag, StringDecoder.decode("", ""));
                                startActivity(new Intent(this, (Class<?>) FeedbackActivity.class));
                                return;
                            }
                        default:
                            return;
                    }
            }
        }
    }

    @Override
    public final boolean onItemLongClick(BaseListAdapter adapter, View view, int i) {
        Object obj = adapter.data.get(i);
        // Long press after rapid taps on item 19 picks a hidden debug action by the tap count
        if (((SettingItem) obj).type == 19 && System.currentTimeMillis() - this.lastClickTime < 1000) {
            int count = this.clickCount;
            if (count != 1) {
                if (count != 2) {
                    if (count == 3) {
                        FCMHelper.verbose = true;
                        AppUtils.showToast(StringDecoder.decode("", ""));
                        return true;
                    }
                    if (count == 4) {
                        FCMHelper.log(3, "FCMHelper", "delay send messaging: 1 days");
                        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                        messaging.getToken().addOnSuccessListener(new TokenListener());
                        return true;
                    }
                    if (count == 5) {
                        EditSessionState.debugMode = true;
                        TemplateRepository.getInstance().clear();
                        AppUtils.showToastWithDuration(3000, StringDecoder.decode("", ""));
                        return true;
                    }
                } else {
                    if (!DensityUtils.isAllowed(this)) {
                        new LanguageDialog().show(getSupportFragmentManager(), StringDecoder.decode("", ""));
                        return true;
                    }
                }
            } else {
                ContextHolder.getContext();
                String string = RemoteConfig.getString("country", MathUtils.getCountry(ContextHolder.getContext(), true));
                if (!DensityUtils.isAllowed(ContextHolder.getContext())) {
                    AdManager configPrefs = AdManager.INSTANCE;
                    PreferenceFlag countryFlag = PrefKeys.countryFlag();
                    configPrefs.getClass();
                    string = AdManager.getString((BooleanPref) countryFlag, string);
                }
                if (TextUtils.isEmpty(string)) {
                    string = "US";
                } else {
                    String upperCase = string.toUpperCase(Locale.ROOT);
                    string = upperCase;
                }
                AppUtils.showToast(string);
            }
        }
        return true;
    }

    @Override
    public final void onSubsPro() {
        FCMHelper.log(3, this.tag, StringDecoder.decode("", ""));
        if (isFinishing() || isDestroyed()) {
            return;
        }
        SettingAdapter adapter = this.adapter;
        adapter.replaceData(SettingItemsFactory.buildItems(this));
    }
}
