/*
 * Binds the views of the activity_setting layout to typed final fields, so callers reach them
 * without repeated findViewById calls. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each required child by id and calls the private constructor only when all
 * seven lookups succeed. A missing child ends binding with a message naming that child's resource,
 * never with a partly filled object.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; bind casts the given view to ConstraintLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fullScreenFragmentForPro;

  @NonNull
  public final FrameLayout fullScreenFragmentForRetain;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout layoutBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found beneath the root by id, because findChildViewById searches only descendants, so this is
   * a separate view from rootView and not the root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View topSpace;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fullScreenFragmentForPro,
      @NonNull FrameLayout fullScreenFragmentForRetain, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout layoutBar, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootLayout, @NonNull View topSpace) {
    this.rootView = rootView;
    this.fullScreenFragmentForPro = fullScreenFragmentForPro;
    this.fullScreenFragmentForRetain = fullScreenFragmentForRetain;
    this.ivClose = ivClose;
    this.layoutBar = layoutBar;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot
    // stays false so inflate returns the layout root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the code below can name the
    // exact view that was absent; because lookups run in this fixed order, only the earliest
    // missing one is reported when several are absent.
    missingId: {
      id = R.id.full_screen_fragment_for_pro;
      FrameLayout fullScreenFragmentForPro = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenFragmentForPro == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_for_retain;
      FrameLayout fullScreenFragmentForRetain = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenFragmentForRetain == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      LinearLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, fullScreenFragmentForPro,
          fullScreenFragmentForRetain, ivClose, layoutBar, recyclerView, rootLayout, topSpace);
    }
    // getResourceName gives the package:type/entry form, so an absent iv_close yields a message
    // ending in :id/iv_close; the return null is reached only if the call before it returns
    // normally.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
