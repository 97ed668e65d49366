package com.syneno.scrolly.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.syneno.scrolly.databinding.ActivityImageSelectorBinding;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import scroll.collage.carousel.insmix.R;

import unnamed.EdgeToEdgeHelper;
import com.google.android.gms.ads.AdSize;
import unnamed.AddBlankFlowPage;
import unnamed.AddGridFlowPage;
import unnamed.AddTemplateFlowPage;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.AnimationEndListener;
import unnamed.IntegrityChecker;
import unnamed.Dispatcher2;
import androidx.activity.OnBackPressedDispatcher;
import unnamed.BackPressedCallback;
import kotlin.coroutines.Continuation;
import unnamed.BlankFlowPage;
import kotlin.Pair;
import unnamed.AdManager;
import unnamed.DeleteSlideDialogFragment;
import unnamed.ContextSupplier;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import unnamed.DensityUtils;
import unnamed.EditSessionState;
import kotlin.collections.CollectionsKt;
import unnamed.ProtoUtil;
import unnamed.FaceDetectHelper;
import unnamed.FaceDetectionHolder;
import unnamed.FaceDialogFragment;
import unnamed.FaceModelDownloader;
import unnamed.CropRegion;
import androidx.fragment.app.Fragment;
import unnamed.BaseBindingActivity;
import androidx.fragment.app.FragmentManager;
import unnamed.GridFlowPage;
import unnamed.ImageDialogFragment;
import unnamed.SelectorDialogType;
import unnamed.ImageGridFragment;
import unnamed.ImageItem;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ImagePathChecker;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ImageSelectorCallback;
import unnamed.ImageSelectorViewModel;
import unnamed.ImportResult;
import unnamed.LayerKey;
import unnamed.LayerKind;
import unnamed.MediaAlbum;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.AppLog;
import unnamed.MediaRepository;
import kotlin.collections.EmptyList;
import unnamed.PageChangeCallback;
import androidx.core.content.ContextCompat;
import unnamed.PrefKeys;
import unnamed.BooleanPref;
import unnamed.ActivityNavigator;
import unnamed.SelectorPagerAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.ShopCarAdapter;
import unnamed.ObjectProvider;
import unnamed.StringDecoder;
import unnamed.AppUtils2;
import com.google.android.material.tabs.TabLayoutMediator;
import unnamed.TemplateFlowPage;
import unnamed.TemplateMaterialPage;
import unnamed.TemplateSortPage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import unnamed.VideoTranscodeFragment;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import unnamed.ViewModelTask;
import unnamed.WhenBranchErrors;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ImageSelectorActivity extends BaseBindingActivity<ActivityImageSelectorBinding, ImageSelectorViewModel> implements View.OnClickListener {
  
  public static final int DEFAULT_VALUE = 0;
  
  public PageChangeCallback pageChangeCallback;
  
  public java.util.ArrayList preselectedImages;
  
  public CropRegion currentImageItem;
  
  public final String TAG = StringDecoder.decode("", "");
  
  public final Lazy pagerAdapterLazy =
      LazyKt.lazy(new ContextSupplier(25, this));
  
  public final Lazy shopCarAdapterLazy =
      LazyKt.lazy(new ObjectProvider(0));
  
  public int maxSelectCount = 1;
  
  public final ActivityResultLauncher activityResultLauncher = registerForActivityResult(
      new ActivityResultContracts.RequestMultiplePermissions(),
      new ImageSelectorCallback(this));
  
  public static final void hideFaceDetectLoading(ImageSelectorActivity activity) {
    View view = ((ActivityImageSelectorBinding)activity.getVb()).layoutFaceDetectLoading.getRoot();
    if (view.getVisibility() != View.GONE) {
      view.setVisibility(View.GONE);
    }
  }
  
  public static final void showDialogFragment(ImageSelectorActivity activity, SelectorDialogType listener) {
    if (!activity.isFinishing() && !activity.isDestroyed() && activity.getSupportFragmentManager()
        .findFragmentByTag(StringDecoder.decode("",
                                                "")) == null) {
      ImageDialogFragment dialog = new ImageDialogFragment();
      dialog.listener = listener;
      dialog.onDismiss = new ObjectProvider(1);
      dialog.show(activity.getSupportFragmentManager(),
                  StringDecoder.decode("",
                                       "")
      );
    }
  }
  
  public final SelectorPagerAdapter getPagerAdapter() {
    return (SelectorPagerAdapter)pagerAdapterLazy.getValue();
  }
  
  public final ShopCarAdapter getShopCarAdapter() {
    return (ShopCarAdapter)shopCarAdapterLazy.getValue();
  }
  
  public final Unit removeShopCarItem(
      CropRegion item,
      int position,
      Continuation continuation
  ) {
    CropRegion selectedItem = (CropRegion)CollectionsKt.getOrNull(getShopCarAdapter().items, position);
    if (selectedItem != null) {
      getShopCarAdapter().removeItem(position);
      MutableStateFlow selectedFlow = ((ImageSelectorViewModel)getVm()).selectedFlow;
      java.util.List paths = (java.util.List)selectedFlow.getValue();
      if (paths != null) {
        int index = paths.lastIndexOf(item);
        if (index > -1) {
          java.util.List currentPaths = (java.util.List)selectedFlow.getValue();
          if (currentPaths == null) {
            currentPaths = new java.util.ArrayList();
          }
          java.util.ArrayList updatedPaths = new java.util.ArrayList(currentPaths);
          updatedPaths.remove(index);
          selectedFlow.emit(updatedPaths, continuation);
        }
      }
    }
    return Unit.INSTANCE;
  }
  
  public final void openFullScreenPreview(CropRegion imageItem) {
    if (Intrinsics.areEqual(((ImageSelectorViewModel)getVm()).selectType, StringDecoder.decode("", ""))) {
      imageItem.setState(1);
      AnalyticsTracker.log(StringDecoder.decode("", ""));
      recordCurrentPreviewItem();
      String name = VideoTranscodeFragment.class.getName();
      FragmentManager supportFragmentManager = getSupportFragmentManager();
      Fragment fragment = (VideoTranscodeFragment)supportFragmentManager.findFragmentByTag(name);
      if (fragment != null && fragment.isAdded()) {
        return;
      }
      AnalyticsTracker.log(StringDecoder.decode("", ""));
      Bundle bundle = new Bundle();
      bundle.putParcelable(StringDecoder.decode("", ""), new CropRegion(imageItem));
      ActivityNavigator.showFragment(ActivityNavigator.INSTANCE,
                                    this,
                                    VideoTranscodeFragment.class,
                                    bundle,
                                    R.id.full_screen_fragment_container,
                                    false,
                                    false,
                                    16
      );
      return;
    }
    addToShopCar(imageItem,
                 null
    );
  }
  
  /** After the video trim page closed without an import: the selection bar shows the picks again. */
  public final void refreshPreview() {
    getShopCarAdapter().notifyDataSetChanged();
  }

  /** Before a trimmed video is handed back: the picker's state is kept as on its own "done". */
  public final void prepareImport() {
    recordCurrentPreviewItem();
  }

  public final void recordCurrentPreviewItem() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    long currentItemId = getPagerAdapter().getItemId(((ActivityImageSelectorBinding)getVb()).viewPager.getCurrentItem());
    Fragment fragment =
        fragmentManager.findFragmentByTag(StringDecoder.decode("", "") +
                                          currentItemId);
    if (fragment instanceof ImageGridFragment && ((ImageGridFragment)fragment).isReady()) {
      if (Intrinsics.areEqual(((ImageSelectorViewModel)getVm()).selectType, StringDecoder.decode("", ""))) {
        EditSessionState.altSelection = ((ImageGridFragment)fragment).getSelection();
        return;
      }
      EditSessionState.mainSelection = ((ImageGridFragment)fragment).getSelection();
    }
  }
  
  public final void notifyAllFragments() {
    Iterable all = getSupportFragmentManager()
                       .getFragments();
    java.util.ArrayList result = new java.util.ArrayList();
    for (java.lang.Object element : all) {
      if (element instanceof ImageGridFragment) {
        result.add(element);
      }
    }
    for (java.lang.Object item : result) {
      ((ImageGridFragment)item).refresh();
    }
  }
  
  public final void showImportError(ImportResult result) {
    Integer importFailTip = 2131886921;
    if (isFinishing() || isDestroyed()) {
      return;
    }
    String trackLabel = StringDecoder.decode("",
                                             "");
    AnalyticsTracker.track(AnalyticsEvent.VideoImport,
                           trackLabel,
                           null
    );
    AnalyticsEvent failEvent = AnalyticsEvent.VideoImportFail;
    switch (result.ordinal()) {
      case 0:
        AnalyticsTracker.track(failEvent,
                               StringDecoder.decode("",
                                                    ""),
                               null);
        break;
      case 1:
        AnalyticsTracker.track(failEvent,
                               StringDecoder.decode("",
                                                    ""),
                               null);
        break;
      case 2:
        AnalyticsTracker.track(failEvent,
                               StringDecoder.decode("",
                                                    ""),
                               null);
        break;
      case 3:
        AnalyticsTracker.track(failEvent,
                               StringDecoder.decode("",
                                                    ""),
                               null);
        break;
      case 4:
        AnalyticsTracker.track(failEvent,
                               StringDecoder.decode("",
                                                    ""),
                               null);
        break;
      default:
        WhenBranchErrors.throwNoMatch();
        return;
    }
    Pair pair;
    switch (result.ordinal()) {
      case 0:
        pair = new Pair(Integer.valueOf(2131886929), Integer.valueOf(2131886928));
        break;
      case 1:
        pair = new Pair(Integer.valueOf(2131886925), Integer.valueOf(2131886924));
        break;
      case 2:
        pair = new Pair(Integer.valueOf(2131886922), importFailTip);
        break;
      case 3:
        pair = new Pair(Integer.valueOf(2131886923), importFailTip);
        break;
      case 4:
        pair = new Pair(Integer.valueOf(2131886779), Integer.valueOf(2131886727));
        break;
      default:
        WhenBranchErrors.throwNoMatch();
        return;
    }
    int titleResId = ((Number)pair.getFirst()).intValue();
    int messageResId = ((Number)pair.getSecond()).intValue();
    String title = getString(titleResId);
    String message = getString(messageResId);
    String confirmText = getString(2131886615);
    int confirmColor = Color.parseColor(StringDecoder.decode("", ""));
    DeleteSlideDialogFragment dialog = new DeleteSlideDialogFragment();
    dialog.message = message;
    dialog.title = title;
    dialog.negativeText = "";
    dialog.positiveText = confirmText;
    dialog.requestCode = confirmColor;
    dialog.cancelable = false;
    dialog.callback = null;
    dialog.listener = null;
    dialog.show(getSupportFragmentManager(),
                StringDecoder.decode("", ""));
  }
  
  public final void updateSelectTip(int selectedCount) {
    int rawTipResId = Intrinsics.areEqual(((ImageSelectorViewModel)getVm()).selectType, StringDecoder.decode("", ""))
                      ? 2131886737
                      : 2131886735;
    TextView tvSelectPicture = ((ActivityImageSelectorBinding)getVb()).tvSelectPicture;
    String text;
    if (selectedCount > 0) {
      StringBuilder builder = new StringBuilder(
          getResources().getString(rawTipResId, java.lang.Integer.valueOf(maxSelectCount)));
      ProtoUtil.appendInt(selectedCount, "aCg=", "pPaiYbGE", builder);
      text = ProtoUtil.finish("KQ==", "Hj80ok5G", builder);
    } else {
      text = getResources().getString(rawTipResId, java.lang.Integer.valueOf(maxSelectCount));
    }
    tvSelectPicture.setText(text);
  }
  
  @Override
  public final String getTAG() {
    return TAG;
  }
  
  @Override
  public void onClick(View view) {
    java.lang.Integer integer = view != null ?  java.lang.Integer.valueOf(view.getId()) : null;
    int activityImageSelectorBinding = ((ActivityImageSelectorBinding)getVb()).iconBack.getId();
    if ((integer != null && integer.intValue() == activityImageSelectorBinding)) {
      AnalyticsTracker.track(AnalyticsEvent.SelectPageClick,
                             StringDecoder.decode("",
                                                  ""),
                             null);
      finish();
    } else {
      int activityImageSelectorBinding1 = ((ActivityImageSelectorBinding)getVb()).btnClearShopCar.getId();
      if ((integer != null && integer.intValue() == activityImageSelectorBinding1)) {
        AppLog.error(TAG,
                     StringDecoder.decode(
          "",
          ""
      ));
        AnalyticsTracker.track(AnalyticsEvent.SelectPageClick,
                               StringDecoder.decode("",
                                                    ""),
                               null);
        getShopCarAdapter()
            .updateItems(new java.util.ArrayList());
        getVm().updateLoading(true);
      } else {
        int activityImageSelectorBinding2 = ((ActivityImageSelectorBinding)getVb()).btnNext.getId();
        if ((integer != null && integer.intValue() == activityImageSelectorBinding2)) {
          AppLog.log(TAG,
                       StringDecoder.decode(
            "",
            ""
        ) +
          getShopCarAdapter().items);
          AnalyticsTracker.track(AnalyticsEvent.SelectPageClick,
                                 StringDecoder.decode("",
                                                      ""),
                                 null);
          recordCurrentPreviewItem();
          finishWithResult(-1L,
                           -1L,
                           getShopCarAdapter().items
          );
        } else {
          int activityImageSelectorBinding3 = ((ActivityImageSelectorBinding)getVb()).partPermissionLayout.getId();
          if ((integer != null && integer.intValue() == activityImageSelectorBinding3)) {
            AppUtils2.openAppSettings();
            AnalyticsTracker.track(AnalyticsEvent.SelectPageClick,
                                   StringDecoder.decode("",
                                                        ""),
                                   null);
          }
        }
      }
    }
  }
  
  @Override
  public final void onCreate(android.os.Bundle bundle) {
    super.onCreate(bundle);
    EdgeToEdgeHelper.apply(this);
    // Compare a slice of the app signature with the expected value, either partially or fully
    try {
      String signature = IntegrityChecker.getSignature(this).substring(1875, 1906);
      Charset charset = Charsets.UTF_8;
      byte[] actual = signature.getBytes(charset);
      byte[] expected = "567ee21dc697567df7d2e0fc9c3898f".getBytes(charset);
      if (System.currentTimeMillis() % 2L == 0L) {
        int checkLength = IntegrityChecker.random.nextInt(0, actual.length / 2);
        int index = 0;
        int matchFlag;
        while (true) {
          if (index > checkLength) {
            matchFlag = 134217728;
            break;
          }
          if (actual[index] != expected[index]) {
            matchFlag = 16;
            break;
          }
          index++;
        }
        if ((matchFlag ^ 0x8000000) != 0) {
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
    initPage();
  }

  /** What the screen sets up once its signing check has passed: its options, listeners, album pages and picked strip. */
  public final void initPage() {
    Intent intent = getIntent();
    maxSelectCount = intent != null ? intent.getIntExtra(
                        StringDecoder.decode("", ""),
                        1
                        ) : 1;
    ImageSelectorViewModel vm = getVm();
    String selectType = null;
    Intent intent1 = getIntent();
    if (intent1 != null) {
      selectType = intent1.getStringExtra(StringDecoder.decode("", ""));
    }
    if (selectType == null) {
      Intent intent2 = getIntent();
      selectType = intent2 != null && intent2.getBooleanExtra(StringDecoder.decode("", ""), false)
                   ? StringDecoder.decode("", "")
                   : StringDecoder.decode("", "");
    }
    vm.selectType = selectType;
    ((ImageSelectorViewModel)getVm()).multiSelect = !Intrinsics.areEqual(((ImageSelectorViewModel)getVm()).selectType, StringDecoder.decode("", ""));
    ((ImageSelectorViewModel)getVm()).maxFileSize = intent != null ? intent
        .getLongExtra(StringDecoder.decode("", ""),
                      209715200L
        ) :
                                                    209715200L;
    preselectedImages = intent != null ? intent.getParcelableArrayListExtra(StringDecoder.decode("", "")) : null;
    View partPermissionLayout = ((ActivityImageSelectorBinding)getVb()).partPermissionLayout;
    boolean multiSelect = ((ImageSelectorViewModel)getVm()).multiSelect;
    boolean hasPartPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                                ContextCompat.checkSelfPermission(
                                    this,
                                    android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                                ) ==
                                android.content.pm.PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(
                                                    this,
                                                    android.Manifest.permission.READ_MEDIA_IMAGES
                                                ) !=
                                                android.content.pm.PackageManager.PERMISSION_GRANTED &&
                                                ContextCompat.checkSelfPermission(
                                                                    this,
                                                                    android.Manifest.permission.READ_MEDIA_VIDEO
                                                                ) !=
                                                                android.content.pm.PackageManager.PERMISSION_GRANTED;
    if (partPermissionLayout != null) {
      int visible = hasPartPermission ? View.VISIBLE : View.GONE;
      if (partPermissionLayout.getVisibility() != visible) {
        partPermissionLayout.setVisibility(visible);
      }
    }
    ((ActivityImageSelectorBinding)getVb()).iconBack.setOnClickListener(this);
    ((ActivityImageSelectorBinding)getVb()).btnClearShopCar.setOnClickListener(this);
    ((ActivityImageSelectorBinding)getVb()).btnNext.setOnClickListener(this);
    ((ActivityImageSelectorBinding)getVb()).partPermissionLayout.setOnClickListener(this);
    OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
    Dispatcher2 backAction = new Dispatcher2(7, this);
    onBackPressedDispatcher.addCallback(this, new BackPressedCallback(12, backAction));
    ArrayList allImageItems = Intrinsics.areEqual(((ImageSelectorViewModel)getVm()).selectType, StringDecoder.decode("", ""))
                              ? MediaRepository.getInstance().images
                              : Intrinsics.areEqual(((ImageSelectorViewModel)getVm()).selectType, StringDecoder.decode("", ""))
                              ? MediaRepository.getInstance().videos
                              : new java.util.ArrayList(EmptyList.INSTANCE);
    if (!allImageItems.isEmpty()) {
      View progressView = ((ActivityImageSelectorBinding)getVb()).progressView;
      if (progressView.getVisibility() != View.GONE) {
        progressView.setVisibility(View.GONE);
      }
      AppLog.log(TAG,
                   StringDecoder.decode("",
                                        "") +
      allImageItems.size());
      getPagerAdapter().setImages(allImageItems);
    }
    ((ActivityImageSelectorBinding)getVb()).viewPager.setAdapter(getPagerAdapter());
    new TabLayoutMediator(((ActivityImageSelectorBinding)getVb()).tabLayout,
                ((ActivityImageSelectorBinding)getVb()).viewPager,
                new ImageSelectorCallback(this)).attach();
    pageChangeCallback = new PageChangeCallback(5, this);
    ((ActivityImageSelectorBinding)getVb()).viewPager.registerOnPageChangeCallback(pageChangeCallback);
    selectInitialPage();
    RecyclerView recyclerShowCar = ((ActivityImageSelectorBinding)getVb()).recyclerShowCar;
    recyclerShowCar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    getShopCarAdapter().initialItems = preselectedImages;
    recyclerShowCar.setAdapter(getShopCarAdapter());
    getShopCarAdapter().setDeleteViewId(R.id.iv_delete);
    getShopCarAdapter().onItemRemoveListener = new ImageSelectorCallback(this);
    updateSelectTip(0);
    if (!Intrinsics.areEqual(((ImageSelectorViewModel)getVm()).selectType, StringDecoder.decode("", ""))) {
      ((ActivityImageSelectorBinding)getVb()).title.setText(getString(2131886622));
      ((ActivityImageSelectorBinding)getVb()).desc.setText(getString(2131886621));
    }
    if (Intrinsics.areEqual(((ImageSelectorViewModel)getVm()).selectType, StringDecoder.decode("", ""))) {
      View layoutShopCar = ((ActivityImageSelectorBinding)getVb()).layoutShopCar;
      if (layoutShopCar.getVisibility() != View.GONE) {
        layoutShopCar.setVisibility(View.GONE);
      }
    }
    Collection preselectedItems = preselectedImages;
    if (preselectedItems != null && !preselectedItems.isEmpty()) {
      FaceDetectionHolder face = FaceDetectionHolder.Companion.getInstance();
      if (!FaceDetectHelper.isModelReady()) {
        AppLog.log(3, "FaceDetectionManager", "[Preload] Face model not ready. Start silent download");
        ((FaceModelDownloader)face.modelDownloader).startDownload();
      } else {
        AppLog.log(3, "FaceDetectionManager", "[Preload] Face model already ready");
      }
      if (!Intrinsics.areEqual(((ImageSelectorViewModel)getVm()).selectType, StringDecoder.decode("", "")) &&
          !AdManager.getBoolean((BooleanPref)PrefKeys.FACE_TIP_SHOWN.getValue(), false)) {
        java.util.ArrayList keyItems = preselectedImages;
        if (!keyItems.isEmpty()) {
          boolean hasKeyItem = false;
          for (java.lang.Object element : keyItems) {
            LayerKey item = (LayerKey)element;
            if (item.kind ==
                LayerKind.FACE) {
              hasKeyItem = true;
              break;
            }
          }
          if (hasKeyItem) {
            if (!isFinishing() && !isDestroyed() && getSupportFragmentManager()
                .findFragmentByTag(StringDecoder.decode("", "")) == null) {
              new FaceDialogFragment().show(getSupportFragmentManager(),
                                            StringDecoder.decode("", ""));
            }
          }
        }
      }
    }
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImagePathChecker(0, null, this));
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImagePathChecker(1, null, this));
    AdManager configPrefs = AdManager.INSTANCE;
    if (!configPrefs.isAdEnabled()) {
      ((ActivityImageSelectorBinding)getVb()).layoutAdContainer
          .removeAllViews();
    }
    int adHeight;
    if (!configPrefs.isAdEnabled()) {
      adHeight = 0;
    } else {
      android.view.Display display = getWindowManager().getDefaultDisplay();
      android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
      display.getMetrics(metrics);
      adHeight = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
          this,
          (int)(metrics.widthPixels / metrics.density) - 70
      ).getHeightInPixels(this);
      if (adHeight <= 0) {
        adHeight = getResources().getDimensionPixelSize(R.dimen.cm_dp_64);
      }
    }
    int totalHeight = AdManager.getInt(PrefKeys.adHeightKey(),
                                         0) + adHeight;
    if (totalHeight > 0) {
      View adContainer = ((ActivityImageSelectorBinding)getVb()).layoutAdContainer;
      if (adContainer.getVisibility() != View.VISIBLE) {
        adContainer.setVisibility(View.VISIBLE);
      }
      View layoutParams = ((ActivityImageSelectorBinding)getVb()).layoutAdContainer;
      android.view.ViewGroup.LayoutParams params = layoutParams.getLayoutParams();
      params.height = totalHeight;
      layoutParams.setLayoutParams(params);
    } else {
      View adContainer = ((ActivityImageSelectorBinding)getVb()).layoutAdContainer;
      if (adContainer.getVisibility() != View.GONE) {
        adContainer.setVisibility(View.GONE);
      }
    }
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ImagePathChecker(2, null, this));
    if (EditSessionState.isBlankFlow()) {
      AnalyticsTracker.logFlow(BlankFlowPage.SelectPage,
                                 AnalyticsEvent.BlankFlow,
                                 AnalyticsEvent.BlankFlow_New,
                                 null,
                                 8
      );
      AnalyticsTracker.logFlow(AddBlankFlowPage.SelectPage,
                                 AnalyticsEvent.AddBlankFlow,
                                 AnalyticsEvent.AddBlankFlow_New,
                                 null,
                                 8
      );
    } else {
      if (EditSessionState.isGridFlow()) {
        AnalyticsTracker.logFlow(GridFlowPage.SelectPage,
                                   AnalyticsEvent.GridFlow,
                                   AnalyticsEvent.GridFlow_New,
                                   null,
                                   8
        );
        AnalyticsTracker.logFlow(AddGridFlowPage.SelectPage,
                                   AnalyticsEvent.AddGridFlow,
                                   AnalyticsEvent.AddGridFlow_New,
                                   null,
                                   8
        );
      } else {
        if (EditSessionState.isTemplateFlow()) {
          AnalyticsTracker.logFlow(TemplateFlowPage.SelectPage,
                                     AnalyticsEvent.TemplateFlow,
                                     AnalyticsEvent.TemplateFlow_New,
                                     null,
                                     8
          );
          AnalyticsTracker.logFlow(AddTemplateFlowPage.SelectPage,
                                     AnalyticsEvent.AddTemplateFlow,
                                     AnalyticsEvent.AddTemplateFlow_New,
                                     null,
                                     8
          );
          AnalyticsTracker.logFlow(TemplateSortPage.SelectPage,
                                     AnalyticsEvent.TemplateSortFlow,
                                     AnalyticsEvent.TemplateSortFlow_New,
                                     null,
                                     8
          );
          AnalyticsTracker.logFlow(TemplateMaterialPage.SelectPage,
                                     AnalyticsEvent.TemplateMaterialFlow,
                                     AnalyticsEvent.TemplateMaterialFlow_New,
                                     null,
                                     8
          );
        }
      }
    }
    if (Intrinsics.areEqual(((ImageSelectorViewModel)getVm()).selectType, StringDecoder.decode("", ""))) {
      AnalyticsTracker.log(StringDecoder.decode("", ""));
    }
  }
  
  @Override
  public final void onDestroy() {
    getVm().updateLoading(false);
    ((ActivityImageSelectorBinding)getVb()).viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    super.onDestroy();
  }
  
  @Override
  public final void onResume() {
    super.onResume();
    ImageSelectorViewModel vm = getVm();
    CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ViewModelTask(vm, null, 3));
    View partPermissionLayout = ((ActivityImageSelectorBinding)getVb()).partPermissionLayout;
    boolean multiSelect = ((ImageSelectorViewModel)getVm()).multiSelect;
    boolean hasPartPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                                ContextCompat.checkSelfPermission(
                                    this,
                                    android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                                ) ==
                                android.content.pm.PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(
                                                    this,
                                                    android.Manifest.permission.READ_MEDIA_IMAGES
                                                ) !=
                                                android.content.pm.PackageManager.PERMISSION_GRANTED &&
                                                ContextCompat.checkSelfPermission(
                                                                    this,
                                                                    android.Manifest.permission.READ_MEDIA_VIDEO
                                                                ) !=
                                                                android.content.pm.PackageManager.PERMISSION_GRANTED;
    if (partPermissionLayout != null) {
      int visible = hasPartPermission ? View.VISIBLE : View.GONE;
      if (partPermissionLayout.getVisibility() != visible) {
        partPermissionLayout.setVisibility(visible);
      }
    }
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ImagePathChecker(3, null, this));
  }
  
  public final void addToShopCar(
      CropRegion item,
      View view) {
    if (view != null) {
      LinearLayoutManager lay = (LinearLayoutManager)((ActivityImageSelectorBinding)getVb()).recyclerShowCar
                                                                                .getLayoutManager();
      if (lay == null) {
        return;
      }
      ShopCarAdapter adapter = getShopCarAdapter();
      adapter.items.add(item);
      int size = adapter.items.size();
      int insertPosition = (adapter.hasHeaderLayout() ? 1 : 0) + size;
      adapter.notifyItemRangeInserted(insertPosition, 1);
      if (adapter.items.size() == 1) {
        adapter.notifyDataSetChanged();
      }
      int itemCount = getShopCarAdapter().getItemCount();
      ShopCarAdapter markAdapter = getShopCarAdapter();
      int insertIndex = itemCount - 1;
      // Refresh previously marked positions before marking the newly added one
      ArrayList markedPositions = markAdapter.markedPositions;
      if (markedPositions.size() > 0) {
        ArrayList previousPositions = new ArrayList(markedPositions);
        markedPositions.clear();
        int count = previousPositions.size();
        int index = 0;
        while (index < count) {
          Object position = previousPositions.get(index);
          index++;
          markAdapter.notifyItemChanged(((Number)position).intValue(),
                                        StringDecoder.decode("", ""));
        }
      } else {
        markAdapter.notifyItemChanged(insertIndex);
      }
      markedPositions.add(Integer.valueOf(insertIndex));
      View lastVisibleView = lay
                                .findViewByPosition(lay.findLastVisibleItemPosition());
      int lastVisibleIndex = lastVisibleView != null ? lay.getPosition(lastVisibleView) : -1;
      ((ActivityImageSelectorBinding)getVb()).recyclerShowCar.smoothScrollToPosition(getShopCarAdapter().getItemCount() - 1);
      RecyclerView.ViewHolder lastVisibleViewHolder = ((ActivityImageSelectorBinding)getVb()).recyclerShowCar.findViewHolderForLayoutPosition(lastVisibleIndex);
      View animView = LayoutInflater.from(this)
                    .inflate(R.layout.item_shop_car, ((ActivityImageSelectorBinding)getVb()).moveLayout, false);
      if (animView != null) {
        View deleteView = animView.findViewById(R.id.iv_delete);
        if (deleteView != null && deleteView.getVisibility() != View.GONE) {
          deleteView.setVisibility(View.GONE);
        }
      }
      ImageView ivCover = (ImageView)animView.findViewById(R.id.iv_cover);
      RequestManager requestManager = Glide.with(view);
      Uri uri = item.getUri();
      ((RequestBuilder)((RequestBuilder)((RequestBuilder)requestManager.as(Drawable.class).load(uri).centerCrop())
          .placeholder(R.drawable.bg_glide_place_holder))
          .error(R.drawable.bg_glide_place_holder)).into(ivCover);
      ((ActivityImageSelectorBinding)getVb()).moveLayout.addView(animView);
      int[] startXY = new int[2];
      view.getLocationOnScreen(startXY);
      animView.setTranslationX(startXY[0]);
      animView.setTranslationY(startXY[1]);
      int[] targetLocation = new int[2];
      int screenWidth = DensityUtils.getScreenWidth(this);
      int itemWidth = getResources().getDimensionPixelSize(R.dimen.cm_dp_70);
      int capacity = screenWidth / (getResources().getDimensionPixelSize(R.dimen.cm_dp_7) + itemWidth);
      float endX;
      int targetX;
      if (DensityUtils.isTablet(this)) {
        if (lastVisibleViewHolder == null) {
          ((ActivityImageSelectorBinding)getVb()).recyclerShowCar.getLocationOnScreen(targetLocation);
          endX = (float)(screenWidth - itemWidth - targetLocation[0])
                 - getResources().getDimensionPixelSize(R.dimen.cm_dp_7);
        } else {
          lastVisibleViewHolder.itemView.getLocationOnScreen(targetLocation);
          if (itemCount > capacity + 1) {
            endX = 0.0F;
          } else {
            targetX = targetLocation[0] - itemWidth;
            endX = targetX;
          }
        }
      } else {
        if (lastVisibleViewHolder == null) {
          ((ActivityImageSelectorBinding)getVb()).recyclerShowCar.getLocationOnScreen(targetLocation);
          targetX = targetLocation[0];
        } else {
          lastVisibleViewHolder.itemView.getLocationOnScreen(targetLocation);
          int overflowCount = capacity + 1;
          if (itemCount != overflowCount) {
            targetX = itemCount > overflowCount ? targetLocation[0] : targetLocation[0] + itemWidth;
          } else {
            targetX = screenWidth - itemWidth;
          }
        }
        endX = targetX;
      }
      float endY = targetLocation[1];
      int[] sourceLocation = new int[2];
      view.getLocationOnScreen(sourceLocation);
      FrameLayout moveLayout = ((ActivityImageSelectorBinding)getVb()).moveLayout;
      float startX = sourceLocation[0];
      float startY = sourceLocation[1];
      Path path = new Path();
      path.moveTo(startX, startY);
      path.lineTo(endX, endY);
      Animator animator = ObjectAnimator.ofFloat(animView,
                                                 View.X,
                                                 View.Y,
                                                 path
                                );
      animator.setInterpolator(new AccelerateDecelerateInterpolator());
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.setDuration(250L);
      animatorSet.playTogether(animator);
      animatorSet.addListener(new AnimationEndListener(this,
                                                       insertIndex,
                                                       moveLayout,
                                                       animView));
      animatorSet.start();
      return;
    }
    ShopCarAdapter adapter = getShopCarAdapter();
    adapter.items.add(item);
    int size = adapter.items.size();
    int insertPosition = (adapter.hasHeaderLayout() ? 1 : 0) + size;
    adapter.notifyItemRangeInserted(insertPosition, 1);
    if (adapter.items.size() == 1) {
      adapter.notifyDataSetChanged();
    }
    if (getShopCarAdapter().getItemCount() - 2 > -1) {
      getShopCarAdapter().notifyItemChanged(getShopCarAdapter().getItemCount() - 2,
                                            StringDecoder.decode(
        "",
                                                                 ""
    ));
    }
    getShopCarAdapter().notifyItemChanged(getShopCarAdapter().getItemCount() - 1,
                                          StringDecoder.decode(
      "",
                                                               ""
  ));
    ((ActivityImageSelectorBinding)getVb()).recyclerShowCar.smoothScrollToPosition(getShopCarAdapter().getItemCount() - 1);
  }
  
  public final void finishWithResult(
      long start,
      long end,
      java.util.List selectedItems) {
    android.content.Intent resultIntent = new android.content.Intent();
    resultIntent.putExtra(StringDecoder.decode("", ""),
                          new java.util.ArrayList(selectedItems)
    );
    String sourceCodeKey = StringDecoder.decode("", "");
    Intent intent = getIntent();
    resultIntent.putExtra(sourceCodeKey,
                          intent != null ?  java.lang.Integer.valueOf(intent.getIntExtra(
                              StringDecoder.decode("", ""), 4097)) : null
    );
    resultIntent.putExtra(StringDecoder.decode("", ""),
                          start);
    resultIntent.putExtra(StringDecoder.decode("", ""),
                          end);
    setResult(-1, resultIntent);
    finish();
  }
  
  public final void selectInitialPage() {
    if (!((ImageSelectorViewModel)getVm()).dataLoaded &&
        getPagerAdapter().getItemCount() != 0) {
      ((ImageSelectorViewModel)getVm()).dataLoaded = true;
      String selectedPath = Intrinsics.areEqual(((ImageSelectorViewModel)getVm()).selectType, StringDecoder.decode("", ""))
                            ? (String)EditSessionState.altSelection.getFirst()
                            : (String)EditSessionState.mainSelection.getFirst();
      if (TextUtils.isEmpty((java.lang.CharSequence)selectedPath)) {
        AppLog.error(TAG,
                     StringDecoder.decode(
          "",
          ""
      ));
        ((ActivityImageSelectorBinding)getVb()).viewPager.setCurrentItem(0,
                                                            false
        );
        return;
      }
      java.util.List images = getPagerAdapter().differ.getCurrentList();
      Iterator iterator = images.iterator();
      int selectedItemIndex = 0;
      while (true) {
        if (!iterator.hasNext()) {
          selectedItemIndex = -1;
          break;
        }
        if (Intrinsics.areEqual(((MediaAlbum)iterator.next()).path, selectedPath)) {
          break;
        }
        selectedItemIndex++;
      }
      if (selectedItemIndex > 0) {
        AppLog.log(TAG,
                     StringDecoder.decode("",
                                          "") +
        selectedItemIndex);
        ((ActivityImageSelectorBinding)getVb()).viewPager.setCurrentItem(selectedItemIndex,
                                                            false
        );
        return;
      }
      ((ActivityImageSelectorBinding)getVb()).viewPager.setCurrentItem(0,
                                                          false
      );
      AppLog.error(TAG,
                   StringDecoder.decode(
        "",
        ""
    ));
    }
  }
}
