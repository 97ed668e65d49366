/*
 * Exposes the item_slide_popup_menu layout. Its ConstraintLayout root also serves as the
 * btnMoveRight field, alongside an image view ivMenu, a plain View line, an image view pro and a
 * FontTextView for the menu name. bind takes btnMoveRight straight from the root without a lookup,
 * then resolves the other four children in order, giving up at the first missing one. Both inflate
 * overloads feed the freshly inflated root to bind.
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

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemSlidePopupMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout btnMoveRight;

  @NonNull
  public final AppCompatImageView ivMenu;

  /**
   * Held as a plain View, so its lookup needs no cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView pro;

  @NonNull
  public final FontTextView tvMenuName;

  private ItemSlidePopupMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnMoveRight, @NonNull AppCompatImageView ivMenu,
      @NonNull View line, @NonNull AppCompatImageView pro, @NonNull FontTextView tvMenuName) {
    this.rootView = rootView;
    this.btnMoveRight = btnMoveRight;
    this.ivMenu = ivMenu;
    this.line = line;
    this.pro = pro;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlidePopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlidePopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slide_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlidePopupMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is cast to ConstraintLayout with no id lookup, so this step never takes
      // the missing-view branch; a root of another class throws ClassCastException here.
      ConstraintLayout btnMoveRight = (ConstraintLayout) rootView;

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pro;
      AppCompatImageView pro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      FontTextView tvMenuName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      // rootView fills both the root and the btnMoveRight slots, so those two fields refer to one
      // view.
      return new ItemSlidePopupMenuBinding((ConstraintLayout) rootView, btnMoveRight, ivMenu, line,
          pro, tvMenuName);
    }
    // If, say, iv_menu is found but line is not, id is R.id.line here and the message names that
    // resource.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
