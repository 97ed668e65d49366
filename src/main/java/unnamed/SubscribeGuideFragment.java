package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.ProductDetails;
import com.syneno.scrolly.App;
import com.syneno.scrolly.databinding.FragmentGuidSubscribeBinding;
import com.syneno.scrolly.ui.activity.FaqActivity;
import com.syneno.scrolly.ui.activity.MainActivity;
import com.syneno.scrolly.ui.activity.PolicyActivity;
import com.syneno.scrolly.ui.weight.FontTextView;
import com.robinhood.ticker.TickerView;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwnerKt;
import scroll.collage.carousel.insmix.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubscribeGuideFragment extends BaseFragment<FragmentGuidSubscribeBinding, AdViewModel> implements View.OnClickListener {
    public final String logTag;
    public ExoPlayer player;
    public final boolean yearly;
    public final SizeCallback listener;

    public SubscribeGuideFragment() {
        String tag = StringDecoder.decode("", "");
        this.logTag = tag;
        this.yearly = true;
        SizeCallback sizeCallback = new SizeCallback(4, this);
        this.listener = sizeCallback;
    }

    @Override
    public final void onDestroyView() {
        ExoPlayer simpleExoPlayer = this.player;
        if (simpleExoPlayer != null) {
            simpleExoPlayer.release();
        }
        this.player = null;
        super.onDestroyView();
        InitHelper.INSTANCE.getClass();
        InitHelper.listener = null;
        ArrayList arrayList = AnalyticsTracker.events;
        AnalyticsTracker.logFlow(PageType.HomePage, AnalyticsEvent.NewGuideFlow, null, null, 12);
        BaseBindingActivity mainHost = this.getHostActivity();
        if (!(mainHost instanceof MainActivity)) {
            mainHost = null;
        }
        if (mainHost != null) {
            MainActivity mainActivity = (MainActivity) mainHost;
            mainActivity.hideHome();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (!isAdded()) return;

        String packageName = appContext.getPackageName();
        StringBuilder builder = new StringBuilder();
        Formatter.appendDecoded("KW4icidpUi4IZUVvJHIpZWAvLw==", "cBQpASRL", packageName, builder);
        int resourceIdOfRawAudio = scroll.collage.carousel.insmix.R.raw.pro;
        String format2 = builder.append(StringDecoder.decode("", ""))
                .append(resourceIdOfRawAudio)
                .toString();
        Uri uri = Uri.parse(format2);
        Context context = requireContext();
        ExoPlayer.Builder renderersFactory = new ExoPlayer.Builder(context, new DefaultRenderersFactory(context));
        ExoPlayer exo = renderersFactory.build();
        ((FragmentGuidSubscribeBinding) getBinding()).lottieView.setPlayer(exo);
        ((FragmentGuidSubscribeBinding) getBinding()).lottieView.setUseController(false);
        exo.setRepeatMode(1);
        exo.prepare();
        exo.setMediaItem(MediaItem.fromUri(uri));
        exo.play();
        exo.setPlayWhenReady(true);
        this.player = exo;
    }

    @Override
    public final void onStop() {
        super.onStop();
        ExoPlayer exo = this.player;
        if (exo != null) {
            exo.release();
        }
        this.player = null;
    }

    @Override
    public final String getLogTag() {
        return logTag;
    }

    @Override
    public final void onViewCreated(View view, Bundle arguments) {
        super.onViewCreated(view, arguments);
        view.getClass();
        View imageView = ((FragmentGuidSubscribeBinding) getBinding()).btnClose;
        int top = AdManager.getInt(BillingManager.getKey(), 0);
        if (imageView != null && top > 0) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.LayoutParams layoutParams2 = imageView.getLayoutParams();
                layoutParams2.getClass();
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams2;
                marginLayoutParams.topMargin = marginLayoutParams.topMargin + top;
                imageView.requestLayout();
            }
        }

        FontTextView fontTextView = ((FragmentGuidSubscribeBinding) this.getBinding()).tvRestore;
        Context context = this.appContext;
        if (fontTextView != null && context != null) {
            String jtext = fontTextView.getText().toString();
            Locale configLocale = context.getResources().getConfiguration().locale;
            configLocale.getClass();
            String uCase = jtext.toUpperCase(configLocale);
            uCase.getClass();
            fontTextView.setText(uCase);
        }

        ((FragmentGuidSubscribeBinding) getBinding()).btnClose.setOnClickListener(this);
        ((FragmentGuidSubscribeBinding) getBinding()).btnSubmit.setOnClickListener(this);
        ((FragmentGuidSubscribeBinding) getBinding()).tvRestore.setOnClickListener(this);
        ((FragmentGuidSubscribeBinding) getBinding()).btnHelp.setOnClickListener(this);
        ((FragmentGuidSubscribeBinding) getBinding()).tvTerms.setOnClickListener(this);
        ((FragmentGuidSubscribeBinding) getBinding()).tvPolicy.setOnClickListener(this);

        ((FragmentGuidSubscribeBinding) getBinding()).freeTrial.setText(getString(R.string.free_trial, AdManager.getTrialDays()));
        String CPI;
        if (yearly) {
            CPI = AdManager.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            FragmentGuidSubscribeBinding fid = ((FragmentGuidSubscribeBinding) getBinding());
            fid.tvDetails.setText(getString(R.string.pro_detail, AdManager.getTrialDays(), CPI));
            fid = ((FragmentGuidSubscribeBinding) getBinding());
            fid.tvTips.setText(getString(R.string.pro_tips, CPI));

            FontTextView fontTextView2 = ((FragmentGuidSubscribeBinding) this.getBinding()).tvTips;
            fontTextView2.getClass();
            String spString = getString(R.string.pro_tips, CPI);
            spString.getClass();
            AtomicHelper.setHighlightedText(
                    fontTextView2,
                    spString,
                    CPI,
                    this.requireContext().getColor(R.color.subscribe_theme_color),
                    this.requireContext().getColor(R.color.subscribe_theme_color)
            );
        } else {
            String weeklyCpi = AdManager.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            CPI = weeklyCpi;
            FragmentGuidSubscribeBinding fid = ((FragmentGuidSubscribeBinding) getBinding());
            fid.tvDetails.setText(StringsKt.replace(
                    getString(R.string.pro_detail, AdManager.getTrialDays(), weeklyCpi),
                    getString(2131886950, weeklyCpi),
                    getString(2131886941, weeklyCpi),
                    false
            ));
            fid = ((FragmentGuidSubscribeBinding) getBinding());
            String j = StringsKt.replace(
                    getString(R.string.pro_tips, weeklyCpi),
                    getString(2131886950, weeklyCpi),
                    getString(2131886941, weeklyCpi),
                    false
            );
            fid.tvTips.setText(j);

            FontTextView fontTextView2 = ((FragmentGuidSubscribeBinding) this.getBinding()).tvTips;
            fontTextView2.getClass();
            AtomicHelper.setHighlightedText(
                    fontTextView2,
                    j,
                    CPI,
                    this.requireContext().getColor(R.color.subscribe_theme_color),
                    this.requireContext().getColor(R.color.subscribe_theme_color)
            );
        }

        Pattern regex = Pattern.compile(StringDecoder.decode("", ""));
        regex.getClass();
        String groupCPI = regex.matcher(CPI).replaceAll("");
        groupCPI.getClass();

        ProtoUtil.logDecoded("B24ndHU9IA==", "qErNU9hn", groupCPI, logTag, new StringBuilder());

        ((FragmentGuidSubscribeBinding) getBinding()).freePrice.setText(HashUtil.newBuilder(groupCPI).append(StringDecoder.decode("", "")).toString());

        if (yearly)
            ((FragmentGuidSubscribeBinding) getBinding()).tvPrice.setText(getString(2131886950, CPI));
        else
            ((FragmentGuidSubscribeBinding) getBinding()).tvPrice.setText(getString(2131886941, CPI));

        ((FragmentGuidSubscribeBinding) getBinding()).desc1.setCharacterLists("0123456789");
        TickerView textView = ((FragmentGuidSubscribeBinding) getBinding()).desc1;
        String path = StringDecoder.decode("", "");
        Context context2 = appContext;
        Hashtable cache2 = FontCache.cache;
        textView.setTypeface(FontCache.load(context2, path));
        Ref.IntRef num = new Ref.IntRef();
        num.element = AdManager.getInt((BooleanPref) BillingManager.priceFlag.getValue(), 189123);
        NumberFormat numFormat = NumberFormat.getNumberInstance();
        ((FragmentGuidSubscribeBinding) getBinding()).desc1.setText(numFormat.format(num.element));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ImageEditTask.INSTANCE.tickGuideCounter(scope, num, this, numFormat, continuation));

        long currentMillis = System.currentTimeMillis();
        int kMillsPerDay = 86400000;
        long textInput = (long) AdManager.getTrialDays() * kMillsPerDay + currentMillis;

        Lazy holder = DensityUtils.lazyInstance;
        Context httpClient = App.appContext;
        Context httpClient2 = AppContextProvider.getContext();
        String jInput = DensityUtils.getDeviceId(httpClient2);
        Date network = new Date(textInput);
        String instance;
        if (jInput != null) {
            switch (jInput.hashCode()) {
                case 3383:
                    instance = !jInput.equals(StringDecoder.decode("", "")) ? null : (new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault())).format(network);
                    break;
                case 3428:
                    instance = !jInput.equals(StringDecoder.decode("", "")) ? null : (new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault())).format(network);
                    break;
                case 115861276:
                    instance = !jInput.equals(StringDecoder.decode("", "")) ? null : (new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault())).format(network);
                    break;
                case 115861812:
                    instance = !jInput.equals(StringDecoder.decode("", "")) ? null : (new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault())).format(network);
                    break;
                default:
                    instance = null;
                    break;
            }

            if (instance == null) {
                instance = (new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault())).format(network);
            }
        } else {
            instance = (new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault())).format(network);
        }

        AppLog.log(Log.DEBUG, this.logTag,
                ProtoUtil.buildMessage("HWEQZWF0G2kUZxk9IA==", "kQwuyMX8", instance, new StringBuilder()));

        ((FragmentGuidSubscribeBinding) getBinding()).tvRenewOn.setText(getString(R.string.sub_date, instance));

        InitHelper.INSTANCE.getClass();
        InitHelper.listener = this.listener;

        ((AdViewModel) this.getViewModel()).queryProducts(StringDecoder.decode("", ""));

        ArrayList eventLog = AnalyticsTracker.events;
        AnalyticsEvent event = AnalyticsEvent.NewGuideFlow;
        AnalyticsTracker.track(AnalyticsEvent.EnterPro_PV, StringDecoder.decode("", ""), null);
        AnalyticsTracker.logFlow(PageType.SubscriptionPage, event, null, null, 12);
    }

    @Override
    public final void onClick(View view) {
        String tag = logTag;
        if (Intrinsics.areEqual(view, ((FragmentGuidSubscribeBinding) getBinding()).btnClose)) {

            AppLog.log(tag, StringDecoder.decode("", ""));
            AnalyticsTracker.track(AnalyticsEvent.NewUserSubPageClick, StringDecoder.decode("", ""), null);

            trackScreen();
        } else if (Intrinsics.areEqual(view, ((FragmentGuidSubscribeBinding) getBinding()).btnSubmit)) {
            AppLog.error(tag, StringDecoder.decode("", ""));

            ArrayList eventLog = AnalyticsTracker.events;
            AnalyticsTracker.track(AnalyticsEvent.EnterPro_Click, StringDecoder.decode("", ""), null);

            AnalyticsTracker.track(AnalyticsEvent.NewUserSubPageClick, StringDecoder.decode("", ""), null);
            if (yearly)
                AnalyticsTracker.track(AnalyticsEvent.NewGuidePro_Yearly, StringDecoder.decode("", ""), null);
            else
                AnalyticsTracker.track(AnalyticsEvent.NewGuidePro_Weekly, StringDecoder.decode("", ""), null);

            String installPlatform = yearly ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            String subService = yearly ? StringDecoder.decode("", "") : StringDecoder.decode("", "");

            AdViewModel adVm = (AdViewModel) getViewModel();
            BaseBindingActivity host = requireHostActivity();

            if (host.isFinishing() || host.isDestroyed()) return;

            // Requires an active network that has internet (12) and is validated (16)
            boolean connected = false;
            try {
                Object systemService = host.getSystemService("connectivity");
                ConnectivityManager manager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
                if (manager != null) {
                    Network activeNetwork = manager.getActiveNetwork();
                    if (activeNetwork != null) {
                        NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
                        connected = capabilities != null && capabilities.hasCapability(12) && capabilities.hasCapability(16);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!connected) {
                AppUtils.showNoNetworkToast(AppContextProvider.getContext());
                return;
            }
            ProductDetails billingWrapper = adVm.adManager;
            if (billingWrapper != null) {
                PriceInfo plan = BillingPlans.findPrice(billingWrapper, installPlatform, subService);
                if (plan != null) {
                    InitHelper.INSTANCE.getClass();
                    InitHelper.start(host, plan);
                } else {
                    String tm = adVm.getMContext().getString(2131886170);
                    tm.getClass();
                    AppUtils.showToast(tm);
                }
            }
        } else if (Intrinsics.areEqual(view, ((FragmentGuidSubscribeBinding) getBinding()).tvRestore)) {
            AppLog.log(tag, StringDecoder.decode("", ""));

            AnalyticsTracker.track(AnalyticsEvent.NewUserSubPageClick, StringDecoder.decode("", ""), null);

            InitHelper helper = InitHelper.INSTANCE;
            RestoreCallback listener = new RestoreCallback(this, 0);

            helper.getClass();
            InitHelper.setCallback(listener);
        } else if (Intrinsics.areEqual(view, ((FragmentGuidSubscribeBinding) getBinding()).tvTerms)) {
            AppLog.log(tag, StringDecoder.decode("", ""));

            AnalyticsTracker.track(AnalyticsEvent.NewUserSubPageClick, StringDecoder.decode("", ""), null);

            Intent intent = new Intent(requireHostActivity(), PolicyActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), 1);
            startActivity(intent);
        } else if (Intrinsics.areEqual(view, ((FragmentGuidSubscribeBinding) getBinding()).tvPolicy)) {
            AppLog.log(tag, StringDecoder.decode("", ""));

            AnalyticsTracker.track(AnalyticsEvent.NewUserSubPageClick, StringDecoder.decode("", ""), null);

            Intent intent = new Intent(requireHostActivity(), PolicyActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), 0);
            startActivity(intent);
        } else if (Intrinsics.areEqual(view, ((FragmentGuidSubscribeBinding) getBinding()).btnHelp)) {
            AppLog.log(tag, StringDecoder.decode("", ""));

            AnalyticsTracker.track(AnalyticsEvent.NewUserSubPageClick, StringDecoder.decode("", ""), null);
            AnalyticsTracker.track(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""), null);

            Intent intent = new Intent(requireHostActivity(), FaqActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), true);
            startActivity(intent);
        }
    }
}
