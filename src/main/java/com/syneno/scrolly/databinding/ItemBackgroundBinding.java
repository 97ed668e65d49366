/*
 * Wraps an inflated item_background layout and exposes eleven of its child views as typed final
 * fields, so callers reach them without repeated id lookups. Both inflate overloads end in bind.
 * bind is the one place the views are looked up and cast, and it can also be called on a root
 * inflated elsewhere. The root must be a FrameLayout and every listed id must be found below it;
 * otherwise bind stops at the first id it cannot find and reports that id.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

/**
 * Holds references only: the views stay owned by the hierarchy under rootView, so a binding is
 * valid only as long as that hierarchy is in use.
 */
public final class ItemBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout colorPickerSelected;

  @NonNull
  public final View colorPickerView;

  @NonNull
  public final View colorView;

  @NonNull
  public final AppCompatImageView downloadStatus;

  @NonNull
  public final AppCompatImageView followIns;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final AppCompatImageView pro;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final View selected;

  @NonNull
  public final AppCompatImageView unlock;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private ItemBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout colorPickerSelected, @NonNull View colorPickerView,
      @NonNull View colorView, @NonNull AppCompatImageView downloadStatus,
      @NonNull AppCompatImageView followIns, @NonNull AppCompatImageView imageView,
      @NonNull FrameLayout itemLayout, @NonNull AppCompatImageView pro,
      @NonNull FrameLayout progress, @NonNull View selected, @NonNull AppCompatImageView unlock) {
    this.rootView = rootView;
    this.colorPickerSelected = colorPickerSelected;
    this.colorPickerView = colorPickerView;
    this.colorView = colorView;
    this.downloadStatus = downloadStatus;
    this.followIns = followIns;
    this.imageView = imageView;
    this.itemLayout = itemLayout;
    this.pro = pro;
    this.progress = progress;
    this.selected = selected;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root from its XML attributes; attaching is done separately by the addView below.
    View root = inflater.inflate(R.layout.item_background, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that was not found. For example, if color_picker_selected is found but
    // color_picker_view is not, id holds R.id.color_picker_view and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.color_picker_selected;
      // The cast fails with ClassCastException if the view with this id is not a FrameLayout; the
      // lookups typed as plain View below are not cast, so they accept any view type.
      FrameLayout colorPickerSelected = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (colorPickerSelected == null) {
        break missingId;
      }

      id = R.id.color_picker_view;
      View colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.color_view;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.download_status;
      AppCompatImageView downloadStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = R.id.follow_ins;
      AppCompatImageView followIns = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (followIns == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_layout;
      FrameLayout itemLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.pro;
      AppCompatImageView pro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.selected;
      View selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.unlock;
      AppCompatImageView unlock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast fails if the layout's root is
      // not a FrameLayout.
      return new ItemBackgroundBinding((FrameLayout) rootView, colorPickerSelected, colorPickerView,
          colorView, downloadStatus, followIns, imageView, itemLayout, pro, progress, selected,
          unlock);
    }
    // Converts the failed numeric id into its resource name so the message is readable, then
    // passes it to TypedDispatcher.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
