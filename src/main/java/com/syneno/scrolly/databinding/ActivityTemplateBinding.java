/*
 * Binds the activity_template layout's root and twelve required child views to public final
 * fields. inflate creates the tree without attaching it through the inflater and adds it to the
 * parent only on request, then hands it to bind. bind resolves the children one by one in a fixed
 * order and constructs the binding only after every lookup has returned a view. The first absent
 * id stops the process and is turned into a readable resource name for the error message, so a
 * binding that exists always has every field set.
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

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ActivityTemplateBinding implements ViewBinding {
  /**
   * The root of activity_template; bind requires it to be a ConstraintLayout and casts it without
   * checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnFavorite;

  @NonNull
  public final FrameLayout btnFilter;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerItem;

  /**
   * Looked up as a descendant by id, so it is distinct from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final View topSpace;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvToastFavorite;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnFavorite,
      @NonNull FrameLayout btnFilter, @NonNull LinearLayout categoryLayout,
      @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView recyclerCategory,
      @NonNull RecyclerView recyclerItem, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout topBarLayout, @NonNull View topSpace,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvToastFavorite) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFavorite = btnFavorite;
    this.btnFilter = btnFilter;
    this.categoryLayout = categoryLayout;
    this.layoutEmpty = layoutEmpty;
    this.recyclerCategory = recyclerCategory;
    this.recyclerItem = recyclerItem;
    this.rootLayout = rootLayout;
    this.topBarLayout = topBarLayout;
    this.topSpace = topSpace;
    this.tvTitle = tvTitle;
    this.tvToastFavorite = tvToastFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because the inflater would
    // otherwise return the parent; the optional addView below attaches the root instead.
    View root = inflater.inflate(R.layout.activity_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing resource; reaching the end of the block means all twelve children were
    // found.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      AppCompatImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      FrameLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.category_layout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_category;
      RecyclerView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      id = R.id.recycler_item;
      RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // findChildViewById returns a generic type that is cast at this assignment, so a view with
      // this id but not a FontTextView fails with ClassCastException rather than returning null.
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toast_favorite;
      FontTextView tvToastFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvToastFavorite == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null as the field
      // annotations promise.
      return new ActivityTemplateBinding((ConstraintLayout) rootView, btnClose, btnFavorite,
          btnFilter, categoryLayout, layoutEmpty, recyclerCategory, recyclerItem, rootLayout,
          topBarLayout, topSpace, tvTitle, tvToastFavorite);
    }
    // Converts the failing numeric id to its package:id/name form, for example ending in
    // :id/tv_title, so the message shows which view the layout lacks; the return null follows only
    // if the preceding call returns.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
