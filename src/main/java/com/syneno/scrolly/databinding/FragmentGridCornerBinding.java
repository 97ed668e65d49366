package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.SeekBarWithTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

/**
 * The eight view fields are final and set only through bind, so each instance refers to exactly
 * one inflated tree.
 */
public final class FragmentGridCornerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Three LinearLayout fields and three SeekBarWithTextView fields share the suffixes corner,
   * inner_border and out_border; the binding keeps them as separate fields and records no link
   * between a layout and its seek bar.
   */
  @NonNull
  public final LinearLayout layoutCorner;

  @NonNull
  public final LinearLayout layoutInnerBorder;

  @NonNull
  public final LinearLayout layoutOutBorder;

  @NonNull
  public final SeekBarWithTextView seekbarCorner;

  @NonNull
  public final SeekBarWithTextView seekbarInnerBorder;

  @NonNull
  public final SeekBarWithTextView seekbarOutBorder;

  @NonNull
  public final FontTextView tvTitle;

  private FragmentGridCornerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayout layoutCorner,
      @NonNull LinearLayout layoutInnerBorder, @NonNull LinearLayout layoutOutBorder,
      @NonNull SeekBarWithTextView seekbarCorner, @NonNull SeekBarWithTextView seekbarInnerBorder,
      @NonNull SeekBarWithTextView seekbarOutBorder, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutCorner = layoutCorner;
    this.layoutInnerBorder = layoutInnerBorder;
    this.layoutOutBorder = layoutOutBorder;
    this.seekbarCorner = seekbarCorner;
    this.seekbarInnerBorder = seekbarInnerBorder;
    this.seekbarOutBorder = seekbarOutBorder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridCornerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent makes LayoutInflater ignore the layout_ attributes of the root element, so the
    // returned view has no layout params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only informs the layout params, and addView below
    // attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_grid_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridCornerBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in a fixed order and each sets id first, so on a break id holds the
    // first absent view; with both seekbar_corner and tv_title missing, seekbar_corner is the one
    // reported.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_corner;
      LinearLayout layoutCorner = ViewBindings.findChildViewById(rootView, id);
      if (layoutCorner == null) {
        break missingId;
      }

      id = R.id.layout_inner_border;
      LinearLayout layoutInnerBorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutInnerBorder == null) {
        break missingId;
      }

      id = R.id.layout_out_border;
      LinearLayout layoutOutBorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutBorder == null) {
        break missingId;
      }

      id = R.id.seekbar_corner;
      SeekBarWithTextView seekbarCorner = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCorner == null) {
        break missingId;
      }

      id = R.id.seekbar_inner_border;
      SeekBarWithTextView seekbarInnerBorder = ViewBindings.findChildViewById(rootView, id);
      if (seekbarInnerBorder == null) {
        break missingId;
      }

      id = R.id.seekbar_out_border;
      SeekBarWithTextView seekbarOutBorder = ViewBindings.findChildViewById(rootView, id);
      if (seekbarOutBorder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentGridCornerBinding((ConstraintLayout) rootView, btnClose, layoutCorner,
          layoutInnerBorder, layoutOutBorder, seekbarCorner, seekbarInnerBorder, seekbarOutBorder,
          tvTitle);
    }
    // getResourceName gives the readable name for the failing ID; the return that follows exists
    // only because Java requires every path of a non-void method to return or throw.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
