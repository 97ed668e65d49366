/*
 * Binds the item_border_color layout to a FrameLayout root and seven typed child-view fields. Both
 * inflate overloads inflate the layout and then call bind, and bind can also be used on an
 * existing root. bind looks up the ids in a fixed order and stops at the first one it cannot find,
 * reporting that id by resource name instead of returning a partly filled binding.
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

public final class ItemBorderColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout colorPickerSelected;

  @NonNull
  public final View colorPickerView;

  @NonNull
  public final View colorView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final AppCompatImageView pro;

  @NonNull
  public final View selected;

  /**
   * Private; arguments arrive only from bind, after each has been checked non-null.
   */
  private ItemBorderColorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout colorPickerSelected, @NonNull View colorPickerView,
      @NonNull View colorView, @NonNull AppCompatImageView imageView,
      @NonNull FrameLayout itemLayout, @NonNull AppCompatImageView pro, @NonNull View selected) {
    this.rootView = rootView;
    this.colorPickerSelected = colorPickerSelected;
    this.colorPickerView = colorPickerView;
    this.colorView = colorView;
    this.imageView = imageView;
    this.itemLayout = itemLayout;
    this.pro = pro;
    this.selected = selected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBorderColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBorderColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root; attaching happens in the
    // explicit addView step.
    View root = inflater.inflate(R.layout.item_border_color, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBorderColorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. A break therefore carries the first
    // missing id out of the block: if image_view is absent, the lookups for item_layout, pro and
    // selected never run.
    missingId: {
      id = R.id.color_picker_selected;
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

      id = R.id.selected;
      View selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // Runs only when all seven views were found; the root itself must be a FrameLayout or the
      // cast fails.
      return new ItemBorderColorBinding((FrameLayout) rootView, colorPickerSelected, colorPickerView,
          colorView, imageView, itemLayout, pro, selected);
    }
    // Resolves the numeric id left by the break into its resource name and passes the message to
    // TypedDispatcher.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
