/*
 * Binds the fragment_color_picker layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which finds each required child by id, casts it to its widget type and builds
 * one holder. Callers reach the picker, the two image buttons, the list and the title through
 * public final fields, and the root through getRoot. If a child is missing, bind builds no holder
 * and passes the resource name of the first absent id to TypedDispatcher.throwNullPointer.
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

import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.colorpicker.ColorPickerView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentColorPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnApply;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ColorPickerView colorPick;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is not looked up by id. bind casts the root view itself, so rootLayout and
   * getRoot() return the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FontTextView tvTitle;

  private FragmentColorPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnApply, @NonNull AppCompatImageView btnClose,
      @NonNull ColorPickerView colorPick, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootLayout, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.colorPick = colorPick;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while addView below decides attachment. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorPickerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the child that was
    // missing. For example, if color_pick is absent, id holds R.id.color_pick and the two buttons
    // already found are dropped.
    missingId: {
      id = R.id.btn_apply;
      // ViewBindings.findChildViewById searches the views under rootView. The cast fails with
      // ClassCastException if the view with that id is of another type.
      AppCompatImageView btnApply = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.color_pick;
      ColorPickerView colorPick = (ColorPickerView) ViewBindings.findChildViewById(rootView, id);
      if (colorPick == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentColorPickerBinding((ConstraintLayout) rootView, btnApply, btnClose,
          colorPick, recyclerView, rootLayout, tvTitle);
    }
    // This is reached only by a break. getResourceName turns the stored id into its entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // This line is reached only if the dispatcher call returns.
    return null;
  }
}
