/*
 * Binds the item_subscribe_desc layout: a LinearLayout root with a FontTextView desc and an
 * AppCompatImageView icon. The inflate overloads produce the root and pass it to bind, which finds
 * desc and then icon and returns a holder only when both exist. If either is missing, the labeled
 * block exits early and the name of the id being searched is handed to
 * TypedDispatcher.throwNullPointer.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemSubscribeDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView desc;

  @NonNull
  public final AppCompatImageView icon;

  private ItemSubscribeDescBinding(@NonNull LinearLayout rootView, @NonNull FontTextView desc,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.desc = desc;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the returned view as the layout root, which
    // bind needs; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_subscribe_desc, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeDescBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that it names whichever of the two ids failed.
    int id;
    missingId: {
      id = R.id.desc;
      FontTextView desc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // Reached only once desc was found; if icon is then missing, id is R.id.icon at the break.
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemSubscribeDescBinding((LinearLayout) rootView, desc, icon);
    }
    // The message uses the full resource name from getResourceName, not the integer id.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
