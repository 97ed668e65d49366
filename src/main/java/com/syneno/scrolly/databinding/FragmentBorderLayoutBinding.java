/*
 * Binds the fragment_border_layout layout to typed fields. The fields are a close button, two
 * LinearLayout buttons, a color image, a SeekBar and two FontTextView labels. inflate builds the
 * tree and passes it to bind, which checks seven required children in a fixed order. The holder is
 * created only when every one is found; getRoot returns the ConstraintLayout root.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentBorderLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView btnClose;

  public final LinearLayout btnColor;

  public final LinearLayout btnThickness;

  public final AppCompatImageView colorView;

  /**
   * Found by id like the other fields. bind neither reads nor sets its progress or range, so those
   * come from the layout or from later callers.
   */
  public final SeekBar seekbar;

  public final FontTextView tvBorder;

  public final FontTextView tvTitle;

  private FragmentBorderLayoutBinding(ConstraintLayout rootView,
      AppCompatImageView btnClose, LinearLayout btnColor,
      LinearLayout btnThickness, AppCompatImageView colorView,
      SeekBar seekbar, FontTextView tvBorder, FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnColor = btnColor;
    this.btnThickness = btnThickness;
    this.colorView = colorView;
    this.seekbar = seekbar;
    this.tvBorder = tvBorder;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBorderLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBorderLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and does not attach. The explicit addView
    // below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_border_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBorderLayoutBinding bind(View rootView) {
    int id;
    // Each id is stored before its search, so the value at a break names the absent view. For
    // example, if btn_color and btn_thickness exist but color_view does not, the failure reports
    // id/color_view and skips seekbar and both labels.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_color;
      // Views are cast to the expected classes. A view with the right id but a different class
      // throws ClassCastException here, not the missing-view message.
      LinearLayout btnColor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btn_thickness;
      LinearLayout btnThickness = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnThickness == null) {
        break missingId;
      }

      id = R.id.color_view;
      AppCompatImageView colorView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_border;
      FontTextView tvBorder = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBorder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed.
      return new FragmentBorderLayoutBinding((ConstraintLayout) rootView, btnClose, btnColor,
          btnThickness, colorView, seekbar, tvBorder, tvTitle);
    }
    // The message is the fixed prefix plus the full resource name of the first id that was not
    // found.
    TypedDispatcher.throwNullPointer(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
