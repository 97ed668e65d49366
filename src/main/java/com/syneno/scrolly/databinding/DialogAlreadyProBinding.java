/*
 * Binds the dialog_already_pro layout, a ConstraintLayout root with a FontTextView with ID btn_ok,
 * an AppCompatImageView with ID img and a FontTextView with ID text. inflate builds the tree and
 * passes it to bind, which builds the binding only when all three children are present.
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

/**
 * The three child fields are final and set once, so they stay bound to the views found at bind
 * time.
 */
public final class DialogAlreadyProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnOk;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FontTextView text;

  private DialogAlreadyProBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnOk, @NonNull AppCompatImageView img, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.img = img;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlreadyProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root comes back for bind, then adds it to parent only
   * when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static DialogAlreadyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_already_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btn_ok, img and text in that order below rootView, assigning id before each search so
   * that a failed lookup leaves id naming the missing view.
   */
  public static DialogAlreadyProBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ok;
      FontTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; rootView must be a ConstraintLayout or this
      // cast fails.
      return new DialogAlreadyProBinding((ConstraintLayout) rootView, btnOk, img, text);
    }
    // Example: if btn_ok and img exist but text does not, the message ends with the full resource
    // name of text; bind returns null only if TypedDispatcher.throwNullPointer returns.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
