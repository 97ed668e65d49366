/*
 * Binds the fragment_celebrate layout, the largest holder here with sixteen child fields. These
 * are a submit label, six cover images, a Lottie animation view, a nested ConstraintLayout and
 * seven FontTextView labels. inflate builds the tree and passes it to bind, which checks each
 * required id in a fixed order. The holder is created only if all sixteen children are found;
 * getRoot returns the outer ConstraintLayout.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

/**
 * All fields are final and set only through the private constructor. bind is the one path in this
 * code that creates an instance.
 */
public final class FragmentCelebrateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FontTextView btnSubmit;

  public final AppCompatImageView ivCover1;

  public final AppCompatImageView ivCover2;

  public final AppCompatImageView ivCover3;

  public final AppCompatImageView ivCover4;

  public final AppCompatImageView ivCover5;

  public final AppCompatImageView ivCoverVideo;

  public final LottieAnimationView lottieView;

  /**
   * Distinct from the root. bind finds it with findChildViewById, which searches the root's
   * children but never the root itself, so this is a ConstraintLayout nested inside the root.
   */
  public final ConstraintLayout rootLayout;

  public final FontTextView tvDesc1;

  public final FontTextView tvDesc2;

  public final FontTextView tvDesc3;

  public final FontTextView tvDesc4;

  public final FontTextView tvDesc5;

  public final FontTextView tvDescVideo;

  public final FontTextView tvTitle;

  /**
   * The parameter order matches the call in bind. Swapping two arguments of the same type, such as
   * two covers or two descriptions, would compile but bind the wrong views.
   */
  private FragmentCelebrateBinding(ConstraintLayout rootView,
      FontTextView btnSubmit, AppCompatImageView ivCover1,
      AppCompatImageView ivCover2, AppCompatImageView ivCover3,
      AppCompatImageView ivCover4, AppCompatImageView ivCover5,
      AppCompatImageView ivCoverVideo, LottieAnimationView lottieView,
      ConstraintLayout rootLayout, FontTextView tvDesc1,
      FontTextView tvDesc2, FontTextView tvDesc3, FontTextView tvDesc4,
      FontTextView tvDesc5, FontTextView tvDescVideo,
      FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivCover3 = ivCover3;
    this.ivCover4 = ivCover4;
    this.ivCover5 = ivCover5;
    this.ivCoverVideo = ivCoverVideo;
    this.lottieView = lottieView;
    this.rootLayout = rootLayout;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
    this.tvDescVideo = tvDescVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCelebrateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCelebrateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params. Attaching is done by hand just below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_celebrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCelebrateBinding bind(View rootView) {
    int id;
    // The search order is btn_submit, then five covers, the video cover, lottie_view, root_layout,
    // five descriptions, tv_desc_video and tv_title. The first null result breaks out with id
    // holding that view's id, and later ids are not searched.
    missingId: {
      id = R.id.btn_submit;
      FontTextView btnSubmit = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The numbered covers are looked up one by one with their own ids. If iv_cover_3 is absent,
      // the message names id/iv_cover_3 even though covers 1 and 2 were found.
      id = R.id.iv_cover_1;
      AppCompatImageView ivCover1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.iv_cover_2;
      AppCompatImageView ivCover2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.iv_cover_3;
      AppCompatImageView ivCover3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover3 == null) {
        break missingId;
      }

      id = R.id.iv_cover_4;
      AppCompatImageView ivCover4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover4 == null) {
        break missingId;
      }

      id = R.id.iv_cover_5;
      AppCompatImageView ivCover5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover5 == null) {
        break missingId;
      }

      id = R.id.iv_cover_video;
      AppCompatImageView ivCoverVideo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoverVideo == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      // The Lottie view is cast like any other child. bind starts no animation and sets no
      // composition on it.
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // An absent root_layout stops binding just like a missing leaf view, since every child here
      // is required.
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      FontTextView tvDesc1 = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      FontTextView tvDesc2 = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc_3;
      FontTextView tvDesc3 = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc_4;
      FontTextView tvDesc4 = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_desc_5;
      FontTextView tvDesc5 = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc5 == null) {
        break missingId;
      }

      id = R.id.tv_desc_video;
      FontTextView tvDescVideo = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The outer root is cast to ConstraintLayout only after all sixteen lookups pass. Another
      // root type throws ClassCastException here.
      return new FragmentCelebrateBinding((ConstraintLayout) rootView, btnSubmit, ivCover1,
          ivCover2, ivCover3, ivCover4, ivCover5, ivCoverVideo, lottieView, rootLayout, tvDesc1,
          tvDesc2, tvDesc3, tvDesc4, tvDesc5, tvDescVideo, tvTitle);
    }
    // Only reachable by a break. The message joins the prefix with the full package:type/entry
    // name of the failing id.
    TypedDispatcher.throwNullPointer(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
