package unnamed;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syneno.scrolly.databinding.ActivityTemplateBinding;
import com.syneno.scrolly.databinding.FragmentTemplateDetailBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.gallery.GalleryMultiSelectGroupView;

import com.syneno.scrolly.ui.activity.PolicyActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import scroll.collage.carousel.insmix.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/* Shared callback object: "kind" selects the behaviour, "target" holds the owner it acts on. */
public final class SlideItemClickListener implements OnItemClickListener, OnItemChildClickListener, ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public SlideItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        if (this.kind == 9) {
            // AddSlideDialog's tabs: the layout list, then the slide templates.
            tab.setText(position == 0 ? R.string.layout : R.string.templates);
            return;
        }
        LayoutListFragment fragment = (LayoutListFragment) this.target;
        Integer num = R.dimen.cm_dp_10;
        Integer num2 = R.dimen.cm_dp_5;
        View dView = View.inflate(fragment.requireActivity(), R.layout.item_layout_category, null);
        TextView mTvItemCategory = (TextView) dView.findViewById(R.id.tv_category);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                fragment.getResources().getDimensionPixelSize(R.dimen.cm_dp_32));
        Triple triple;
        if (position == 0) {
            triple = new Triple(fragment.getString(2131886801), num, num2);
        } else if (position >= 7) {
            triple = new Triple(StringDecoder.decode("", ""), num2, num);
        } else {
            triple = new Triple(String.valueOf(position + 1), num2, num2);
        }
        Object obj = triple.getFirst();
        String category = (String) obj;
        int intValue = ((Number) triple.getSecond()).intValue();
        int intValue2 = ((Number) triple.getThird()).intValue();
        marginLayoutParams.setMarginStart(fragment.getResources().getDimensionPixelSize(intValue));
        marginLayoutParams.setMarginEnd(fragment.getResources().getDimensionPixelSize(intValue2));
        mTvItemCategory.setText(category);
        dView.setLayoutParams(marginLayoutParams);
        tab.setCustomView(dView);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int kind = this.kind;
        Object o = this.target;
        switch (kind) {
            case 0: {
                FrameSubFragment fragment = (FrameSubFragment) o;
                long currentTimeMillis = System.currentTimeMillis();
                long lastClickTime = ClickGuard.lastClickTime;
                if (ClickGuard.lastClickId == -1 && lastClickTime > 0L && currentTimeMillis - lastClickTime < 1000L) {
                    Log.v("isFastDoubleClick", "\u77ed\u65f6\u95f4\u5185\u6309\u94ae\u591a\u6b21\u89e6\u53d1");
                } else {
                    ClickGuard.lastClickTime = currentTimeMillis;
                    ClickGuard.lastClickId = -1;
                    BaseListAdapter frameAdapter = fragment.adapter;
                    if (frameAdapter != null) {
                        FrameItem frameItem = (FrameItem) frameAdapter.items.get(position);
                        if (frameItem != null) {
                            fragment.selectedFrameId = null;
                            AnalyticsTracker.track(AnalyticsEvent.FrameAllClick, frameItem.id, null);
                            AdManager adManager = AdManager.INSTANCE;
                            if (!adManager.isPro() && frameItem.needsUnlock()) {
                                fragment.clickedFrameIds.add(fragment.selectedFrameId = frameItem.id);
                                EditActionTracker tracker = fragment.getActionTracker();
                                if (tracker != null) {
                                    tracker.recordAction(StringDecoder.decode("", ""));
                                }
                                BaseBindingActivity host = fragment.getHostActivity();
                                Bundle bundle = new Bundle();
                                bundle.putString(StringDecoder.decode("", ""),
                                        StringDecoder.decode("", ""));
                                bundle.putSerializable(StringDecoder.decode("", ""), frameItem);
                                ActivityNavigator.openSubscription(host, bundle, true);
                            } else if (frameItem.needsSubscription()) {
                                Bundle bundle = new Bundle();
                                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, fragment.getHostActivity(), PreviewFragment.class, bundle, R.id.full_container3, false, false, 48);
                            } else {
                                if (!AppContainer.getInstance().hasRoomForMoreItems()) {
                                    String message = fragment.getString(2131886515, Integer.valueOf(20));
                                    AppUtils.showToast(message);
                                } else if (adManager.isRewardEnabled() && frameItem.supportsRewardUnlock()) {
                                    fragment.clickedFrameIds.add(fragment.selectedFrameId = frameItem.id);
                                    BaseBindingActivity host = fragment.getHostActivity();
                                    ActivityNavigator.openTemplate(host, frameItem, null);
                                } else {
                                    if (frameItem.needsUnlock()) {
                                        EditActionTracker tracker = fragment.getActionTracker();
                                        if (tracker != null) {
                                            tracker.recordAction(StringDecoder.decode("", ""));
                                        }
                                    }
                                    if (!AppDataHolder.isDownloaded(frameItem)) {
                                        fragment.clickedFrameIds.add(fragment.selectedFrameId = frameItem.id);
                                        AppDataHolder.getInstance().download(frameItem);
                                    } else if (fragment.isApplying()) {
                                        AppLog.log(fragment.getLogTag(),
                                                StringDecoder.decode("",
                                                ""));
                                    } else {
                                        fragment.showLoading();
                                        ((CutoutViewModel) fragment.currentEditor().getVm()).applyFrame(frameItem, fragment.currentEditor());
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                FilterEditorFragment fragment = (FilterEditorFragment) o;
                if (!fragment.tabsLoaded) {
                    fragment.pendingPosition = position;
                } else {
                    FilterEditorFragment.selectFilter(fragment, position);
                }
                return;
            }
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        int kind = this.kind;
        Object o = this.target;
        switch (kind) {
            case 2: {
                ImageEditActivity activity = (ImageEditActivity) o;
                ActivityResult it = (ActivityResult) obj;
                if (EditSessionState.isBlankFlow()) {
                    AnalyticsTracker.logFlow(BlankFlowPage.EntryEdit, AnalyticsEvent.BlankFlow, AnalyticsEvent.BlankFlow_New, null, 8);
                    AnalyticsTracker.logFlow(AddBlankFlowPage.EntryEdit, AnalyticsEvent.AddBlankFlow, AnalyticsEvent.AddBlankFlow_New, null, 8);
                } else if (EditSessionState.isGridFlow()) {
                    AnalyticsTracker.logFlow(GridFlowPage.EntryEdit, AnalyticsEvent.GridFlow, AnalyticsEvent.GridFlow_New, null, 8);
                    AnalyticsTracker.logFlow(AddGridFlowPage.EntryEdit, AnalyticsEvent.AddGridFlow, AnalyticsEvent.AddGridFlow_New, null, 8);
                } else if (EditSessionState.isTemplateFlow()) {
                    AnalyticsTracker.logFlow(TemplateFlowPage.EntryEdit, AnalyticsEvent.TemplateFlow, AnalyticsEvent.TemplateFlow_New, null, 8);
                    AnalyticsTracker.logFlow(AddTemplateFlowPage.EntryEdit, AnalyticsEvent.AddTemplateFlow, AnalyticsEvent.AddTemplateFlow_New, null, 8);
                    AnalyticsTracker.logFlow(TemplateSortPage.EntryEdit, AnalyticsEvent.TemplateSortFlow, AnalyticsEvent.TemplateSortFlow_New, null, 8);
                    AnalyticsTracker.logFlow(TemplateMaterialPage.EntryEdit, AnalyticsEvent.TemplateMaterialFlow, AnalyticsEvent.TemplateMaterialFlow_New, null, 8);
                }
                int resultCode = it.getResultCode();
                Intent intent = it.getData();
                if (resultCode == -1) {
                    int requestCode = 4097;
                    if (intent != null) {
                        requestCode = intent.getIntExtra(StringDecoder.decode("", ""), 4097);
                    }
                    ArrayList pickedItems = intent != null ? intent.getParcelableArrayListExtra(StringDecoder.decode("", ""))
                            : null;
                    long endMs = -1L;
                    long startMs;
                    if (intent != null) {
                        startMs = intent.getLongExtra(StringDecoder.decode("", ""), -1L);
                    } else {
                        startMs = -1L;
                    }
                    if (intent != null) {
                        endMs = intent.getLongExtra(StringDecoder.decode("", ""), -1L);
                    }
                    if (pickedItems != null) {
                        if (startMs >= 0L) {
                            AnalyticsTracker.logSimple(StringDecoder.decode("", ""));
                        }
                        if (!pickedItems.isEmpty()) {
                            activity.showProgress();
                            CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ImportMediaJob(activity, pickedItems, requestCode, startMs, endMs, null));
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        int kind = this.kind;
        AnalyticsEvent favoriteEvent = AnalyticsEvent.FavoriteTemplate;
        Object o = this.target;
        switch (kind) {
            case 1: {
                GalleryMultiSelectGroupView groupView = (GalleryMultiSelectGroupView) o;
                if (adapter.getData().get(i) instanceof CropRegion && !groupView.stateHolder.isBusy()) {
                    LifecycleOwner host = ViewTreeLifecycleOwner.get(groupView);
                    if (host != null) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupSelectJob(groupView, adapter, i, null));
                    }
                } else {
                    AppLog.log(groupView.logTag, StringDecoder.decode("", ""));
                }
                return;
            }
            case 4: {
                boolean canDuplicate = false;
                LayerFragment fragment = (LayerFragment) o;
                if (view.getId() == R.id.iv_menu) {
                    View contentView = fragment.getLayoutInflater().inflate(R.layout.item_layer_menu, null);
                    if (contentView != null) {
                        contentView.setSystemUiVisibility(4354);
                    }
                    PopupWindow popupWindow = new PopupWindow(contentView, fragment.getResources().getDimensionPixelSize(R.dimen.cm_dp_210), -2, true);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setFocusable(true);
                    ArrayList layerList = AppContainer.getInstance().getLayers();
                    Collections.reverse(layerList);
                    EditLayer layer = (EditLayer) layerList.get(i);
                    View duplicate = contentView.findViewById(R.id.btn_duplicate);
                    View lock = contentView.findViewById(R.id.btn_lock);
                    View delete = contentView.findViewById(R.id.btn_delete);
                    TextView tvLock = (TextView) contentView.findViewById(R.id.tv_lock);
                    ImageView ivLock = (ImageView) contentView.findViewById(R.id.iv_lock);
                    if (layer.locked) {
                        tvLock.setText(fragment.getString(2131886883));
                        ivLock.setImageResource(R.drawable.icon_layer_unlock);
                    } else {
                        tvLock.setText(fragment.getString(2131886847));
                        ivLock.setImageResource(R.drawable.icon_layer_lock);
                    }
                    if (!(layer instanceof ImageEditorPage) && !(layer instanceof GroupElement) || AppContainer.getInstance().hasRoomForMoreItems()) {
                        CollageCanvas canvas = AppContainer.getInstance();
                        if (canvas.canAddItems(CollageCanvas.countMarkedChildren(layer))) {
                            canDuplicate = true;
                        }
                    }
                    duplicate.setEnabled(canDuplicate);
                    duplicate.setAlpha(canDuplicate ? 1.0f : 0.5f);
                    duplicate.setOnClickListener(new DuplicateLayerClick(fragment, layer, popupWindow));
                    lock.setOnClickListener(new LockLayerClick(fragment, layer, tvLock, ivLock, popupWindow));
                    delete.setOnClickListener(new DeleteLayerClick(fragment, layer, i, popupWindow));
                    view.post(new PopupShowTask(9, fragment, popupWindow, view));
                }
                return;
            }
            case 5: {
                SlideFragment slideFragment = (SlideFragment) o;
                if (view.getId() == R.id.iv_slide_menu) {
                    String logTag = slideFragment.logTag;
                    LogHelper.logWithValue("Nm5EQ15pCmtaU1VpVWVnTRNuODog", "XTdivWXG", new StringBuilder(), i, logTag);
                    EditorCallback editorCallback = slideFragment.editorCallback;
                    if (editorCallback != null) {
                        int canvasSize = editorCallback.getCanvasSize();
                        View contentView2 = slideFragment.getLayoutInflater().inflate(R.layout.dialog_slide_menu, null);
                        if (contentView2 != null) {
                            contentView2.setSystemUiVisibility(4354);
                        }
                        PopupWindow popupWindow2 = new PopupWindow(contentView2, -2, -2, true);
                        popupWindow2.setOutsideTouchable(true);
                        popupWindow2.setFocusable(true);
                        popupWindow2.setAnimationStyle(R.style.SlideMenuAnimation);
                        popupWindow2.setOnDismissListener(new SlideMenuDismiss(slideFragment));
                        RecyclerView recyclerMenu = (RecyclerView) contentView2.findViewById(R.id.recycler_slide);
                        View ivClose = (ImageView) contentView2.findViewById(R.id.btn_close);
                        recyclerMenu.setLayoutManager(new LinearLayoutManager(slideFragment.requireContext()));
                        recyclerMenu.setAdapter(slideFragment.getZoomController());
                        slideFragment.getZoomController().pageCount = canvasSize;
                        ZoomController zoomController = slideFragment.getZoomController();
                        zoomController.currentPage = i;
                        ArrayList menuList = new ArrayList<>();
                        int pageCount = zoomController.pageCount;
                        if (i == 0) {
                            if (pageCount > 1) {
                                menuList.add(new SlideMenuItem(1, 2131886521, R.drawable.icon_arrow_right));
                            }
                            menuList.add(new SlideMenuItem(2, 2131886123, R.drawable.icon_slide_add_left));
                            menuList.add(new SlideMenuItem(3, 2131886126, R.drawable.icon_slide_add_right));
                        } else if (i == pageCount - 1) {
                            if (pageCount > 1) {
                                menuList.add(new SlideMenuItem(0, 2131886520, R.drawable.icon_arrow_left));
                            }
                            menuList.add(new SlideMenuItem(2, 2131886123, R.drawable.icon_slide_add_left));
                            menuList.add(new SlideMenuItem(3, 2131886126, R.drawable.icon_slide_add_right));
                        } else {
                            menuList.add(new SlideMenuItem(1, 2131886521, R.drawable.icon_arrow_right));
                            menuList.add(new SlideMenuItem(0, 2131886520, R.drawable.icon_arrow_left));
                            menuList.add(new SlideMenuItem(2, 2131886123, R.drawable.icon_slide_add_left));
                            menuList.add(new SlideMenuItem(3, 2131886126, R.drawable.icon_slide_add_right));
                        }
                        menuList.add(new SlideMenuItem(4, 2131886828, R.drawable.icon_duplicate));
                        if (zoomController.pageCount > 1) {
                            menuList.add(new SlideMenuItem(5, 2131886235, R.drawable.icon_delete_white));
                        }
                        zoomController.setMenuItems(menuList);
                        slideFragment.getZoomController().menuClickListener = new SlideMenuClick(slideFragment, i, popupWindow2);
                        ImageCornerHelper.addSpacing(recyclerMenu, slideFragment.getResources().getDimensionPixelSize(R.dimen.cm_dp_8));
                        ivClose.setOnClickListener(new DispatchClickListener(19, popupWindow2));
                        view.post(new SlideMenuShowTask(slideFragment, view, contentView2, popupWindow2));
                    }
                }
                return;
            }
            case 17: {
                TemplateDetailFragment templateDetailFragment = (TemplateDetailFragment) o;
                int id = view.getId();
                if (id == R.id.btn_favorite) {
                    DelayedRunnable2 delayedRunnable2 = templateDetailFragment.dismissToastRunnable;
                    LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.lottie_favorite);
                    FavoriteItem item = (FavoriteItem) templateDetailFragment.getAdapter().items.get(i);
                    item.favorite ^= true;
                    templateDetailFragment.getAdapter().updateItemStatus(i, StringDecoder.decode("", ""));
                    if (item.favorite) {
                        AnalyticsTracker.track(favoriteEvent, item.templateId, null);
                        if (animationView.getVisibility() != View.VISIBLE) {
                            animationView.setVisibility(View.VISIBLE);
                        }
                        animationView.playAnimation();
                        ((FragmentTemplateDetailBinding) templateDetailFragment.getBinding()).tvToastFavorite.setText(templateDetailFragment.getString(2131886122));
                        ((FragmentTemplateDetailBinding) templateDetailFragment.getBinding()).tvToastFavorite
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_template_has_favorite, 0, 0, 0);
                        ((FragmentTemplateDetailBinding) templateDetailFragment.getBinding()).tvToastFavorite
                                .setCompoundDrawablePadding(templateDetailFragment.getResources().getDimensionPixelSize(R.dimen.cm_dp_8));
                        ((FragmentTemplateDetailBinding) templateDetailFragment.getBinding()).tvToastFavorite.removeCallbacks(delayedRunnable2);
                        View textView = ((FragmentTemplateDetailBinding) templateDetailFragment.getBinding()).tvToastFavorite;
                        if (textView.getVisibility() != View.VISIBLE) {
                            textView.setVisibility(View.VISIBLE);
                        }
                        ((FragmentTemplateDetailBinding) templateDetailFragment.getBinding()).tvToastFavorite.postDelayed(delayedRunnable2, 3000L);
                    } else {
                        if (animationView.getVisibility() != View.GONE) {
                            animationView.setVisibility(View.GONE);
                        }
                        animationView.cancelAnimation();
                        ((FragmentTemplateDetailBinding) templateDetailFragment.getBinding()).tvToastFavorite
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        ((FragmentTemplateDetailBinding) templateDetailFragment.getBinding()).tvToastFavorite.setCompoundDrawablePadding(0);
                        ((FragmentTemplateDetailBinding) templateDetailFragment.getBinding()).tvToastFavorite.setText(templateDetailFragment.getString(2131886236));
                        ((FragmentTemplateDetailBinding) templateDetailFragment.getBinding()).tvToastFavorite.removeCallbacks(delayedRunnable2);
                        View textView2 = ((FragmentTemplateDetailBinding) templateDetailFragment.getBinding()).tvToastFavorite;
                        if (textView2.getVisibility() != View.VISIBLE) {
                            textView2.setVisibility(View.VISIBLE);
                        }
                        ((FragmentTemplateDetailBinding) templateDetailFragment.getBinding()).tvToastFavorite.postDelayed(delayedRunnable2, 3000L);
                    }
                    CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(templateDetailFragment);
                    BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new FavoriteUpdateJob(item, null, 2));
                } else if (id == R.id.btn_use) {
                    templateDetailFragment.onTemplateClick((FavoriteItem) templateDetailFragment.getAdapter().items.get(i));
                    String source = StringDecoder.decode("", "");
                    AnalyticsTracker.track(AnalyticsEvent.TemplatePreviewPage, source, null);
                }
                return;
            }
        }
    }

}
