package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.android.billingclient.api.ProductDetails;

import com.syneno.scrolly.App;
import com.syneno.scrolly.databinding.FragmentSubscribeBinding;
import com.syneno.scrolly.ui.activity.FaqActivity;
import com.syneno.scrolly.ui.activity.ImageResultActivity;
import com.syneno.scrolly.ui.activity.MainActivity;
import com.syneno.scrolly.ui.activity.PolicyActivity;
import com.syneno.scrolly.ui.weight.FontTextView;
import com.robinhood.ticker.TickerView;

import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import scroll.collage.carousel.insmix.R;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubscribeFragment extends BaseSubscribeFragment<FragmentSubscribeBinding, AdViewModel> implements View.OnClickListener {

    public int promoStage;
    public boolean isIndiaUser;
    public long lastNameClickTime;
    public ExoPlayer pendingTask;
    public boolean isFirstOpen = true;
    public boolean isYearlyPlan = true;
    public boolean hasWeekSale;
    public boolean fromSplash;
    public boolean hasShownRetainDialog;
    public DeferredIdleHandler idleHandler;
    public String selectedSource = "";
    public int nameClickCount;
    public final String pageName = StringDecoder.decode("", "");

    public boolean isFromPromo;

    public static final Set SOURCE_WHITELIST = SetsKt.setOf(new String[]{
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
            });

    public final void releaseResources() {
        DeferredIdleHandler idleHandler = this.idleHandler;
        if (idleHandler != null) {
            Looper.getMainLooper().getQueue().removeIdleHandler(idleHandler);
            this.idleHandler = null;
        }
        ExoPlayer pendingTask = this.pendingTask;
        if (pendingTask != null) {
            pendingTask.release();
        }

        this.pendingTask = null;

        ((FragmentSubscribeBinding) getBinding()).lottieView.setPlayer(null);
    }

    public final void trackEntryEvent(String eventSource) {
        if (!StringsKt.contains(source, StringDecoder.decode("", ""), false)) {
            return;
        }
        Context context = App.appContext;
        AppContextProvider.ensureInit();
        String firstTest = RemoteConfig.getString("cutout_ab_test", "");

        boolean cutoutTest = TextUtils.isEmpty(firstTest) ? false : Boolean.parseBoolean(firstTest);

        String cutoutGroup;
        if (cutoutTest) {
            cutoutGroup = StringDecoder.decode("", "");
        } else {
            cutoutGroup = StringDecoder.decode("", "");
        }
        String eventName = ProtoUtil.concatDecoded("Xw==", "akc91FRO", eventSource, HashUtil.newBuilder(cutoutGroup));

        AnalyticsTracker.track(AnalyticsEvent.RemoveBGEntryPro_AB, eventName, null);
    }

    public final void updatePlanSelection() {
        String originalPrice;
        if (isYearlyPlan) {
            ((FragmentSubscribeBinding) getBinding()).layoutSubscribeYearly.setSelected(true);
            ((FragmentSubscribeBinding) getBinding()).layoutSubscribeWeekly.setSelected(false);
            ((FragmentSubscribeBinding) getBinding()).ivSelectWeek.setSelected(false);
            ((FragmentSubscribeBinding) getBinding()).ivSelectYear.setSelected(true);

            View yearlyTag = ((FragmentSubscribeBinding) getBinding()).yearlyTagLayout;
            if (yearlyTag.getVisibility() != View.VISIBLE) {
                yearlyTag.setVisibility(View.VISIBLE);
            }

            View weeklyTag = ((FragmentSubscribeBinding) getBinding()).weeklyTagLayout;
            if (weeklyTag.getVisibility() != View.GONE) {
                weeklyTag.setVisibility(View.GONE);
            }

            String priceKey = StringDecoder.decode("", "");
            String defaultPrice = StringDecoder.decode("", "");
            String price = AdManager.getString(priceKey, defaultPrice);

            if (this.hasWeekSale) {
                ((FragmentSubscribeBinding) getBinding()).btnSubmit.setText(getString(2131886901));
                ((FragmentSubscribeBinding) getBinding()).tvTips.setText(getString(2131886474, price));
                FontTextView tvTip = ((FragmentSubscribeBinding) getBinding()).tvTips;

                String content = getString(2131886474, price);
                AtomicHelper.setHighlightedText(tvTip, content, price,
                        requireContext().getColor(R.color.subscribe_theme_color),
                        requireContext().getColor(R.color.subscribe_theme_color));
                originalPrice = getString(2131886645, AdManager.getSaleValue(), price);
            } else {
                ((FragmentSubscribeBinding) getBinding()).btnSubmit.setText(getString(2131886874));
                ((FragmentSubscribeBinding) getBinding()).tvTips.setText(getString(2131886473));
                originalPrice = getString(2131886647, new Object[]{price});
            }
        } else {
            ((FragmentSubscribeBinding) getBinding()).layoutSubscribeYearly.setSelected(false);
            ((FragmentSubscribeBinding) getBinding()).layoutSubscribeWeekly.setSelected(true);
            ((FragmentSubscribeBinding) getBinding()).ivSelectWeek.setSelected(true);
            ((FragmentSubscribeBinding) getBinding()).ivSelectYear.setSelected(false);

            View yearlyTag = ((FragmentSubscribeBinding) getBinding()).yearlyTagLayout;
            if (yearlyTag.getVisibility() != View.GONE) {
                yearlyTag.setVisibility(View.GONE);
            }

            View weeklyTag = ((FragmentSubscribeBinding) getBinding()).weeklyTagLayout;
            if (weeklyTag.getVisibility() != View.VISIBLE) {
                weeklyTag.setVisibility(View.VISIBLE);
            }

            ((FragmentSubscribeBinding) getBinding()).btnSubmit.setText(getString(2131886874));
            ((FragmentSubscribeBinding) getBinding()).tvTips.setText(getString(2131886473));

            originalPrice = getString(2131886646, new Object[]{
                    AdManager.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            });
        }

        ((FragmentSubscribeBinding) getBinding()).tvDetails.setText(originalPrice);
    }

    @Override
    public final void onPause() {
        this.releaseResources();
        super.onPause();
        InitHelper.callback = null;

        if (this.getHostActivity() instanceof MainActivity) {
            MainActivity hostActivity = (MainActivity) this.getHostActivity();
            if (hostActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                if (isFirstOpen || this.promoStage != 2) {

                    boolean shouldShowRetain = !this.hasShownRetainDialog && !this.isFirstOpen;

                    AppLog.info(hostActivity.tag, StringDecoder.decode("", ""));

                    if (AdManager.INSTANCE.isAdEnabled() && shouldShowRetain && !AdManager.INSTANCE.isPro()) {
                        Intent intent = hostActivity.getIntent();
                        if (intent != null && intent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
                            Intent intent2 = hostActivity.getIntent();
                            if (intent2 != null) {
                                intent2.removeExtra(StringDecoder.decode("", ""));
                            }

                            PurchaseFlow flow = PurchaseHolder.flow;
                            if (flow.pending != null) {
                                flow.resume(hostActivity);
                            }
                        }
                    }

                    hostActivity.handleStartup(false);
                } else if (AdManager.INSTANCE.shouldDeferLaunch()) {
                    EditSessionState.pendingLaunch = true;
                } else {
                    String key = StringDecoder.decode("", "");
                    MainActivity.launchEditor(hostActivity, key);
                }

                hostActivity.hideHome();
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.isVisible()) {
            if (this.pendingTask == null && this.idleHandler == null) {
                DeferredIdleHandler handler = this.idleHandler = new DeferredIdleHandler(this, 0);
                Looper.getMainLooper().getQueue().addIdleHandler(handler);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.releaseResources();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            this.fromSplash = args.getBoolean(StringDecoder.decode("", ""), false);
            this.isFirstOpen = !args.getBoolean(StringDecoder.decode("", ""), false);
            this.isFromPromo = args.getBoolean(StringDecoder.decode("", ""), false);
        }

        if (this.isFirstOpen) {
            AdManager.put((BooleanPref) BillingManager.openCountPref.getValue(),
                    AdManager.getInt((BooleanPref) BillingManager.openCountPref.getValue(), 0) + 1);
        }

        this.promoStage = AdManager.getInt(BillingManager.promoStagePref(), 0);
        this.isIndiaUser = Intrinsics.areEqual(source, StringDecoder.decode("", ""));

        if (isFromPromo) {
            this.isIndiaUser = true;
        }

        ViewUtils.setupCloseButton(((FragmentSubscribeBinding) getBinding()).btnClose, AdManager.getInt(BillingManager.closeDelayPref(), 0));

        FontTextView tvRestore = ((FragmentSubscribeBinding) getBinding()).tvRestore;
        Context context = getContext();
        if (tvRestore != null && context != null) {
            String text = tvRestore.getText().toString();
            Locale locale = context.getResources().getConfiguration().locale;
            String upperText = text.toUpperCase(locale);
            tvRestore.setText(upperText);
        }
        ImageCornerHelper.setCornerRadius(((FragmentSubscribeBinding) getBinding()).lottieLight, getResources().getDimensionPixelSize(R.dimen.cm_dp_100));

        ((FragmentSubscribeBinding) getBinding()).layoutSubscribeYearly.setOnClickListener(this);
        ((FragmentSubscribeBinding) getBinding()).layoutSubscribeWeekly.setOnClickListener(this);
        ((FragmentSubscribeBinding) getBinding()).btnClose.setOnClickListener(this);
        ((FragmentSubscribeBinding) getBinding()).btnSubmit.setOnClickListener(this);
        ((FragmentSubscribeBinding) getBinding()).tvRestore.setOnClickListener(this);
        ((FragmentSubscribeBinding) getBinding()).tvName.setOnClickListener(this);
        ((FragmentSubscribeBinding) getBinding()).btnHelp.setOnClickListener(this);
        ((FragmentSubscribeBinding) getBinding()).tvTerms.setOnClickListener(this);
        ((FragmentSubscribeBinding) getBinding()).tvPolicy.setOnClickListener(this);
        ((FragmentSubscribeBinding) getBinding()).tvName.setOnLongClickListener(new NameLongClickListener(this));
        ViewUtils.styleLink(((FragmentSubscribeBinding) getBinding()).tvRestore);

        ArrayList firstItems = new ArrayList();
        firstItems.clear();
        firstItems.add(new BenefitItem(R.drawable.icon_subscribe_remove_ad, Objects.requireNonNull(getString(2131886782))));
        firstItems.add(new BenefitItem(R.drawable.icon_subscribe_template, Objects.requireNonNull(getString(2131886789))));
        firstItems.add(new BenefitItem(R.drawable.add_media_video, Objects.requireNonNull(getString(2131886783))));
        firstItems.add(new BenefitItem(R.drawable.icon_subscribe_background, Objects.requireNonNull(getString(2131886787))));
        firstItems.add(new BenefitItem(R.drawable.icon_subscribe_post_beyond, Objects.requireNonNull(getString(2131886786))));

        ArrayList secondItems = new ArrayList();
        secondItems.add(new BenefitItem(R.drawable.icon_subscribe_seamless, Objects.requireNonNull(getString(2131886788))));
        secondItems.add(new BenefitItem(R.drawable.icon_subscribe_library, Objects.requireNonNull(getString(2131886784))));
        secondItems.add(new BenefitItem(R.drawable.icon_subscribe_insta, Objects.requireNonNull(getString(2131886785))));
        // The second row repeats its items
        secondItems.addAll(secondItems);

        ((FragmentSubscribeBinding) getBinding()).recyclerView1.setAdapter(new BenefitAdapter(firstItems));
        ((FragmentSubscribeBinding) getBinding()).recyclerView2.setAdapter(new BenefitAdapter(secondItems));
        ((FragmentSubscribeBinding) getBinding()).recyclerView1.setSpeed(26.0F);
        ((FragmentSubscribeBinding) getBinding()).recyclerView2.setSpeed(50.0F);

        ((FragmentSubscribeBinding) getBinding()).desc1.setCharacterLists("0123456789");
        TickerView desc1 = ((FragmentSubscribeBinding) getBinding()).desc1;

        String fontName = StringDecoder.decode("", "");
        desc1.setTypeface(FontCache.load(context, fontName));

        Ref.IntRef imageData = new Ref.IntRef();

        imageData.element = AdManager.getInt((BooleanPref) BillingManager.userCountPref.getValue(), 189123);

        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        String formattedNumber = numberFormat.format(Integer.valueOf(imageData.element));

        ((FragmentSubscribeBinding) getBinding()).desc1.setText(formattedNumber);

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ImageEditTask.INSTANCE.tickCounter(scope, imageData, this, numberFormat, continuation));

        String priceText = AdManager.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        String priceWeekText = AdManager.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        ((FragmentSubscribeBinding) getBinding()).tvPriceWeek.setText(getString(2131886941, new Object[]{priceWeekText}));
        ((FragmentSubscribeBinding) getBinding()).tvPrice.setText(getString(2131886950, new Object[]{priceText}));
        ((FragmentSubscribeBinding) getBinding()).tvPriceYearlyWeek.setText("");

        isYearlyPlan = AdManager.getBoolean(BillingManager.yearlySelectedPref(), true);
        updatePlanSelection();

        String str;
        if (isYearlyPlan) {
            str = StringDecoder.decode("", "");
        } else {
            str = StringDecoder.decode("", "");
        }
        AnalyticsTracker.track(AnalyticsEvent.SubscriptionPageClick, str, null);
        ((AdViewModel) getViewModel()).queryProducts(StringDecoder.decode("", ""));

        AnalyticsTracker.track(AnalyticsEvent.EnterPro_PV, source, null);

        trackEntryEvent(StringDecoder.decode("", ""));

        if (isIndiaUser) {
            AnalyticsTracker.track(AnalyticsEvent.EnterPro_PV, promoStage + StringDecoder.decode("", ""), null);
        }

        if (StringsKt.contains(source, StringDecoder.decode("", ""), false)) {
            trackEvent(AnalyticsEvent.IndiaEnterPro_PV);
        }

        getActivity()
                .getOnBackPressedDispatcher()
                .addCallback(getViewLifecycleOwner(), new BackPressedCallback(16, callback -> { checkRetainFragments(); return kotlin.Unit.INSTANCE; }));

        Looper.getMainLooper().getQueue().addIdleHandler(new DeferredIdleHandler(this, 1));
    }

    @Override
    public final String getLogTag() {
        return this.pageName;
    }

    @Override
    public final void onClick(View v) {
        String eventName;
        String eventName2;

        if (Intrinsics.areEqual(v, ((FragmentSubscribeBinding) getBinding()).btnClose)) {
            AppLog.info(this.pageName, StringDecoder.decode("", ""));
            AnalyticsTracker.track(AnalyticsEvent.SubscriptionPageClick, StringDecoder.decode("", ""), null);
            this.showPaywallFragment();
        } else if (Intrinsics.areEqual(v, ((FragmentSubscribeBinding) getBinding()).layoutSubscribeYearly)) {
            String eventYear = StringDecoder.decode("", "");
            AnalyticsTracker.track(AnalyticsEvent.SubscriptionPageClick, eventYear, null);
            this.isYearlyPlan = true;
            this.updatePlanSelection();
        } else if (Intrinsics.areEqual(v, ((FragmentSubscribeBinding) getBinding()).layoutSubscribeWeekly)) {
            eventName2 = StringDecoder.decode("", "");
            AnalyticsTracker.track(AnalyticsEvent.SubscriptionPageClick, eventName2, null);
            this.isYearlyPlan = false;
            this.updatePlanSelection();
        } else if (Intrinsics.areEqual(v, ((FragmentSubscribeBinding) getBinding()).btnSubmit)) {
            AppLog.log(this.pageName, StringDecoder.decode("", "") + this.isYearlyPlan);
            AnalyticsTracker.track(AnalyticsEvent.EnterPro_Click, source, null);
            trackEntryEvent(StringDecoder.decode("", ""));

            if (isIndiaUser) {
                AnalyticsTracker.track(AnalyticsEvent.EnterPro_Click, promoStage + StringDecoder.decode("", ""), null);
            }

            if (StringsKt.contains(source, StringDecoder.decode("", ""), false)) {
                trackEvent(AnalyticsEvent.IndiaEnterPro_Click);
            }

            AdViewModel adViewModel = (AdViewModel) getViewModel();
            eventName2 = StringDecoder.decode("", "");
            adViewModel.purchase(getHostActivity(), isYearlyPlan, eventName2);

            String planEvent;
            if (isYearlyPlan) {
                planEvent = StringDecoder.decode("", "");
            } else {
                planEvent = StringDecoder.decode("", "");
            }
            AnalyticsTracker.track(AnalyticsEvent.SubscriptionPageClick, planEvent, null);
        } else if (Intrinsics.areEqual(v, ((FragmentSubscribeBinding) getBinding()).tvTerms)) {
            AppLog.info(this.pageName, StringDecoder.decode("", ""));
            eventName = StringDecoder.decode("", "");
            AnalyticsTracker.track(AnalyticsEvent.SubscriptionPageClick, eventName, null);

            Intent intent = new Intent(this.getHostActivity(), PolicyActivity.class);
            String key = StringDecoder.decode("", "");
            intent.putExtra(key, 1);
            this.startActivity(intent);
        } else if (Intrinsics.areEqual(v, ((FragmentSubscribeBinding) getBinding()).tvPolicy)) {
            AppLog.info(this.pageName, StringDecoder.decode("", ""));
            eventName = StringDecoder.decode("", "");
            AnalyticsTracker.track(AnalyticsEvent.SubscriptionPageClick, eventName, null);

            Intent intent2 = new Intent(this.getHostActivity(), PolicyActivity.class);
            String key2 = StringDecoder.decode("", "");
            intent2.putExtra(key2, 0);
            this.startActivity(intent2);
        } else if (Intrinsics.areEqual(v, ((FragmentSubscribeBinding) getBinding()).tvRestore)) {
            AppLog.info(this.pageName, StringDecoder.decode("", ""));
            eventName = StringDecoder.decode("", "");
            AnalyticsTracker.track(AnalyticsEvent.SubscriptionPageClick, eventName, null);

            BooleanCallback restoreCallBack = new BooleanCallback(this, 0);
            InitHelper.setCallback(restoreCallBack);
        } else if (Intrinsics.areEqual(v, ((FragmentSubscribeBinding) getBinding()).tvName)) {
            // Counts taps on the name that follow each other within a second
            long clickTime = System.currentTimeMillis();
            if (clickTime - this.lastNameClickTime > 1000L) {
                this.nameClickCount = 1;
            } else {
                this.nameClickCount++;
            }
            this.lastNameClickTime = clickTime;
        } else if (Intrinsics.areEqual(v, ((FragmentSubscribeBinding) getBinding()).btnHelp)) {
            AppLog.info(this.pageName, StringDecoder.decode("", ""));
            eventName = StringDecoder.decode("", "");
            AnalyticsTracker.track(AnalyticsEvent.SubscriptionPageClick, eventName, null);
            eventName2 = StringDecoder.decode("", "");
            AnalyticsTracker.track(AnalyticsEvent.SettingClick, eventName2, null);

            Intent intent3 = new Intent(this.getHostActivity(), FaqActivity.class);
            String key3 = StringDecoder.decode("", "");
            intent3.putExtra(key3, true);
            this.startActivity(intent3);
        }

    }

    @Override
    public final void openRetainPage() {
        BooleanPref retainPref = (BooleanPref) BillingManager.retainEnabledPref.getValue();

        if (AdManager.getBoolean(retainPref, true)) {
            if (isFirstOpen) {
                AdManager.put((BooleanPref) BillingManager.openCountPref.getValue(),
                        AdManager.getInt((BooleanPref) BillingManager.openCountPref.getValue(), 0) - 1);
            }

            Bundle args = new Bundle();
            args.putBoolean(StringDecoder.decode("", ""), isYearlyPlan);

            if (extraSerializable != null) {
                args.putSerializable(StringDecoder.decode("", ""), extraSerializable);
            } else {
                if (extraParcelable != null) {
                    args.putParcelable(StringDecoder.decode("", ""), extraParcelable);
                } else {
                    String id = extraId;
                    if (id != null && id.length() != 0) {
                        args.putString(StringDecoder.decode("", ""), extraId);
                    }
                }
            }

            args.putString(StringDecoder.decode("", ""), source);

            ActivityNavigator.showFragment(
                    ActivityNavigator.INSTANCE,
                    getHostActivity(),
                    RetainFragment.class,
                    args,
                    R.id.full_screen_fragment_for_retain,
                    false, false, 48
            );
        }
    }

    @Override
    public final void onValueReceived(String str) {
        BooleanCallback restoreCallback = new BooleanCallback(this, 1);

        InitHelper.fetchToken(str, restoreCallback);
        BooleanPref yearlyPref = BillingManager.yearlySelectedPref();
        Boolean yearly = isYearlyPlan;

        AdManager.put(yearlyPref, yearly);
        onSubscribed();
    }

    @Override
    public final void onPriceLoaded(PriceInfo yearlyInfo, PriceInfo weeklyInfo) {
        String priceKey = StringDecoder.decode("", "");
        String defaultPrice = StringDecoder.decode("", "");

        String priceText = AdManager.getString(priceKey, defaultPrice);
        String priceWeekText = AdManager.getString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );

        String prefKey = ProtoUtil.appendDecoded(
                "F3A0aStld20VdVh0HGkpcjVz",
                "ZAPS21Ot",
                HashUtil.newBuilder(StringDecoder.decode("", ""))
        );

        Double storedValue = (Double) AdManager.get(new BooleanPref(prefKey));

        // Yearly price spread over one week
        float yearlyPerWeek = yearlyInfo.priceMicros / 1000000f / 365f * 7f;

        String originalCurrencyFormat = yearlyInfo.formattedPrice;

        if (originalCurrencyFormat.length() == 0) {
            originalCurrencyFormat = StringDecoder.decode("", "");
        }

        String searchText = StringDecoder.decode("", "");
        if (StringsKt.contains(originalCurrencyFormat, searchText, false)) {
            String target = StringDecoder.decode("", "");
            String replacement = StringDecoder.decode("", "");

            originalCurrencyFormat = StringsKt.replace(originalCurrencyFormat, target, replacement, false);
        }

        String regex = StringDecoder.decode("", "");
        Pattern pattern = Pattern.compile(regex);

        String yearlyWeeklyPrice = String.format(
                StringDecoder.decode("", ""),
                new Object[]{yearlyPerWeek}
        );

        Matcher matcher = pattern.matcher(originalCurrencyFormat);
        String newPrice = matcher.replaceAll(yearlyWeeklyPrice);

        ((FragmentSubscribeBinding) getBinding()).tvPriceWeek.setText(getString(2131886941, new Object[]{priceWeekText}));

        this.hasWeekSale = yearlyInfo.isOnSale();
        ((FragmentSubscribeBinding) getBinding()).tvPrice.setText(getString(2131886950, new Object[]{priceText}));

        if (this.hasWeekSale) {
            ((FragmentSubscribeBinding) getBinding()).tvPriceYearlyWeek.setText(getString(2131886644, new Object[]{AdManager.getSaleValue()}));
            ((FragmentSubscribeBinding) getBinding()).weekSaleOff.setText(getString(2131886080));
        } else {
            TextView tvPriceYearlyWeek = ((FragmentSubscribeBinding) getBinding()).tvPriceYearlyWeek;
            String weekPrice = getString(2131886941, new Object[]{newPrice});
            tvPriceYearlyWeek.setText(StringDecoder.decode("", "") + weekPrice);

            float megaValue = (float) weeklyInfo.priceMicros / 1000000f;
            float offPercent = ((megaValue - yearlyPerWeek) / megaValue) * 100f;

            int intOffPercent = yearlyPerWeek > 0.0f ? (int) offPercent : 0;

            TextView weekSaleOff = ((FragmentSubscribeBinding) getBinding()).weekSaleOff;
            String suffix = StringDecoder.decode("", "");
            String offText = getString(2131886714);
            weekSaleOff.setText(intOffPercent + suffix + offText);
        }
        updatePlanSelection();
    }

    public final void showPaywallFragment() {
        AdViewModel viewModel = (AdViewModel) this.getViewModel();
        String productGroup = StringDecoder.decode("", "");
        ProductDetails session = viewModel.adManager;

        boolean isTopShow = false;

        if (session != null && BillingPlans.findPrice(session, StringDecoder.decode("", ""), productGroup) != null) {
            if (AdManager.INSTANCE.isRetainEnabled()) {
                int retainTime = AdManager.getInt((BooleanPref) BillingManager.openCountPref.getValue(), 0);
                if (retainTime <= 3 && this.isFirstOpen) {
                    selectedSource = source;
                    isTopShow = SOURCE_WHITELIST.contains(source);
                } else if (AdManager.getBoolean((BooleanPref) BillingManager.upgradeFlagPref.getValue(), false) && !this.isFirstOpen && this.getHostActivity() instanceof MainActivity) {
                    selectedSource = StringDecoder.decode("", "");
                    isTopShow = SOURCE_WHITELIST.contains(selectedSource);
                } else {
                    int targetRetainTime = AdManager.getInt(BillingManager.promoStagePref(), 0);
                    if (((targetRetainTime == 2 || targetRetainTime == 5 || targetRetainTime == 8 || targetRetainTime == 11) && this.getHostActivity() instanceof MainActivity && !this.isFirstOpen)) {
                        selectedSource = ProtoUtil.appendDecoded("NnABbg==", "lJubXNzz", new StringBuilder().append(targetRetainTime));
                        isTopShow = SOURCE_WHITELIST.contains(selectedSource);
                    } else if (((this.getHostActivity() instanceof ImageResultActivity) && !this.isFirstOpen) || StringDecoder.decode("", "").equals(source)) {
                        selectedSource = StringDecoder.decode("", "");
                        isTopShow = SOURCE_WHITELIST.contains(selectedSource);
                    }
                }
            }
        } else {
            String message = StringDecoder.decode("", "");
            AppLog.error(this.pageName, message);
        }

        if (isTopShow) {
            this.hasShownRetainDialog = true;
            Bundle args = new Bundle();
            if (extraSerializable != null) {
                args.putSerializable(StringDecoder.decode("", ""), extraSerializable);
            } else if (extraParcelable != null) {
                args.putParcelable(StringDecoder.decode("", ""), extraParcelable);
            } else {
                String idKey = extraId;
                if (idKey != null && idKey.length() != 0) {
                    args.putString(StringDecoder.decode("", ""), extraId);
                }
            }
            args.putString(StringDecoder.decode("", ""), selectedSource);

            ActivityNavigator.showFragment(
                    ActivityNavigator.INSTANCE,
                    getHostActivity(),
                    SubscribeRetainFragment.class,
                    args,
                    R.id.full_screen_fragment_for_retain,
                    false, false, 48
            );
        } else {
            this.closePage();
        }
    }

    public final void checkRetainFragments() {
        SubscribeRetainFragment retainDialog = (SubscribeRetainFragment) FragmentFinder.findByTag(getHostActivity(), SubscribeRetainFragment.class.getName());

        if (retainDialog != null && retainDialog.isAdded()) {
            ActivityNavigator.closeFragment(getHostActivity(), SubscribeRetainFragment.class);
            closePage();
            return;
        }

        RetainFragment retainFragment = (RetainFragment) FragmentFinder.findByTag(getHostActivity(), RetainFragment.class.getName());
        if (retainFragment != null && retainFragment.isAdded()) {
            ActivityNavigator.closeFragment(getHostActivity(), RetainFragment.class);
            closePage();
            return;
        }
        showPaywallFragment();
    }
}
