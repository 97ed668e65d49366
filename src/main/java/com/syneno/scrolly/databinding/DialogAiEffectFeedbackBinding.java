/*
 * Binds the dialog_ai_effect_feedback layout: a ConstraintLayout root with a close image, a submit
 * label, a title, a sheet container and three option rows, each row made of a ConstraintLayout
 * with its own image and label. inflate builds the tree and passes it to bind, which looks up
 * thirteen children in a fixed order and stops at the first one absent. The root itself is not
 * looked up; it fills both getRoot and the root field.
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
 * The option fields come in matching triples, option1 with ivOption1 and tvOption1 and so on, so
 * code that handles one row by number should touch all three fields of that number.
 */
public final class DialogAiEffectFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Image that bind finds under the ID btn_close.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final FontTextView btnSubmit;

  @NonNull
  public final AppCompatImageView ivOption1;

  @NonNull
  public final AppCompatImageView ivOption2;

  @NonNull
  public final AppCompatImageView ivOption3;

  @NonNull
  public final ConstraintLayout option1;

  @NonNull
  public final ConstraintLayout option2;

  @NonNull
  public final ConstraintLayout option3;

  /**
   * Not found by ID: bind sets it by casting rootView, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found by ID below the root, so it is a different view from root even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout sheetContainer;

  @NonNull
  public final FontTextView tvOption1;

  @NonNull
  public final FontTextView tvOption2;

  @NonNull
  public final FontTextView tvOption3;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private; bind calls it only after every lookup returned a view, and it stores each argument
   * unchanged.
   */
  private DialogAiEffectFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull FontTextView btnSubmit,
      @NonNull AppCompatImageView ivOption1, @NonNull AppCompatImageView ivOption2,
      @NonNull AppCompatImageView ivOption3, @NonNull ConstraintLayout option1,
      @NonNull ConstraintLayout option2, @NonNull ConstraintLayout option3,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout sheetContainer,
      @NonNull FontTextView tvOption1, @NonNull FontTextView tvOption2,
      @NonNull FontTextView tvOption3, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.ivOption3 = ivOption3;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.root = root;
    this.sheetContainer = sheetContainer;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout as the root field, typed without a cast for callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiEffectFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, because LayoutInflater would then return parent instead of the
   * layout root that bind needs; when attachToParent is true the root is added afterwards, so
   * parent must be non-null then.
   */
  @NonNull
  public static DialogAiEffectFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ai_effect_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast both for root and for the
   * constructor's first argument.
   */
  public static DialogAiEffectFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and every later lookup and goes
    // straight to the error path with id still set.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches only below rootView and returns null for an ID it cannot find;
      // the result is cast to the declared type, so a view of another type raises
      // ClassCastException here instead of a missing-view message.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      FontTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_option_1;
      AppCompatImageView ivOption1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOption1 == null) {
        break missingId;
      }

      id = R.id.iv_option_2;
      AppCompatImageView ivOption2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOption2 == null) {
        break missingId;
      }

      id = R.id.iv_option_3;
      AppCompatImageView ivOption3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOption3 == null) {
        break missingId;
      }

      // The three row containers are checked after the three row images; if option_2 is absent,
      // btn_close, btn_submit, all three images and option_1 have already been found.
      id = R.id.option_1;
      ConstraintLayout option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option_2;
      ConstraintLayout option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option_3;
      ConstraintLayout option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      // Taken from rootView directly, since the lookups cover only its descendants; a root that is
      // not a ConstraintLayout raises ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // sheet_container is looked up after the root cast, so a missing sheet is reported only once
      // the root has passed that cast.
      id = R.id.sheet_container;
      ConstraintLayout sheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (sheetContainer == null) {
        break missingId;
      }

      id = R.id.tv_option_1;
      FontTextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tv_option_2;
      FontTextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.tv_option_3;
      FontTextView tvOption3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; rootView is passed twice, as the
      // binding root and as root.
      return new DialogAiEffectFeedbackBinding((ConstraintLayout) rootView, btnClose, btnSubmit,
          ivOption1, ivOption2, ivOption3, option1, option2, option3, root, sheetContainer,
          tvOption1, tvOption2, tvOption3, tvTitle);
    }
    // Example: if every view up to tv_option_2 is found but tv_option_3 is not, id equals
    // R.id.tv_option_3 and its full resource name ends the message; bind returns null only if
    // TypedDispatcher.throwNullPointer returns.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
