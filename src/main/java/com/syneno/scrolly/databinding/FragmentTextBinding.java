/*
 * Binds thirteen child views of the fragment_text layout, plus the root itself, to typed fields.
 * inflate produces the root view and bind looks up each child by id in declaration order, casting
 * each to its field's type before calling the private constructor. The root ConstraintLayout is
 * stored twice: in the private rootView_ returned by getRoot and in the public rootView field, so
 * both refer to the same object. At the first id that cannot be found, bind builds a message with
 * that id's resource name instead of returning a binding.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelFrameLayout;

import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.StyleEditText;
import com.syneno.scrolly.ui.weight.VerticalSeekBar;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentTextBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final KPSwitchFSPanelFrameLayout bottomChildLayout;

  @NonNull
  public final FontTextView btnCancel;

  @NonNull
  public final FrameLayout btnColor;

  @NonNull
  public final FontTextView btnDone;

  @NonNull
  public final FrameLayout btnFont;

  @NonNull
  public final FrameLayout btnKeyboard;

  @NonNull
  public final FrameLayout btnStyle;

  @NonNull
  public final AppCompatImageView btnTextAlign;

  @NonNull
  public final StyleEditText editText;

  /**
   * Not found by id lookup: bind fills it with the root view passed in, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tabMenuLayout;

  @NonNull
  public final LinearLayout textMenuLayout;

  @NonNull
  public final VerticalSeekBar textSizeBar;

  @NonNull
  public final ConstraintLayout topBarLayout;

  /**
   * bind passes the same object for rootView_ and rootView; the constructor itself does not check
   * that.
   */
  private FragmentTextBinding(@NonNull ConstraintLayout rootView_,
      @NonNull KPSwitchFSPanelFrameLayout bottomChildLayout, @NonNull FontTextView btnCancel,
      @NonNull FrameLayout btnColor, @NonNull FontTextView btnDone, @NonNull FrameLayout btnFont,
      @NonNull FrameLayout btnKeyboard, @NonNull FrameLayout btnStyle,
      @NonNull AppCompatImageView btnTextAlign, @NonNull StyleEditText editText,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout tabMenuLayout,
      @NonNull LinearLayout textMenuLayout, @NonNull VerticalSeekBar textSizeBar,
      @NonNull ConstraintLayout topBarLayout) {
    this.rootView_ = rootView_;
    this.bottomChildLayout = bottomChildLayout;
    this.btnCancel = btnCancel;
    this.btnColor = btnColor;
    this.btnDone = btnDone;
    this.btnFont = btnFont;
    this.btnKeyboard = btnKeyboard;
    this.btnStyle = btnStyle;
    this.btnTextAlign = btnTextAlign;
    this.editText = editText;
    this.rootView = rootView;
    this.tabMenuLayout = tabMenuLayout;
    this.textMenuLayout = textMenuLayout;
    this.textSizeBar = textSizeBar;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's top view, not the parent; attaching happens
    // below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Failed lookups break out with id holding the missing view. For example, if btn_font is
    // absent, id is R.id.btn_font, and btn_keyboard onward are never looked up.
    missingId: {
      id = R.id.bottom_child_layout;
      KPSwitchFSPanelFrameLayout bottomChildLayout = (KPSwitchFSPanelFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomChildLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      FontTextView btnCancel = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_color;
      FrameLayout btnColor = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btn_done;
      FontTextView btnDone = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_font;
      FrameLayout btnFont = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFont == null) {
        break missingId;
      }

      id = R.id.btn_keyboard;
      FrameLayout btnKeyboard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard == null) {
        break missingId;
      }

      id = R.id.btn_style;
      FrameLayout btnStyle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnStyle == null) {
        break missingId;
      }

      id = R.id.btn_text_align;
      AppCompatImageView btnTextAlign = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnTextAlign == null) {
        break missingId;
      }

      id = R.id.edit_text;
      StyleEditText editText = (StyleEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root is cast once here, between the edit_text and tab_menu_layout lookups, and reused
      // for both root arguments. A root that is not a ConstraintLayout therefore throws
      // ClassCastException at this point, even if a later id is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tab_menu_layout;
      ConstraintLayout tabMenuLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabMenuLayout == null) {
        break missingId;
      }

      id = R.id.text_menu_layout;
      LinearLayout textMenuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textMenuLayout == null) {
        break missingId;
      }

      id = R.id.text_size_bar;
      VerticalSeekBar textSizeBar = (VerticalSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (textSizeBar == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      ConstraintLayout topBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // rootLayout fills the first and the eleventh argument, so getRoot() and binding.rootView
      // return the same view.
      return new FragmentTextBinding(rootLayout, bottomChildLayout, btnCancel,
          btnColor, btnDone, btnFont, btnKeyboard, btnStyle, btnTextAlign, editText, rootLayout,
          tabMenuLayout, textMenuLayout, textSizeBar, topBarLayout);
    }
    // Converts the failing id into its full package:type/entry resource name for the report passed
    // to TypedDispatcher.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer() returns.
    return null;
  }
}
