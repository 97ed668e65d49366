/*
 * Binds the fragment_message layout under a ConstraintLayout root. It combines a top bar with
 * cancel and done buttons, a scrollable message bubble editor, colour swatch images, a menu area
 * and a bottom KPSwitchFSPanelFrameLayout panel. Inflation funnels into bind, which resolves
 * thirteen children by id in a fixed order and stops at the first one missing. The root is exposed
 * twice, through getRoot and through the public rootView field, and both hold the same object.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelFrameLayout;

import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.MessageBubbleView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * the constructor also receives.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final KPSwitchFSPanelFrameLayout bottomChildLayout;

  @NonNull
  public final FontTextView btnCancel;

  @NonNull
  public final FontTextView btnDone;

  @NonNull
  public final AppCompatImageView btnTail;

  @NonNull
  public final ScrollView editScroll;

  /**
   * The view with id edit_text must be a MessageBubbleView, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MessageBubbleView editText;

  @NonNull
  public final LinearLayout messageMenuLayout;

  /**
   * Public handle on the root. bind passes the cast root both for this field and for rootView_, so
   * it is never looked up by id and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView swatchBlue;

  @NonNull
  public final AppCompatImageView swatchCustom;

  @NonNull
  public final AppCompatImageView swatchGreen;

  @NonNull
  public final AppCompatImageView swatchWhite;

  @NonNull
  public final ConstraintLayout tabMenuLayout;

  @NonNull
  public final ConstraintLayout topBarLayout;

  /**
   * Takes the root twice: the first parameter backs getRoot and the later rootView parameter fills
   * the public field. bind supplies the same object for both.
   */
  private FragmentMessageBinding(@NonNull ConstraintLayout rootView_,
      @NonNull KPSwitchFSPanelFrameLayout bottomChildLayout, @NonNull FontTextView btnCancel,
      @NonNull FontTextView btnDone, @NonNull AppCompatImageView btnTail,
      @NonNull ScrollView editScroll, @NonNull MessageBubbleView editText,
      @NonNull LinearLayout messageMenuLayout, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView swatchBlue, @NonNull AppCompatImageView swatchCustom,
      @NonNull AppCompatImageView swatchGreen, @NonNull AppCompatImageView swatchWhite,
      @NonNull ConstraintLayout tabMenuLayout, @NonNull ConstraintLayout topBarLayout) {
    this.rootView_ = rootView_;
    this.bottomChildLayout = bottomChildLayout;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnTail = btnTail;
    this.editScroll = editScroll;
    this.editText = editText;
    this.messageMenuLayout = messageMenuLayout;
    this.rootView = rootView;
    this.swatchBlue = swatchBlue;
    this.swatchCustom = swatchCustom;
    this.swatchGreen = swatchGreen;
    this.swatchWhite = swatchWhite;
    this.tabMenuLayout = tabMenuLayout;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView_, which is the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflate time, so bind gets the layout root; parent still shapes its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves the first absent id. Example: with every view
    // up to swatch_green present but swatch_white absent, id is R.id.swatch_white, and
    // tab_menu_layout and top_bar_layout are never searched.
    missingId: {
      id = R.id.bottom_child_layout;
      KPSwitchFSPanelFrameLayout bottomChildLayout =
          (KPSwitchFSPanelFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomChildLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      FontTextView btnCancel = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      FontTextView btnDone = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_tail;
      AppCompatImageView btnTail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnTail == null) {
        break missingId;
      }

      id = R.id.edit_scroll;
      ScrollView editScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (editScroll == null) {
        break missingId;
      }

      id = R.id.edit_text;
      MessageBubbleView editText = (MessageBubbleView) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.message_menu_layout;
      LinearLayout messageMenuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageMenuLayout == null) {
        break missingId;
      }

      // The root itself, cast rather than found, fills the public rootView field. This step sets
      // no id and has no null check, so it cannot end the block. A root of another type throws
      // ClassCastException here, before the swatches are checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.swatch_blue;
      AppCompatImageView swatchBlue = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (swatchBlue == null) {
        break missingId;
      }

      id = R.id.swatch_custom;
      AppCompatImageView swatchCustom = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (swatchCustom == null) {
        break missingId;
      }

      id = R.id.swatch_green;
      AppCompatImageView swatchGreen = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (swatchGreen == null) {
        break missingId;
      }

      id = R.id.swatch_white;
      AppCompatImageView swatchWhite = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (swatchWhite == null) {
        break missingId;
      }

      id = R.id.tab_menu_layout;
      ConstraintLayout tabMenuLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabMenuLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      ConstraintLayout topBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The first argument and rootView1 are the same object, so getRoot() and the rootView field
      // always agree.
      return new FragmentMessageBinding((ConstraintLayout) rootView, bottomChildLayout, btnCancel,
          btnDone, btnTail, editScroll, editText, messageMenuLayout, rootView1, swatchBlue,
          swatchCustom, swatchGreen, swatchWhite, tabMenuLayout, topBarLayout);
    }
    // Resolves the id to its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Null is returned only if TypedDispatcher.throwNullPointer does not throw.
    return null;
  }
}
