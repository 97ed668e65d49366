/*
 * Binds the layout_ai_effect_feedback layout: a ConstraintLayout with thumbs-down and thumbs-up
 * images and a question text. It also exposes the root a second time under its own field name.
 * bind looks up iv_thumbs_down, iv_thumbs_up and tv_feedback_question in that order. It builds the
 * holder only if all three exist, and otherwise reports the first missing id through
 * TypedDispatcher.throwNullPointer.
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

public final class LayoutAiEffectFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumbsDown;

  @NonNull
  public final AppCompatImageView ivThumbsUp;

  @NonNull
  public final ConstraintLayout layoutAiEffectFeedbackRoot;

  @NonNull
  public final FontTextView tvFeedbackQuestion;

  private LayoutAiEffectFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivThumbsDown, @NonNull AppCompatImageView ivThumbsUp,
      @NonNull ConstraintLayout layoutAiEffectFeedbackRoot,
      @NonNull FontTextView tvFeedbackQuestion) {
    this.rootView = rootView;
    this.ivThumbsDown = ivThumbsDown;
    this.ivThumbsUp = ivThumbsUp;
    this.layoutAiEffectFeedbackRoot = layoutAiEffectFeedbackRoot;
    this.tvFeedbackQuestion = tvFeedbackQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiEffectFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiEffectFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when attachToParent is true. In that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.layout_ai_effect_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiEffectFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view not found. If
    // iv_thumbs_down is found but iv_thumbs_up is not, tv_feedback_question is never searched.
    missingId: {
      id = R.id.iv_thumbs_down;
      AppCompatImageView ivThumbsDown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumbsDown == null) {
        break missingId;
      }

      id = R.id.iv_thumbs_up;
      AppCompatImageView ivThumbsUp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumbsUp == null) {
        break missingId;
      }

      // The root is not looked up but cast directly, because findChildViewById searches only
      // descendants. layoutAiEffectFeedbackRoot and rootView are therefore the same object.
      ConstraintLayout layoutAiEffectFeedbackRoot = (ConstraintLayout) rootView;

      id = R.id.tv_feedback_question;
      FontTextView tvFeedbackQuestion = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackQuestion == null) {
        break missingId;
      }

      // The cast of rootView here repeats the earlier one, so both constructor arguments receive
      // one ConstraintLayout.
      return new LayoutAiEffectFeedbackBinding((ConstraintLayout) rootView, ivThumbsDown,
          ivThumbsUp, layoutAiEffectFeedbackRoot, tvFeedbackQuestion);
    }
    // The failing id is converted to its full resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
