/*
 * Binds the fragment_guest_pass_invite layout to thirteen typed views: a close image, a submit
 * text view, several text views, two images, two plain Views and a LinearLayout of tips. inflate
 * builds the tree and passes its root to bind, which looks up all thirteen IDs under that root in
 * order and gives them to the private constructor. Every field is final and required, so a missing
 * ID stops binding instead of leaving a field unset. Callers show the tree through getRoot.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentGuestPassInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final FontTextView btnSubmit;

  @NonNull
  public final FontTextView inviteTips;

  @NonNull
  public final AppCompatImageView ivDesc;

  /**
   * line1 and line2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvGuestPass;

  @NonNull
  public final FontTextView tvPolicy;

  @NonNull
  public final FontTextView tvRestore;

  @NonNull
  public final FontTextView tvTerms;

  /**
   * Here videoView is an AppCompatImageView, while the field of the same name in
   * FragmentGuestPassBinding is a PlayerView, so code shared between the two bindings cannot treat
   * these fields alike.
   */
  @NonNull
  public final AppCompatImageView videoView;

  private FragmentGuestPassInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull FontTextView btnSubmit,
      @NonNull FontTextView inviteTips, @NonNull AppCompatImageView ivDesc, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout tipsLayout, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvGuestPass, @NonNull FontTextView tvPolicy,
      @NonNull FontTextView tvRestore, @NonNull FontTextView tvTerms,
      @NonNull AppCompatImageView videoView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.inviteTips = inviteTips;
    this.ivDesc = ivDesc;
    this.line1 = line1;
    this.line2 = line2;
    this.tipsLayout = tipsLayout;
    this.tvDesc = tvDesc;
    this.tvGuestPass = tvGuestPass;
    this.tvPolicy = tvPolicy;
    this.tvRestore = tvRestore;
    this.tvTerms = tvTerms;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestPassInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes, leaving
    // the returned view without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestPassInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only informs the layout params, and addView below
    // attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guest_pass_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestPassInviteBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run in a fixed order and each sets id before searching; if tv_desc and
    // tv_terms are both absent, the break happens at tv_desc and that ID is reported.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      FontTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.invite_tips;
      FontTextView inviteTips = ViewBindings.findChildViewById(rootView, id);
      if (inviteTips == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      AppCompatImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_guest_pass;
      FontTextView tvGuestPass = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestPass == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      FontTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      FontTextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      FontTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.video_view;
      AppCompatImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentGuestPassInviteBinding((ConstraintLayout) rootView, btnClose, btnSubmit,
          inviteTips, ivDesc, line1, line2, tipsLayout, tvDesc, tvGuestPass, tvPolicy, tvRestore,
          tvTerms, videoView);
    }
    // getResourceName converts the failing int ID into a readable name for the message; the return
    // after it exists only because Java requires every path of a non-void method to return or
    // throw.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
