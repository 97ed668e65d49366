/*
 * Binds the fragment_main layout: a ConstraintLayout root with a settings button, a pro image, the
 * main RecyclerView and an app-name image. Inflation goes through bind, which looks up the four
 * children by id. It builds the binding only when all of them exist, and otherwise names the first
 * missing one in the error message.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

/**
 * Fields are final and are set once by the private constructor, which only bind calls.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSetting;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final RecyclerView recyclerMain;

  /**
   * Typed as an image view: bind casts the view with id tv_app_name to AppCompatImageView, so the
   * layout must declare that class there.
   */
  @NonNull
  public final AppCompatImageView tvAppName;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSetting, @NonNull AppCompatImageView ivPro,
      @NonNull RecyclerView recyclerMain, @NonNull AppCompatImageView tvAppName) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.ivPro = ivPro;
    this.recyclerMain = recyclerMain;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the root rather than the parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // Passing attachToParent as true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is settings, pro, recycler, app name. Example: if only recycler_main is absent,
    // the first two lookups succeed and id is R.id.recycler_main when the block exits.
    missingId: {
      id = R.id.btn_setting;
      AppCompatImageView btnSetting = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      AppCompatImageView ivPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.recycler_main;
      RecyclerView recyclerMain = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerMain == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatImageView tvAppName = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentMainBinding((ConstraintLayout) rootView, btnSetting, ivPro, recyclerMain,
          tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Returned only if TypedDispatcher.throwNullPointer returns normally.
    return null;
  }
}
