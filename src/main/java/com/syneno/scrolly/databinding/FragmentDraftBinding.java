/*
 * Binds the fragment_draft layout to sixteen typed fields: image views, text views, LinearLayouts
 * used as controls, two inner ConstraintLayouts, a RecyclerView and one plain View. inflate builds
 * the tree from the layout and passes its root to bind, which finds each child by id in name
 * order, casts it to its widget type and builds one holder. A missing child stops bind before any
 * holder exists, and the resource name of the first absent id is passed to
 * TypedDispatcher.throwNullPointer. The fields are final and set only in the private constructor.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentDraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as plain View, so bind stores it without a cast. Any view class in the
   * layout is accepted under bottom_mask.
   */
  @NonNull
  public final View bottomMask;

  /**
   * btnDelete and btnSelectAll are LinearLayouts, so the casts in bind require that type under
   * btn_delete and btn_select_all.
   */
  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final FontTextView btnGetStart;

  @NonNull
  public final AppCompatImageView btnSelect;

  @NonNull
  public final LinearLayout btnSelectAll;

  @NonNull
  public final FontTextView emptyDesc;

  /**
   * emptyLayout is a ConstraintLayout separate from the root and from layoutBar, and each is found
   * by its own id.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final FontTextView emptyTitle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivSelectAll;

  @NonNull
  public final ConstraintLayout layoutBar;

  @NonNull
  public final RecyclerView recyclerDraft;

  @NonNull
  public final LinearLayout selectMenu;

  @NonNull
  public final FontTextView tvSelectAll;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * The constructor takes the root and the sixteen children in the order bind found them, and
   * stores them without further checks.
   */
  private FragmentDraftBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomMask,
      @NonNull LinearLayout btnDelete, @NonNull FontTextView btnGetStart,
      @NonNull AppCompatImageView btnSelect, @NonNull LinearLayout btnSelectAll,
      @NonNull FontTextView emptyDesc, @NonNull ConstraintLayout emptyLayout,
      @NonNull FontTextView emptyTitle, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatImageView ivSelectAll,
      @NonNull ConstraintLayout layoutBar, @NonNull RecyclerView recyclerDraft,
      @NonNull LinearLayout selectMenu, @NonNull FontTextView tvSelectAll,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.bottomMask = bottomMask;
    this.btnDelete = btnDelete;
    this.btnGetStart = btnGetStart;
    this.btnSelect = btnSelect;
    this.btnSelectAll = btnSelectAll;
    this.emptyDesc = emptyDesc;
    this.emptyLayout = emptyLayout;
    this.emptyTitle = emptyTitle;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.ivSelectAll = ivSelectAll;
    this.layoutBar = layoutBar;
    this.recyclerDraft = recyclerDraft;
    this.selectMenu = selectMenu;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false with a parent lets the inflater give the root layout params for that
    // parent. addView then attaches it only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDraftBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each step assigns id before its lookup, so a break leaves id at the missing child. For
    // example, if only empty_title is absent, id holds R.id.empty_title and the lookups from
    // iv_close on are skipped.
    missingId: {
      id = R.id.bottom_mask;
      // There is no cast here because findChildViewById already returns View, so only absence can
      // fail this step.
      View bottomMask = ViewBindings.findChildViewById(rootView, id);
      if (bottomMask == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      LinearLayout btnDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_get_start;
      FontTextView btnGetStart = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGetStart == null) {
        break missingId;
      }

      id = R.id.btn_select;
      AppCompatImageView btnSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      LinearLayout btnSelectAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.empty_desc;
      FontTextView emptyDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyDesc == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // The cast fails with ClassCastException if the view under empty_layout is not a
      // ConstraintLayout.
      ConstraintLayout emptyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_title;
      FontTextView emptyTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      AppCompatImageView ivSelectAll = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      ConstraintLayout layoutBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.recycler_draft;
      RecyclerView recyclerDraft = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerDraft == null) {
        break missingId;
      }

      id = R.id.select_menu;
      LinearLayout selectMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectMenu == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      FontTextView tvSelectAll = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only now, after all sixteen lookups. A root of another type fails here
      // with ClassCastException.
      return new FragmentDraftBinding((ConstraintLayout) rootView, bottomMask, btnDelete,
          btnGetStart, btnSelect, btnSelectAll, emptyDesc, emptyLayout, emptyTitle, ivClose,
          ivEmpty, ivSelectAll, layoutBar, recyclerDraft, selectMenu, tvSelectAll, tvTitle);
    }
    // getResourceName turns the id left by the break into its entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // This line is reached only if the dispatcher call returns.
    return null;
  }
}
