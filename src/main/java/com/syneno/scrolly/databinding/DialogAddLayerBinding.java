/*
 * Gives typed access to the views of the dialog_add_layer layout. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by ID in a fixed order and hands the
 * results to a private constructor that stores them in final fields. A binding exists only when
 * every lookup succeeded, so callers can read any button, badge image or label without null
 * checks. At the first ID bind cannot find, it stops and passes a message naming that ID to
 * TypedDispatcher.throwNullPointer instead of building a partial binding.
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

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class DialogAddLayerBinding implements ViewBinding {
  /**
   * The inflated top view that getRoot returns; rootLayout refers to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnDraw;

  @NonNull
  public final FrameLayout btnFrame;

  @NonNull
  public final FrameLayout btnGrid;

  @NonNull
  public final FrameLayout btnMessage;

  @NonNull
  public final FrameLayout btnSticker;

  @NonNull
  public final FrameLayout btnText;

  @NonNull
  public final ConstraintLayout menuLayoutContainer;

  /**
   * Not looked up by ID: bind fills it by casting rootView, so it is the same FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppCompatImageView tagDrawNew;

  @NonNull
  public final AppCompatImageView tagGridNew;

  @NonNull
  public final AppCompatImageView tagMessagePro;

  @NonNull
  public final AppCompatImageView tagTextNew;

  @NonNull
  public final FontTextView tvDraw;

  @NonNull
  public final FontTextView tvFrame;

  @NonNull
  public final FontTextView tvGrid;

  @NonNull
  public final FontTextView tvMessage;

  @NonNull
  public final FontTextView tvMessageFree;

  @NonNull
  public final FontTextView tvSticker;

  @NonNull
  public final FontTextView tvText;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor stores them without checks of its own.
   */
  private DialogAddLayerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnDraw,
      @NonNull FrameLayout btnFrame, @NonNull FrameLayout btnGrid, @NonNull FrameLayout btnMessage,
      @NonNull FrameLayout btnSticker, @NonNull FrameLayout btnText,
      @NonNull ConstraintLayout menuLayoutContainer, @NonNull FrameLayout rootLayout,
      @NonNull AppCompatImageView tagDrawNew, @NonNull AppCompatImageView tagGridNew,
      @NonNull AppCompatImageView tagMessagePro, @NonNull AppCompatImageView tagTextNew,
      @NonNull FontTextView tvDraw, @NonNull FontTextView tvFrame, @NonNull FontTextView tvGrid,
      @NonNull FontTextView tvMessage, @NonNull FontTextView tvMessageFree,
      @NonNull FontTextView tvSticker, @NonNull FontTextView tvText) {
    this.rootView = rootView;
    this.btnDraw = btnDraw;
    this.btnFrame = btnFrame;
    this.btnGrid = btnGrid;
    this.btnMessage = btnMessage;
    this.btnSticker = btnSticker;
    this.btnText = btnText;
    this.menuLayoutContainer = menuLayoutContainer;
    this.rootLayout = rootLayout;
    this.tagDrawNew = tagDrawNew;
    this.tagGridNew = tagGridNew;
    this.tagMessagePro = tagMessagePro;
    this.tagTextNew = tagTextNew;
    this.tvDraw = tvDraw;
    this.tvFrame = tvFrame;
    this.tvGrid = tvGrid;
    this.tvMessage = tvMessage;
    this.tvMessageFree = tvMessageFree;
    this.tvSticker = tvSticker;
    this.tvText = tvText;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root is neither attached nor given
   * layout params from a parent.
   */
  @NonNull
  public static DialogAddLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller choose a parent for layout params and whether the root joins it; the root
   * returned by inflation is bound either way.
   */
  @NonNull
  public static DialogAddLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return parent
    // instead of the layout's own root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.dialog_add_layer, parent, false);
    // When attachToParent is true the root is added afterwards, so parent must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, not only one produced by inflate; rootView
   * must be a FrameLayout because it is cast for both the root and rootLayout.
   */
  public static DialogAddLayerBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and every later
    // lookup, and control falls to the error path below it.
    missingId: {
      id = R.id.btn_draw;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the ID; its generic result is cast to the declared type, so a view of
      // another type raises ClassCastException.
      FrameLayout btnDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDraw == null) {
        break missingId;
      }

      id = R.id.btn_frame;
      FrameLayout btnFrame = ViewBindings.findChildViewById(rootView, id);
      if (btnFrame == null) {
        break missingId;
      }

      id = R.id.btn_grid;
      FrameLayout btnGrid = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid == null) {
        break missingId;
      }

      id = R.id.btn_message;
      FrameLayout btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_sticker;
      FrameLayout btnSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker == null) {
        break missingId;
      }

      id = R.id.btn_text;
      FrameLayout btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.menu_layout_container;
      ConstraintLayout menuLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuLayoutContainer == null) {
        break missingId;
      }

      // The root is taken as is rather than searched for, since the lookups only cover its
      // descendants; a root that is not a FrameLayout raises ClassCastException here.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tag_draw_new;
      AppCompatImageView tagDrawNew = ViewBindings.findChildViewById(rootView, id);
      if (tagDrawNew == null) {
        break missingId;
      }

      id = R.id.tag_grid_new;
      AppCompatImageView tagGridNew = ViewBindings.findChildViewById(rootView, id);
      if (tagGridNew == null) {
        break missingId;
      }

      id = R.id.tag_message_pro;
      AppCompatImageView tagMessagePro = ViewBindings.findChildViewById(rootView, id);
      if (tagMessagePro == null) {
        break missingId;
      }

      id = R.id.tag_text_new;
      AppCompatImageView tagTextNew = ViewBindings.findChildViewById(rootView, id);
      if (tagTextNew == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      FontTextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_frame;
      FontTextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tv_grid;
      FontTextView tvGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvGrid == null) {
        break missingId;
      }

      id = R.id.tv_message;
      FontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_free;
      FontTextView tvMessageFree = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFree == null) {
        break missingId;
      }

      id = R.id.tv_sticker;
      FontTextView tvSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvSticker == null) {
        break missingId;
      }

      id = R.id.tv_text;
      FontTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; rootView reaches the binding twice,
      // once as its root and once through rootLayout.
      return new DialogAddLayerBinding((FrameLayout) rootView, btnDraw, btnFrame, btnGrid,
          btnMessage, btnSticker, btnText, menuLayoutContainer, rootLayout, tagDrawNew,
          tagGridNew, tagMessagePro, tagTextNew, tvDraw, tvFrame, tvGrid, tvMessage,
          tvMessageFree, tvSticker, tvText);
    }
    // Example: if btn_draw and btn_frame are found but btn_grid is not, id still equals
    // R.id.btn_grid here and getResourceName gives its full resource name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to TypedDispatcher.throwNullPointer; bind returns null only if that call
    // returns normally.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
