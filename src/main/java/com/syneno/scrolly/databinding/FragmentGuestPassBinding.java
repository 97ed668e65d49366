/*
 * Binds the fragment_guest_pass layout to typed fields: a close image, three text views, an invite
 * text view and a Media3 PlayerView. inflate builds the tree from the layout and passes its root
 * to bind, which looks each view up by ID below that root and hands the results to the private
 * constructor. References are fixed at construction, so the instance stays tied to one inflated
 * tree.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentGuestPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final FontTextView btnInvite;

  @NonNull
  public final FontTextView inviteDesc;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvGuestPass;

  /**
   * A PlayerView from the Media3 UI library; this binding only holds the reference and attaches no
   * player to it.
   */
  @NonNull
  public final PlayerView videoView;

  private FragmentGuestPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull FontTextView btnInvite,
      @NonNull FontTextView inviteDesc, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvGuestPass, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnInvite = btnInvite;
    this.inviteDesc = inviteDesc;
    this.tvDesc = tvDesc;
    this.tvGuestPass = tvGuestPass;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, LayoutInflater ignores the root element's layout_ attributes and
    // the returned view has no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the layout params;
    // attaching happens through addView below and needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_guest_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestPassBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; breaking out leaves it holding the first ID not found, and
    // the six lookups run in declaration order.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      FontTextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.invite_desc;
      FontTextView inviteDesc = ViewBindings.findChildViewById(rootView, id);
      if (inviteDesc == null) {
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

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentGuestPassBinding((ConstraintLayout) rootView, btnClose, btnInvite,
          inviteDesc, tvDesc, tvGuestPass, videoView);
    }
    // The message carries the resource name of the missing ID; the null return below exists only
    // because Java requires each path of a non-void method to return or throw.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
