/*
 * Binds the item_filter_adjust layout, under a ConstraintLayout root, to five typed children,
 * including a CircleProgress and two FontTextViews. inflate produces the tree and passes it to
 * bind, which resolves each child by ID in field order and builds the binding only once all five
 * are found; a missing child is reported by resource name.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.CircleProgress;
import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemFilterAdjustBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout menuLayout;

  @NonNull
  public final FontTextView name;

  /**
   * progress here is a CircleProgress, unlike the FrameLayout progress fields bound for other item
   * layouts in this package.
   */
  @NonNull
  public final CircleProgress progress;

  @NonNull
  public final FontTextView size;

  private ItemFilterAdjustBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull FrameLayout menuLayout,
      @NonNull FontTextView name, @NonNull CircleProgress progress, @NonNull FontTextView size) {
    this.rootView = rootView;
    this.icon = icon;
    this.menuLayout = menuLayout;
    this.name = name;
    this.progress = progress;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent for layout params only; the addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterAdjustBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned just before each lookup, a break leaves it naming the first missing
    // child: if icon, menu_layout and name are found but progress is not, id is R.id.progress.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      FrameLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.size;
      FontTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemFilterAdjustBinding((ConstraintLayout) rootView, icon, menuLayout, name,
          progress, size);
    }
    // The resource name of the failing ID goes into the message; return null follows only in case
    // that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
