/*
 * Binds the dialog_slide_menu layout to typed fields for its close button and slide list. inflate
 * builds the tree and passes it to bind, which checks both required children before creating the
 * holder. The root LinearLayout is held twice: as the private root returned by getRoot and as the
 * public rootView field.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class DialogSlideMenuBinding implements ViewBinding {
  private final LinearLayout root;

  public final AppCompatImageView btnClose;

  public final RecyclerView recyclerSlide;

  /**
   * This is the same object as root. bind fills it by casting the root itself, not by a child
   * lookup, so it can never be the view reported as missing.
   */
  public final LinearLayout rootView;

  private DialogSlideMenuBinding(LinearLayout root, AppCompatImageView btnClose,
      RecyclerView recyclerSlide, LinearLayout rootView) {
    this.root = root;
    this.btnClose = btnClose;
    this.recyclerSlide = recyclerSlide;
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static DialogSlideMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSlideMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_slide_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSlideMenuBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recycler_slide;
      RecyclerView recyclerSlide = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSlide == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a LinearLayout. It is reached
      // only after both lookups succeed.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new DialogSlideMenuBinding((LinearLayout) rootView, btnClose, recyclerSlide, rootView1
      );
    }
    // Reached only through a break. The message names the first id whose lookup failed; btn_close
    // is checked before recycler_slide.
    TypedDispatcher.throwNullPointer(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
