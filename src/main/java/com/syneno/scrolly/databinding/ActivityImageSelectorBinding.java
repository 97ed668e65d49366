/*
 * Binds the activity_image_selector layout to one object that holds its root, twenty-four child
 * views and one nested binding for an included loading layout. inflate inflates the layout and
 * passes its root to bind, or callers can call bind on a view they inflated themselves. bind
 * resolves each id under the root in a fixed order and stops at the first one it cannot find. On
 * success it passes every result to the private constructor, so all public fields of an instance
 * are non-null and stay fixed for its lifetime.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

/**
 * Implements ViewBinding so that code written against that interface can get the layout's root
 * through getRoot.
 */
public final class ActivityImageSelectorBinding implements ViewBinding {
  /**
   * Private root, the view given to bind cast to ConstraintLayout and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView btnAdClose;

  @NonNull
  public final AppCompatImageView btnClearShopCar;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final FontTextView desc;

  @NonNull
  public final FrameLayout fullScreenFragmentContainer;

  @NonNull
  public final FrameLayout fullScreenFragmentContainerHasTop;

  @NonNull
  public final FrameLayout fullScreenFragmentForPro;

  @NonNull
  public final FrameLayout fullScreenFragmentForRetain;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final ConstraintLayout layoutAdContainer;

  /**
   * Not a view but the binding of the included layout found under layout_face_detect_loading. Its
   * inner views are reached through its own fields, and the included view itself through its
   * getRoot.
   */
  @NonNull
  public final LayoutFaceDetectLoadingBinding layoutFaceDetectLoading;

  @NonNull
  public final ConstraintLayout layoutShopCar;

  @NonNull
  public final FrameLayout moveLayout;

  @NonNull
  public final ConstraintLayout partPermissionLayout;

  /**
   * Plain View type, so bind accepts any view class with this id without a cast.
   */
  @NonNull
  public final View placeholder;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerShowCar;

  /**
   * A child found by id, separate from the root passed to bind; getRoot returns that root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final View topSpace;

  @NonNull
  public final FontTextView tvSelectPicture;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, and only after all lookups have passed. Arguments are matched by
   * position, and several share a type such as FrameLayout or ConstraintLayout, so the order here
   * and in the call at the end of bind must stay in step.
   */
  private ActivityImageSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView btnAdClose, @NonNull AppCompatImageView btnClearShopCar,
      @NonNull FrameLayout btnNext, @NonNull FontTextView desc,
      @NonNull FrameLayout fullScreenFragmentContainer,
      @NonNull FrameLayout fullScreenFragmentContainerHasTop,
      @NonNull FrameLayout fullScreenFragmentForPro,
      @NonNull FrameLayout fullScreenFragmentForRetain, @NonNull AppCompatImageView iconBack,
      @NonNull ConstraintLayout layoutAdContainer,
      @NonNull LayoutFaceDetectLoadingBinding layoutFaceDetectLoading,
      @NonNull ConstraintLayout layoutShopCar, @NonNull FrameLayout moveLayout,
      @NonNull ConstraintLayout partPermissionLayout, @NonNull View placeholder,
      @NonNull ProgressBar progressView, @NonNull RecyclerView recyclerShowCar,
      @NonNull ConstraintLayout rootLayout, @NonNull TabLayout tabLayout, @NonNull FontTextView title,
      @NonNull View topSpace, @NonNull FontTextView tvSelectPicture, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.appBarLayout = appBarLayout;
    this.btnAdClose = btnAdClose;
    this.btnClearShopCar = btnClearShopCar;
    this.btnNext = btnNext;
    this.desc = desc;
    this.fullScreenFragmentContainer = fullScreenFragmentContainer;
    this.fullScreenFragmentContainerHasTop = fullScreenFragmentContainerHasTop;
    this.fullScreenFragmentForPro = fullScreenFragmentForPro;
    this.fullScreenFragmentForRetain = fullScreenFragmentForRetain;
    this.iconBack = iconBack;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutFaceDetectLoading = layoutFaceDetectLoading;
    this.layoutShopCar = layoutShopCar;
    this.moveLayout = moveLayout;
    this.partPermissionLayout = partPermissionLayout;
    this.placeholder = placeholder;
    this.progressView = progressView;
    this.recyclerShowCar = recyclerShowCar;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.topSpace = topSpace;
    this.tvSelectPicture = tvSelectPicture;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container,
    // and the caller has to attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, because with true inflate would return the parent rather than this
    // layout's root, which bind requires. The root is attached by hand just below when asked.
    View root = inflater.inflate(R.layout.activity_image_selector, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSelectorBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so that after a break it identifies the first view that
    // was not found.
    int id;
    // Leaves the block with id set to the first view that is not found.
    missingId: {
      // Each step sets id, searches under rootView and breaks on null, so only the first missing
      // id in this order is reported. For example, with both desc and view_pager absent, the
      // message names desc. A found view of another class fails its cast with ClassCastException
      // instead.
      id = R.id.ad_layout;
      LinearLayout adLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_ad_close;
      AppCompatImageView btnAdClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAdClose == null) {
        break missingId;
      }

      id = R.id.btn_clear_shop_car;
      AppCompatImageView btnClearShopCar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClearShopCar == null) {
        break missingId;
      }

