package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.ActivityMainBinding;
import com.syneno.scrolly.databinding.FragmentMainBinding;
import com.syneno.scrolly.databinding.ItemHeadMainBinding;
import com.syneno.scrolly.ui.activity.MainActivity;
import com.syneno.scrolly.ui.activity.SettingActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeFragment extends BaseFragment<FragmentMainBinding, HomeViewModel> implements View.OnClickListener, TemplateListener, DownloadListener {
    public boolean pendingLoad;
    public boolean hasSavedState;
    public ArrayList pendingTemplates;
    public boolean registered;
    public int scrollThreshold;
    public final String tag = StringDecoder.decode("", "");
    public final Lazy adapterLazy = LazyKt.lazy(HomeAdapter::new);
    public final ActivityResultLauncher resultLauncher;
    public boolean proState;
    public final Handler mainHandler;
    public final DelayedRunnable2 scheduledUpdate;
    public final BackStackObserver backStackObserver;
    public final BackStackListener backStackListener;

    public HomeFragment() {
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeResultCallback(this));
        resultLauncher = launcher;
        proState = AdManager.getBoolean(PrefKeys.proFlag(), false);
        mainHandler = new Handler(Looper.getMainLooper());
        scheduledUpdate = new DelayedRunnable2(6, this);
        backStackObserver = new BackStackObserver(this);
        backStackListener = new BackStackListener(this, 1);
    }

    public final void refreshUi() {
        if (!isAdded()) {
            return;
        }
        updateProState();
        updateInviteVisibility();
        HomeAdapter adapter = getAdapter();
        boolean isPro = AdManager.INSTANCE.isPro();
        if (adapter.proVisible != isPro) {
            adapter.proVisible = isPro;
            adapter.notifyDataSetChanged();
        }
        applyPendingLoad();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeRefreshTask(2, null));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        FavoriteAdapter favoriteAdapter = getAdapter().favoriteAdapter;
        if (favoriteAdapter != null) {
            BannerController bannerController = favoriteAdapter.bannerController;
            if (bannerController != null) {
                bannerController.handler.removeCallbacks(bannerController.slideRunnable);
            }
        }
        mainHandler.removeCallbacks(scheduledUpdate);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.unregisterFragmentLifecycleCallbacks(backStackObserver);
                fragmentManager.removeOnBackStackChangedListener(backStackListener);
            }
        }
        registered = false;
        ResourceManager._listeners.remove(this);
        TemplateRepository.getInstance().removeListener(this);
        AppDataHolder billingManager = AppDataHolder.getInstance();
        billingManager.listeners.remove(this);
    }

    @Override
    public final void onRetry() {
        scheduleUpdate();
    }

    @Override
    public final void onPause() {
        super.onPause();
        FavoriteAdapter favoriteAdapter = getAdapter().favoriteAdapter;
        if (favoriteAdapter != null) {
            BannerController bannerController = favoriteAdapter.bannerController;
            if (bannerController != null) {
                bannerController.handler.removeCallbacks(bannerController.slideRunnable);
            }
        }
        scheduleUpdate();
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean previousProState = this.proState;
        if (previousProState != AdManager.getBoolean(PrefKeys.proFlag(), false)) {
            this.proState = AdManager.getBoolean(PrefKeys.proFlag(), false);
            ((HomeViewModel) getViewModel()).refresh();
        }
        FavoriteAdapter favoriteAdapter = getAdapter().favoriteAdapter;
        if (favoriteAdapter != null) {
            BannerController bannerController = favoriteAdapter.bannerController;
            if (bannerController != null) {
                Handler handler = bannerController.handler;
                Runnable slideRunnable = bannerController.slideRunnable;
                handler.removeCallbacks(slideRunnable);
                List items = bannerController.items;
                // only auto-slide when there is more than one banner
                if ((items != null ? items.size() : 0) > 1) {
                    handler.postDelayed(slideRunnable, 3000L);
                }
            }
        }
        scheduleUpdate();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatImageView btnSetting = ((FragmentMainBinding) getBinding()).btnSetting;
        AppCompatImageView ivPro = ((FragmentMainBinding) getBinding()).ivPro;
        View[] clickableViews = new View[]{btnSetting, ivPro};
        for (int index = 0; index < 2; index++) {
            View clickable = clickableViews[index];
            if (clickable != null) {
                clickable.setOnClickListener(this);
            }
        }
        hasSavedState = savedInstanceState != null;
        updateProState();
        ItemHeadMainBinding headBinding = ItemHeadMainBinding.inflate(getLayoutInflater());
        HomeAdapter adapter = getAdapter();
        View headerRoot = headBinding.getRoot();
        // all header views share one vertical LinearLayout shown above the list
        adapter.addHeaderView(headerRoot);
        headBinding.btnBlank.setOnClickListener(this);
        headBinding.btnGrid.setOnClickListener(this);
        headBinding.btnTemplate.setOnClickListener(this);
        headBinding.ivFrameDetail.setOnClickListener(this);
        ((FragmentMainBinding) getBinding()).recyclerMain.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        ((FragmentMainBinding) getBinding()).recyclerMain.setAdapter(getAdapter());
        getAdapter().setOnItemClickListener(new HomeCallback(this, 3));
        HomeAdapter homeAdapter = getAdapter();
        homeAdapter.setOnItemChildClickListener(new BoundCallback(homeAdapter, 21, this));
        homeAdapter.actionListener = this;
        View footerView = getLayoutInflater()
                .inflate(scroll.collage.carousel.insmix.R.layout.item_bottom_main,
                        ((FragmentMainBinding) getBinding()).recyclerMain, false);
        footerView.setPadding(0, 0, 0, AdManager.getInt(PrefKeys.footerPadding(), 0));
        homeAdapter.addFooterView(footerView);
        ((FragmentMainBinding) getBinding()).recyclerMain.addOnScrollListener(new ScrollListener(4, this));
        LiveData templates = ((HomeViewModel) getViewModel()).templates;
        LifecycleOwner templatesOwner = getViewLifecycleOwner();
        HomeCallback templatesCallback = new HomeCallback(this, 0);
        templates.observe(templatesOwner, new ObserverWrapper(templatesCallback, 0));
        LiveData favoriteCountLive = ((HomeViewModel) getViewModel()).favoriteCountLive;
        LifecycleOwner favoriteCountOwner = getViewLifecycleOwner();
        HomeCallback favoriteCountCallback = new HomeCallback(this, 1);
        favoriteCountLive.observe(favoriteCountOwner, new ObserverWrapper(favoriteCountCallback, 0));

        Bundle favoriteArguments = getArguments();
        Serializable favoriteArg;
        if (favoriteArguments != null) {
            favoriteArg = favoriteArguments.getSerializable(StringDecoder.decode("", ""));
        } else {
            favoriteArg = null;
        }
        FavoriteItem favoriteItem = favoriteArg instanceof FavoriteItem ? (FavoriteItem) favoriteArg : null;
        Bundle flagArguments = getArguments();
        boolean skipRestore = flagArguments != null
                ? flagArguments.getBoolean(StringDecoder.decode("", ""), false)
                : false;
        Bundle intentArguments = getArguments();
        Serializable intentArg;
        if (intentArguments != null) {
            intentArg = intentArguments.getSerializable(StringDecoder.decode("", ""));
        } else {
            intentArg = null;
        }
        IntentArgs intentArgs = intentArg instanceof IntentArgs ? (IntentArgs) intentArg : null;
        BooleanFlag launchFlag = new BooleanFlag(0);

        if (favoriteItem != null) {
            setTemplates(TemplateRepository.getInstance().copyCachedSettings());
            Bundle detailArguments = getArguments();
            Serializable detailArg;
            if (detailArguments != null) {
                detailArg = detailArguments.getSerializable(StringDecoder.decode("", ""));
            } else {
                detailArg = null;
            }
            FavoriteItem targetItem;
            if (detailArg instanceof FavoriteItem) {
                targetItem = (FavoriteItem) detailArg;
            } else {
                targetItem = null;
            }
            if (targetItem != null) {
                Bundle removeArguments = getArguments();
                if (removeArguments != null) {
                    removeArguments.remove(StringDecoder.decode("", ""));
                }
                if (isAdded()) {
                    ((FragmentMainBinding) getBinding()).recyclerMain.scrollToPosition(EditSessionState.entryIndex);
                    CachedSettings section = (CachedSettings) CollectionsKt.getOrNull(getAdapter().sections, EditSessionState.entryIndex - 1);
                    if (section != null) {
                        int targetIndex = -1;
                        List entries = section.entries;
                        if (entries != null) {
                            int position = 0;
                            for (FavoriteItem entry : (List<FavoriteItem>) entries) {
                                if (Intrinsics.areEqual(entry.id, targetItem.id)) {
                                    targetIndex = position;
                                    break;
                                }
                                position++;
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(StringDecoder.decode("", ""), section);
                        bundle.putInt(StringDecoder.decode("", ""), targetIndex);
                        ActivityNavigator.showFragment(
                                ActivityNavigator.INSTANCE,
                                requireBaseActivity(),
                                TemplateDetailFragment.class,
                                bundle,
                                0,
                                false,
                                false,
                                24
                        );
                    }
                }
            }
        } else {
            boolean handled = false;
            if (EditSessionState.pendingLaunch && !skipRestore) {
                // no draft dialog is showing yet: offer to add slides right away
                if ((DraftFragment) Errors.findFragment(requireBaseActivity(), DraftFragment.class.getName()) == null) {
                    setTemplates(TemplateRepository.getInstance().copyCachedSettings());
                    if (isAdded()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(StringDecoder.decode("", ""), true);
                        ActivityNavigator.showFragment(
                                ActivityNavigator.INSTANCE,
                                requireBaseActivity(),
                                AddSlideDialog.class,
                                bundle,
                                0,
                                false,
                                false,
                                56
                        );
                    }
                    handled = true;
                }
            }
            if (!handled) {
                boolean launchedWithExtra = false;
                Activity activity = getActivity();
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    if (intent != null && intent.getBooleanExtra(StringDecoder.decode("",
                            ""), false)) {
                        launchedWithExtra = true;
                    }
                }
                launchFlag.value = launchedWithExtra;
                if (launchedWithExtra && !hasSavedState && !AdManager.INSTANCE.isPro()) {
                    pendingLoad = true;
                    Looper.getMainLooper().getQueue().addIdleHandler(new IdleTask(this, 1));
                } else {
                    ((HomeViewModel) getViewModel()).refresh();
                }
            }
        }

        handleIntentArgs(intentArgs);
        AppDataHolder.getInstance().addListener(this);
        TemplateRepository.getInstance().addListener(this);
        requireActivity().getSupportFragmentManager().registerFragmentLifecycleCallbacks(backStackObserver, false);
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        fragmentManager.addOnBackStackChangedListener(backStackListener);
        scrollThreshold = getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_40);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeLaunchTask(launchFlag, this, null, 3));
    }

    @Override
    public final void onDownloadProgress(int code, String message) {
    }

    @Override
    public final void onRequestResult(int code) {
        if (code == 18) {
            Formatter.appendAndLog("Gm5qdCByLkQMdFdDBWE4Z11kViBAeQplCCA=", "W8u9OKwk", new StringBuilder(), code, tag);
            ((HomeViewModel) getViewModel()).refresh();
        }
    }

    @Override
    public final String getLogTag() {
        return tag;
    }

    @Override
    public final void onDownloadCompleted(String id) {
        if (isAdded()) {
            HomeAdapter adapter = getAdapter();
            Iterator iterator = adapter.sections.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object section = iterator.next();
                // adapter positions are shifted by one for the header
                int position = index + 1;
                List entries = ((CachedSettings) section).entries;
                if (entries != null) {
                    for (FavoriteItem entry : (List<FavoriteItem>) entries) {
                        if (Intrinsics.areEqual(entry.id, id)) {
                            adapter.changedItemId = id;
                            adapter.notifyItemChanged(position, StringDecoder.decode("", ""));
                            return;
                        }
                    }
                }
                index = position;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        int clickedId;
        if (view != null) {
            clickedId = view.getId();
        } else {
            clickedId = -1;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long lastClickTime = ClickGuard.lastClickTime;
        // ignore repeated clicks on the same view within one second
        if (ClickGuard.lastViewId == clickedId && lastClickTime > 0L && currentTimeMillis - lastClickTime < 1000L) {
            Log.v("isFastDoubleClick", "\u77ed\u65f6\u95f4\u5185\u6309\u94ae\u591a\u6b21\u89e6\u53d1");
            return;
        }
        ClickGuard.lastClickTime = currentTimeMillis;
        ClickGuard.lastViewId = clickedId;

        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }
        String event = this.tag;
        AnalyticsEvent type = AnalyticsEvent.HomeClick_New;
        AnalyticsEvent homeClick = AnalyticsEvent.HomeClick;
        if (viewId != null && viewId == ((FragmentMainBinding) getBinding()).btnSetting.getId()) {
            AppLog.log(event, StringDecoder.decode("", ""));
            AnalyticsTracker.track(homeClick, StringDecoder.decode("", ""), type);
            startActivity(new Intent(requireBaseActivity(), SettingActivity.class));
        } else if (viewId != null && viewId == ((FragmentMainBinding) getBinding()).ivPro.getId()) {
            AppLog.log(event, StringDecoder.decode("", ""));
            AnalyticsTracker.track(homeClick, StringDecoder.decode("", ""), type);
            BaseBindingActivity host = requireBaseActivity();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            ActivityNavigator.openSubscription(host, bundle, true);
        } else if (viewId != null && viewId == scroll.collage.carousel.insmix.R.id.btn_blank) {
            AppLog.log(event, StringDecoder.decode("", ""));
            AnalyticsTracker.track(homeClick, StringDecoder.decode("", ""), type);
            AnalyticsTracker.logFlow(BlankFlowPage.BlankOpen, AnalyticsEvent.BlankFlow, AnalyticsEvent.BlankFlow_New, null, 8);
            BaseBindingActivity host = requireBaseActivity();
            MainActivity activity = host instanceof MainActivity ? (MainActivity) host : null;
            if (activity != null) {
                activity.openBlankEditor();
            }
        } else if (viewId != null && viewId == scroll.collage.carousel.insmix.R.id.btn_grid) {
            AppLog.log(event, StringDecoder.decode("", ""));
            AnalyticsTracker.track(homeClick, StringDecoder.decode("", ""), type);
            AnalyticsTracker.logFlow(GridFlowPage.GridOpen, AnalyticsEvent.GridFlow, AnalyticsEvent.GridFlow_New, null, 8);
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecoder.decode("", ""), true);
            ActivityNavigator.showFragment(
                    ActivityNavigator.INSTANCE,
                    requireBaseActivity(),
                    AddSlideDialog.class,
                    bundle,
                    0,
                    false,
                    false,
                    56
            );
        } else if (viewId != null && viewId == scroll.collage.carousel.insmix.R.id.btn_template) {
            AppLog.log(event, StringDecoder.decode("", ""));
            AnalyticsTracker.track(homeClick, StringDecoder.decode("", ""), type);
            CachedSettings firstSection = (CachedSettings) CollectionsKt.firstOrNull(getAdapter().sections);
            if (firstSection != null) {
                Map properties = firstSection.properties;
                if (properties != null && !properties.isEmpty()) {
                    AnalyticsTracker.logFlow(TemplateFlowPage.TemplateOpen, AnalyticsEvent.TemplateFlow, AnalyticsEvent.TemplateFlow_New, null, 8);
                    ActivityNavigator.showFragment(
                            ActivityNavigator.INSTANCE,
                            requireBaseActivity(),
                            TemplateListFragment.class,
                            null,
                            0,
                            false,
                            false,
                            60
                    );
                    return;
                }
            }
            AppLog.log(6, event, StringDecoder.decode("", ""));
        } else if (viewId != null && viewId == scroll.collage.carousel.insmix.R.id.iv_frame_detail) {
            AppLog.log(event, StringDecoder.decode("", ""));
            CachedSettings firstSection = (CachedSettings) CollectionsKt.firstOrNull(getAdapter().sections);
            if (firstSection != null) {
                Map properties = firstSection.properties;
                if (properties != null && !properties.isEmpty()) {
                    AnalyticsTracker.track(homeClick, StringDecoder.decode("", ""), type);
                    AnalyticsTracker.logFlow(TemplateSortPage.SortClick, AnalyticsEvent.TemplateSortFlow, AnalyticsEvent.TemplateSortFlow_New, null, 8);
                    Bundle bundle = new Bundle();
                    bundle.putInt(StringDecoder.decode("", ""), 0);
                    ActivityNavigator.showFragment(
                            ActivityNavigator.INSTANCE,
                            requireBaseActivity(),
                            TemplateListFragment.class,
                            bundle,
                            0,
                            false,
                            false,
                            56
                    );
                    return;
                }
            }
            AppLog.log(6, event, StringDecoder.decode("", ""));
        }
    }

    @Override
    public final void onDownloadStarted(String message) {
    }

    @Override
    public final void onDownloadFailed(String message) {
    }

    public final void applyPendingLoad() {
        if (pendingLoad) {
            pendingLoad = false;
            ((HomeViewModel) getViewModel()).refresh();
        }
    }

    public final void updateInviteVisibility() {
        if (binding != null && isAdded()) {
            int scrollOffset = ((FragmentMainBinding) getBinding()).recyclerMain.computeVerticalScrollOffset();
            boolean nearTop = scrollOffset < scrollThreshold;
            BaseBindingActivity host = requireBaseActivity();
            MainActivity activity;
            if (host instanceof MainActivity) {
                activity = (MainActivity) host;
            } else {
                activity = null;
            }
            if (activity != null && activity.homeSelected) {
                if (AdManager.INSTANCE.isPro()) {
                    View btnInvite = ((ActivityMainBinding) activity.getVb()).btnInvite;
                    boolean visible = nearTop
                            && AdManager.getBoolean((BooleanPref) PrefKeys.showInviteMain.getValue(), true)
                            && activity.guestPassEnabled;
                    if (btnInvite != null) {
                        int visibility = visible ? 0 : 8;
                        if (btnInvite.getVisibility() != visibility) {
                            btnInvite.setVisibility(visibility);
                        }
                    }
                } else {
                    View btnSubscribe = ((ActivityMainBinding) activity.getVb()).btnSubscribe;
                    boolean visible = nearTop
                            && AdManager.getBoolean((BooleanPref) PrefKeys.showSubscribeMain.getValue(), true);
                    if (btnSubscribe != null) {
                        int visibility = visible ? 0 : 8;
                        if (btnSubscribe.getVisibility() != visibility) {
                            btnSubscribe.setVisibility(visibility);
                        }
                    }
                }
            }
        }
    }

    public final HomeAdapter getAdapter() {
        return (HomeAdapter) adapterLazy.getValue();
    }

    public final void setTemplates(List newItems) {
        AppLog.log(3, StringDecoder.decode("", ""),
                Formatter.format(newItems.size(), "B25YdH9lA2QIcmRlDnk1bF1yQCA=", "3in17b27", new StringBuilder()));
        getAdapter().updateItems(newItems);
        ArrayList pending = pendingTemplates;
        if (pending != null && !pending.isEmpty()) {
            getAdapter().addItems(pending);
        }
        View headerLayout = getAdapter().getHeaderLayout();
        if (headerLayout != null) {
            RecyclerView recyclerHeader = (RecyclerView) headerLayout.findViewById(scroll.collage.carousel.insmix.R.id.template_recycler);
            if (recyclerHeader != null) {
                recyclerHeader.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
                if (recyclerHeader.getItemDecorationCount() == 0) {
                    recyclerHeader.addItemDecoration(new SpacingDecoration(recyclerHeader.getResources()
                            .getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_14),
                            recyclerHeader.getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_14),
                            recyclerHeader.getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_8)));
                }
                ArrayList activeItems = new ArrayList<>();
                Iterator iterator = newItems.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((CachedSettings) item).active) {
                        activeItems.add(item);
                    }
                }
                ArrayList list = new ArrayList<>(activeItems);
                // leading placeholder entry
                list.add(0, new CachedSettings());
                MainTemplateAdapter templateAdapter = new MainTemplateAdapter();
                templateAdapter.setItems(list);
                Integer favoriteCount = (Integer) ((HomeViewModel) getViewModel()).favoriteCountLive.getValue();
                templateAdapter.favoriteCount = favoriteCount != null ? favoriteCount.intValue() : 0;
                if (templateAdapter.getItemCount() > 0) {
                    templateAdapter.notifyItemChanged(0);
                }
                templateAdapter.setOnItemClickListener(new BoundCallback(this, 20, templateAdapter));
                recyclerHeader.setAdapter(templateAdapter);
            }
        }
    }

    public final void scheduleUpdate() {
        Handler handler = mainHandler;
        DelayedRunnable2 update = scheduledUpdate;
        handler.removeCallbacks(update);
        handler.post(update);
    }

    public final void handleIntentArgs(IntentArgs args) {
        if (isAdded() && args != null) {
            String categoryId = args.categoryId;
            String templateKey = args.templateKey;
            if (args.mode == 0) {
                ArrayList list = TemplateRepository.getInstance().copyCachedSettings();
                if (!list.isEmpty()) {
                    if (templateKey.length() > 0) {
                        int activeIndex = 0;
                        int size = list.size();
                        for (int index = 0; index < size; index++) {
                            CachedSettings section = (CachedSettings) list.get(index);
                            if (section.active) {
                                activeIndex++;
                            }
                            if (Intrinsics.areEqual(BundleFloats.getValue(StringDecoder.decode("", ""), section.properties), templateKey)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt(StringDecoder.decode("", ""), activeIndex);
                                ActivityNavigator.showFragment(
                                        ActivityNavigator.INSTANCE,
                                        requireBaseActivity(),
                                        TemplateListFragment.class,
                                        bundle,
                                        0,
                                        false,
                                        false,
                                        56
                                );
                                break;
                            }
                        }
                    } else if (categoryId.length() > 0) {
                        int size = list.size();
                        for (int index = 0; index < size; index++) {
                            CachedSettings section = (CachedSettings) list.get(index);
                            List entries = section.entries;
                            int entryIndex = -1;
                            if (entries != null) {
                                int position = 0;
                                for (FavoriteItem entry : (List<FavoriteItem>) entries) {
                                    if (Intrinsics.areEqual(entry.id, categoryId)) {
                                        entryIndex = position;
                                        break;
                                    }
                                    position++;
                                }
                            }
                            if (entryIndex != -1) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(StringDecoder.decode("", ""), section);
                                bundle.putInt(StringDecoder.decode("", ""), entryIndex);
                                ActivityNavigator.showFragment(
                                        ActivityNavigator.INSTANCE,
                                        requireBaseActivity(),
                                        TemplateDetailFragment.class,
                                        bundle,
                                        0,
                                        false,
                                        false,
                                        56
                                );
                                break;
                            }
                        }
                    }
                    Bundle arguments = getArguments();
                    if (arguments != null) {
                        arguments.remove(StringDecoder.decode("", ""));
                    }
                }
            }
        }
    }

    public final void updateProState() {
        View ivPro = ((FragmentMainBinding) getBinding()).ivPro;
        boolean isPro = AdManager.INSTANCE.isPro();
        if (ivPro != null) {
            int visibility;
            if (!isPro) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            if (ivPro.getVisibility() != visibility) {
                ivPro.setVisibility(visibility);
            }
        }
        BaseBindingActivity host = requireBaseActivity();
        MainActivity activity;
        if (host instanceof MainActivity) {
            activity = (MainActivity) host;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.updateViewVisibility();
        }
    }
}
