package com.syneno.scrolly.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.syneno.scrolly.analytics.CoreEventName;
import com.syneno.scrolly.databinding.ActivityImageResultBinding;
import com.syneno.scrolly.databinding.LayoutResultReportBannerBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.io.File;
import java.util.ArrayList;

import scroll.collage.carousel.insmix.R;

import unnamed.ActivityNavigator;
import unnamed.ActivityStack;
import unnamed.AdManager;
import com.google.android.gms.ads.AdSize;
import unnamed.AddBlankFlowPage;
import unnamed.AddGridFlowPage;
import unnamed.AddTemplateFlowPage;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.AppContextProvider;
import unnamed.AppLog;
import unnamed.AppSignatureChecker;
import unnamed.AppUtils2;
import unnamed.BaseBindingActivity;
import unnamed.BillingManager;
import unnamed.BlankFlowPage;
import unnamed.BooleanPref;
import unnamed.BugEntryFlowPage;
import unnamed.DensityUtils;
import unnamed.EditSessionState;
import androidx.core.content.FileProvider;
import unnamed.Formatter;
import androidx.fragment.app.FragmentManager;
import unnamed.GridFlowPage;
import unnamed.HashUtil;
import unnamed.ImageCornerHelper;
import unnamed.PreviewFragment;
import unnamed.RateFragment;
import unnamed.RemoteConfig;
import unnamed.ResourceManager;
import unnamed.ResultPreviewHelper;
import unnamed.ScreenAdapter;
import unnamed.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TemplateFlowPage;
import unnamed.TemplateMaterialPage;
import unnamed.TemplateSortPage;
import unnamed.TrimPlayer;
import unnamed.TypedDispatcher;
import kotlin.text.StringsKt;

public final class ImageResultActivity extends BaseBindingActivity<ActivityImageResultBinding, NoViewModel> implements View.OnClickListener {
    public final String tag = StringDecoder.decode("", "");
    public FragmentManager.OnBackStackChangedListener backStackListener;
    public ArrayList<String> imagePaths;
    public boolean pendingSubsDialog;
    public ResultPreviewHelper resultHelper;
    public boolean fromEditor = true;
    public LayoutResultReportBannerBinding reportBannerBinding;
    public static final int defaultIndex = 0;

    @Override
    public final String getTAG() {
        return this.tag;
    }

    @Override
    public void onClick(View view) {
        ActivityImageResultBinding binding = getVb();
        if (Intrinsics.areEqual(view, binding.btnClose)) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            AnalyticsTracker.track(AnalyticsEvent.ResultClick, StringDecoder.decode("", ""), null);
            finish();
        } else if (Intrinsics.areEqual(view, binding.btnHome)) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            AnalyticsTracker.track(AnalyticsEvent.ResultClick, StringDecoder.decode("", ""), null);
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra(StringDecoder.decode("", ""), true);
            intent.putExtra(StringDecoder.decode("", ""), fromEditor);
            intent.putExtra(StringDecoder.decode("", ""), true);
            EditSessionState.entryIndex = 0;
            startActivity(intent);

