/*
 * Binds the dialog_add_slide layout, whose ConstraintLayout root holds an AppCompatImageView with
 * ID btn_close, a plain View with ID line, a TabLayout and a ViewPager2. inflate builds the tree
 * and passes it to bind, which looks up the four children in that order and builds the binding
 * only when all of them are present.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

/**
 * All fields are set once, through the private constructor, and never change afterwards.
 */
public final class DialogAddSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogAddSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull View line, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.line = line;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the layout's own root comes back and can be bound, then
   * adds it to parent when attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static DialogAddSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first of btn_close, line, tab_layout and view_pager that findChildViewById cannot
   * find below rootView; id still holds that ID when the labeled block is left.
   */
  public static DialogAddSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast raises ClassCastException if rootView is not a ConstraintLayout, even when all
      // four children were found.
      return new DialogAddSlideBinding((ConstraintLayout) rootView, btnClose, line, tabLayout,
          viewPager);
    }
    // Example: if only view_pager is absent, the first three lookups succeed, id equals
    // R.id.view_pager, and its full resource name goes into the message; bind returns null only if
    // TypedDispatcher.throwNullPointer returns.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