      id = R.id.btn_next;
      FrameLayout btnNext = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.desc;
      FontTextView desc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_container;
      FrameLayout fullScreenFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenFragmentContainer == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_container_has_top;
      FrameLayout fullScreenFragmentContainerHasTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenFragmentContainerHasTop == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_pro;
      FrameLayout fullScreenFragmentForPro = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenFragmentForPro == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_retain;
      FrameLayout fullScreenFragmentForRetain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenFragmentForRetain == null) {
        break missingId;
      }

      id = R.id.icon_back;
      AppCompatImageView iconBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.layout_ad_container;
      ConstraintLayout layoutAdContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.layout_face_detect_loading;
      // Only the included view's presence is checked here, as a plain View.
      View faceDetectView = ViewBindings.findChildViewById(rootView, id);
      if (faceDetectView == null) {
        break missingId;
      }
      // The nested bind runs on the included view before the remaining lookups below. Whatever it
      // does when an inner view is absent therefore happens before layout_shop_car and the later
      // ids are checked.
      LayoutFaceDetectLoadingBinding layoutFaceDetectLoading = LayoutFaceDetectLoadingBinding.bind(faceDetectView);

      id = R.id.layout_shop_car;
      ConstraintLayout layoutShopCar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutShopCar == null) {
        break missingId;
      }

      id = R.id.move_layout;
      FrameLayout moveLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (moveLayout == null) {
        break missingId;
      }

      id = R.id.part_permission_layout;
      ConstraintLayout partPermissionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (partPermissionLayout == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler_show_car;
      RecyclerView recyclerShowCar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerShowCar == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_select_picture;
      FontTextView tvSelectPicture = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPicture == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. Casting rootView requires the layout's root
      // element to be a ConstraintLayout.
      return new ActivityImageSelectorBinding((ConstraintLayout) rootView, adLayout, appBarLayout,
          btnAdClose, btnClearShopCar, btnNext, desc, fullScreenFragmentContainer,
          fullScreenFragmentContainerHasTop, fullScreenFragmentForPro, fullScreenFragmentForRetain,
          iconBack, layoutAdContainer, layoutFaceDetectLoading, layoutShopCar, moveLayout,
          partPermissionLayout, placeholder, progressView, recyclerShowCar, rootLayout, tabLayout,
          title, topSpace, tvSelectPicture, viewPager);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message reads, for
    // example, Missing required view with ID: package:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is handed to TypedDispatcher.throwNullPointer. The null return that follows is
    // reached only if that call returns.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
