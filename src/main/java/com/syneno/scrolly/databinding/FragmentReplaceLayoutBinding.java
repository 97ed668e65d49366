/*
 * Wraps the fragment_replace_layout layout and exposes its close button, title text and a
 * FrameLayout container as fields. inflate builds the tree and calls bind. bind looks the three
 * views up under the root in turn and constructs the binding only when all exist, otherwise
 * reporting the first missing id.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentReplaceLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final AppCompatImageView btnClose;
  /**
   * A FrameLayout found by id under the root. This class only keeps the reference and adds nothing
   * to it.
   */
  public final FrameLayout container;
  public final FontTextView tvTitle;

  private FragmentReplaceLayoutBinding(ConstraintLayout rootView, AppCompatImageView btnClose,
      FrameLayout container, FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentReplaceLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentReplaceLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the result is the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.fragment_replace_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since other root types fail the cast where the binding is
   * constructed.
   */
  public static FragmentReplaceLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentReplaceLayoutBinding((ConstraintLayout) rootView, btnClose, container,
          tvTitle);
    }
    // For example, a layout that lacks container but has btn_close leaves id at R.id.container,
    // whose full resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Returns null only if TypedDispatcher.throwNullPointer returns instead of throwing.
    return null;
  }
}