            Activity editActivity = ActivityStack.find(ImageEditActivity.class);
            if (editActivity != null) {
                editActivity.finish();
            }
            finish();
        }
        else if (Intrinsics.areEqual(view, binding.btnCopy)) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            AnalyticsTracker.track(AnalyticsEvent.ResultClick, StringDecoder.decode("", ""), null);
            String text = binding.tvInsTag.getText().toString();
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService("clipboard");
            clipboardManager.setPrimaryClip(ClipData.newPlainText("label", text));
            DensityUtils.showCopiedToast(this);
        }
        else if (Intrinsics.areEqual(view, binding.imgInstagram)) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            AnalyticsTracker.track(AnalyticsEvent.ResultClick, StringDecoder.decode("", ""), null);
            pendingSubsDialog = true;
            if (!DensityUtils.isAppInstalled(AppUtils2.appContext, StringDecoder.decode("", ""))) {
                AppUtils2.openInstagramProfile(this);
            } else {
                AppLog.log(3, tag, StringDecoder.decode("", ""));
                AppUtils2.openInstagramApp(this);
            }
        } else if (Intrinsics.areEqual(view, binding.imgOther)) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            AnalyticsTracker.track(AnalyticsEvent.ResultClick, StringDecoder.decode("", ""), null);
            AppLog.log(3, tag, StringDecoder.decode("", ""));
            ArrayList<String> filePaths = this.imagePaths;
            if (filePaths == null) {
                filePaths = new ArrayList<>();
            }

            boolean anyWithSuffix = false;
            for (String path : filePaths) {
                if (StringsKt.endsWith(path, StringDecoder.decode("", ""), true)) {
                    anyWithSuffix = true;
                    break;
                }
            }
            boolean anyWithoutSuffix = false;
            for (String path : filePaths) {
                if (!StringsKt.endsWith(path, StringDecoder.decode("", ""), true)) {
                    anyWithoutSuffix = true;
                    break;
                }
            }
            String format;
            if (anyWithSuffix && anyWithoutSuffix) {
                format = StringDecoder.decode("", "");
            } else if (anyWithSuffix) {
                format = StringDecoder.decode("", "");
            } else {
                format = StringDecoder.decode("", "");
            }
            try {
                if (!filePaths.isEmpty()) {
                    ArrayList<Uri> shareFileList = new ArrayList<>();
                    for (String path : filePaths) {
                        Uri uri;
                        File sharedFile = new File(path);
                        if (path != null && StringsKt.startsWith(path, "content://", false)) {
                            uri = Uri.parse(path);
                        } else {
                            uri = FileProvider.getUriForFile(this, AppUtils2.packageName + ".fileprovider", sharedFile);
                        }
                        AppLog.log(3, "File Selector", "The selected file shared: " + uri);
                        shareFileList.add(uri);
                    }
                    if (!shareFileList.isEmpty()) {
                        Intent intent = null;
                        if (filePaths.size() > 1) {
                            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                            intent.setType(format);
                            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareFileList);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            intent = new Intent(Intent.ACTION_SEND);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(shareFileList.get(0), format);
                            intent.putExtra(Intent.EXTRA_STREAM, shareFileList.get(0));
                        }
                        startActivityForResult(Intent.createChooser(intent, "Share To:"), 12);
                    }
                }

            } catch (Exception exception) {
                AppLog.error("File Selector", "The selected file can't be shared:", exception);
            }
        } else if (Intrinsics.areEqual(view, reportBannerBinding != null ? reportBannerBinding.getRoot() : null)) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            AnalyticsTracker.track(AnalyticsEvent.ResultClick, StringDecoder.decode("", ""), null);
            AnalyticsTracker.logFlow(BugEntryFlowPage.BugEntryClick_ResultPage, AnalyticsEvent.BugEntryFlow, null, null, 12);
            Intent intent = new Intent(this, ReportBugsActivity.class);
            startActivity(intent);
        } else if (Intrinsics.areEqual(view, reportBannerBinding != null ? reportBannerBinding.btnCloseReportBanner : null)) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            EditSessionState.reportBannerClosed = true;
            if (reportBannerBinding != null && reportBannerBinding.getRoot() != null && reportBannerBinding.getRoot().getVisibility() != View.GONE) {
                reportBannerBinding.getRoot().setVisibility(View.GONE);
            }
        } else if (Intrinsics.areEqual(view, binding.btnPreview)) {
            AppLog.log(tag, StringDecoder.decode("", ""));
            AnalyticsTracker.track(AnalyticsEvent.ResultClick, StringDecoder.decode("", ""), null);
            Bundle arg = new Bundle();
            arg.putStringArrayList(StringDecoder.decode("", ""), imagePaths);
            Intent intent = getIntent();
            arg.putFloat(StringDecoder.decode("", ""), intent != null ? intent.getFloatExtra(StringDecoder.decode("", ""), 0.8f) : 0.8f);
            if (resultHelper != null) {
                TrimPlayer player = resultHelper.player;
                if (player != null) {
                    player.stop();
                }
            }
            if (backStackListener == null) {
                backStackListener = () -> {
                    // back from the full-screen preview: the result page plays again
                    if (getSupportFragmentManager().getBackStackEntryCount() == 0 && resultHelper != null && resultHelper.player != null) {
                        resultHelper.player.play();
                    }
                };
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                supportFragmentManager.addOnBackStackChangedListener(backStackListener);
            }
            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, PreviewFragment.class, arg, 0, false, false, 56);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSignatureChecker.verifySignature(this);
        ScreenAdapter.setup(this);
        this.imagePaths = getIntent().getStringArrayListExtra(StringDecoder.decode("", ""));
        this.fromEditor = getIntent().getBooleanExtra(StringDecoder.decode("", ""), true);
        boolean check = this.imagePaths == null || this.imagePaths.isEmpty();
        if (check) {
            finish();
            return;
        }

        EditSessionState.editedItems.clear();
        AdManager adManager = AdManager.INSTANCE;
        BooleanPref bp = BillingManager.getHasSavedPref();
        Boolean valueOf = true;
        adManager.getClass();
        AdManager.put(bp, valueOf);
        int L = AdManager.getInt((BooleanPref) BillingManager.weeklySaveCountPref.getValue(), 0);
        AdManager.put((BooleanPref) BillingManager.weeklySaveCountPref.getValue(), Integer.valueOf(++L));
        if (L == 2) {
            String id = StringDecoder.decode("", "");
            AnalyticsTracker.track(AnalyticsEvent.WeeklySave2, id, null);
        }

        int imageDay = AdManager.getInt((BooleanPref) BillingManager.saveCountPref.getValue(), 0);
        if (imageDay == 0) {
            if (AdManager.isNewUser()) {
                String id = StringDecoder.decode("", "");
                AnalyticsTracker.track(AnalyticsEvent.NewUser, id, null);
            }

            getVb().tvSaveHint.setText(this.getString(2131886385));
        } else {
            getVb().tvSaveHint.setText(this.getString(2131886719));
        }

        int newImageDay = imageDay + 1;
        AdManager.put((BooleanPref) BillingManager.saveCountPref.getValue(), newImageDay);

        getVb().btnClose.setOnClickListener(this);
        getVb().btnHome.setOnClickListener(this);
        getVb().btnCopy.setOnClickListener(this);
        getVb().imgInstagram.setOnClickListener(this);
        getVb().imgOther.setOnClickListener(this);
        getVb().btnPreview.setOnClickListener(this);

        AppContextProvider.getContext();
        getVb().tvInsTag.setText(RemoteConfig.getString("share_ins_tag", "@insmix.app #insmix #insmixapp"));

        refreshAdContainer();

        if (!adManager.isPro()) {
            if (ResourceManager.hasPendingItems() && !EditSessionState.reportBannerClosed) {
                try {
                    View inflatedView = getVb().stubReportBanner.inflate();
                    this.reportBannerBinding = LayoutResultReportBannerBinding.bind(inflatedView);

                    Context context = AppUtils2.appContext;
                    String part1 = context.getString(2131886752);
                    String part2 = context.getString(2131886762);
                    String reportTxt = part1 + StringDecoder.decode("", "") + part2;
                    if (this.reportBannerBinding != null && this.reportBannerBinding.tvReport != null) {
                        this.reportBannerBinding.tvReport.setText(reportTxt);
                    }
                    if (this.reportBannerBinding != null && this.reportBannerBinding.getRoot() != null) {
                        this.reportBannerBinding.getRoot().setOnClickListener(this);
                    }
                    if (this.reportBannerBinding != null && this.reportBannerBinding.btnCloseReportBanner != null) {
                        this.reportBannerBinding.btnCloseReportBanner.setOnClickListener(this);
                    }
                    String id = StringDecoder.decode("", "");
                    AnalyticsTracker.track(AnalyticsEvent.BugEntryExposure, id, null);
                    AnalyticsTracker.logFlow(BugEntryFlowPage.BugEntryExposure_ResultPage, AnalyticsEvent.BugEntryFlow, null, null, 12);
                } catch (Exception e) {
                    String message = e.getMessage();
                    StringBuilder builder = new StringBuilder();
                    Formatter.logDecoded("IW4gbCl0UyAIZUZvI3RqYjtuGmUWIARyQm89OiA=", "0O3vH13Q", message, this.tag, builder);
                }
            }
        }

        Intent intent = getIntent();
        float ratio = intent != null ? intent.getFloatExtra(StringDecoder.decode("", ""), 0.8f) : 0.8f;

        int contentWidth = DensityUtils.getScreenWidth(this) - getResources().getDimensionPixelSize(R.dimen.cm_dp_32);
        int width = contentWidth / this.imagePaths.size();
        ImageCornerHelper.setCornerRadius(getVb().bannerView, getResources().getDimensionPixelSize(R.dimen.cm_dp_16));
        this.resultHelper = new ResultPreviewHelper(getVb().bannerView);
        getVb().layoutResultPreview.post(() -> {
            if (resultHelper != null) {
                resultHelper.showPreview(imagePaths, ratio);
            }
        });

        boolean hasRated = AdManager.getBoolean((BooleanPref) BillingManager.hasRatedPref.getValue(), false);
        if (!hasRated) {
            if (newImageDay == 1 || newImageDay == 3 || newImageDay == 6 || newImageDay == 9) {
                if (RemoteConfig.getBoolean(AppContextProvider.getContext(), null, "enable_popup_rate")) {
                    ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, RateFragment.class, null, R.id.full_screen_fragment_for_rate, false, false, 52);
                }
            }
        }

        String id = StringDecoder.decode("", "");
        AnalyticsTracker.track(AnalyticsEvent.AllUser, id, null);

        // 通用保存成功汇总
        AnalyticsTracker.logSimple(CoreEventName.Photo_Save_Success);

        if (EditSessionState.isBlankFlow()) {
            // 空白页保存成功
            AnalyticsTracker.logSimple(CoreEventName.Blank_Save_Success);

            AnalyticsTracker.logFlow(BlankFlowPage.ResultPage, AnalyticsEvent.BlankFlow, AnalyticsEvent.BlankFlow_New, null, 8);
            AnalyticsTracker.logFlow(AddBlankFlowPage.ResultPage, AnalyticsEvent.AddBlankFlow, AnalyticsEvent.AddBlankFlow_New, null, 8);

        } else if (EditSessionState.isGridFlow()) {
            // 网格页保存成功
            AnalyticsTracker.logSimple(CoreEventName.Grid_Save_Success);

            AnalyticsTracker.logFlow(GridFlowPage.ResultPage, AnalyticsEvent.GridFlow, AnalyticsEvent.GridFlow_New, null, 8);
            AnalyticsTracker.logFlow(AddGridFlowPage.ResultPage, AnalyticsEvent.AddGridFlow, AnalyticsEvent.AddGridFlow_New, null, 8);

        } else if (EditSessionState.isTemplateFlow()) {
            // 模版页保存成功
            AnalyticsTracker.logSimple(CoreEventName.Template_Save_Success);

            AnalyticsTracker.logFlow(TemplateFlowPage.ResultPage, AnalyticsEvent.TemplateFlow, AnalyticsEvent.TemplateFlow_New, null, 8);
            AnalyticsTracker.logFlow(AddTemplateFlowPage.ResultPage, AnalyticsEvent.AddTemplateFlow, AnalyticsEvent.AddTemplateFlow_New, null, 8);
            AnalyticsTracker.logFlow(TemplateSortPage.ResultPage, AnalyticsEvent.TemplateSortFlow, AnalyticsEvent.TemplateSortFlow_New, null, 8);
            AnalyticsTracker.logFlow(TemplateMaterialPage.ResultPage, AnalyticsEvent.TemplateMaterialFlow, AnalyticsEvent.TemplateMaterialFlow_New, null, 8);
        }

        if (EditSessionState.popupSource != null) {
            String ptId = HashUtil.newBuilder(EditSessionState.popupSource).append(StringDecoder.decode("", "")).toString();
            AnalyticsTracker.track(AnalyticsEvent.PopupContinueFlow, ptId, null);
            EditSessionState.popupSource = null;
        }
    }

    @Override
    public final void onDestroy() {
        if (resultHelper != null) {
            resultHelper.release();
            resultHelper.items.clear();
        }
        this.resultHelper = null;

        if (this.backStackListener != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.removeOnBackStackChangedListener(this.backStackListener);
        }
        this.backStackListener = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshAdContainer();

        if (pendingSubsDialog) {
            pendingSubsDialog = false;
            AdManager adManager = AdManager.INSTANCE;
            if (!adManager.isPro()) {
                if (DensityUtils.isAppInstalled(this, StringDecoder.decode("", "")) && AdManager.getBoolean((BooleanPref) BillingManager.firstShareSubsPref.getValue(), true)) {
                    AdManager.put((BooleanPref) BillingManager.firstShareSubsPref.getValue(), false);
                    ActivityNavigator navigator = ActivityNavigator.INSTANCE;
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    bundle.putBoolean(StringDecoder.decode("", ""), true);
                    navigator.getClass();
                    ActivityNavigator.openSubscription(this, bundle, true);
                }
            }
        }
    }

    @Override
    public final void onSubsPro() {
        if (!this.isFinishing() && !this.isDestroyed()) {
            refreshAdContainer();
        }
    }

    public final void refreshAdContainer() {
        int containerHeight = 0;
        AdManager adManager = AdManager.INSTANCE;
        if (!adManager.isAdEnabled()) {
            getVb().layoutAdContainer.removeAllViews();
        }
        if (adManager.isAdEnabled()) {
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            int width = (int) (metrics.widthPixels / metrics.density) - 70;
            int dynamicBanner = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, width).getHeightInPixels(this);
            if (dynamicBanner > 0) {
                containerHeight = dynamicBanner;
            } else {
                containerHeight = getResources().getDimensionPixelSize(R.dimen.cm_dp_64);
            }
        }

        int combHeight = containerHeight + AdManager.getInt(BillingManager.getBottomPaddingPref(), 0);
        if (combHeight > 0) {
            View adContainer = getVb().layoutAdContainer;
            if (adContainer.getVisibility() != View.VISIBLE) {
                adContainer.setVisibility(View.VISIBLE);
            }
            View adContainer1 = getVb().layoutAdContainer;
            ViewGroup.LayoutParams params = adContainer1.getLayoutParams();
            if (params != null) {
                params.height = combHeight;
                adContainer1.setLayoutParams(params);
            } else {
                String e = StringDecoder.decode("", "");
                TypedDispatcher.throwNullPointer(e);
            }
        } else {
            View adContainer = getVb().layoutAdContainer;
            if (adContainer.getVisibility() != View.GONE) {
                adContainer.setVisibility(View.GONE);
            }
        }
    }
}
