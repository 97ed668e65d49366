/*
 * Binds the ad_native_card_lan layout, whose root is a LinearLayout, to twelve required child
 * views covering the action button, choices area, cover, icon, description and title parts of a
 * native ad card. inflate creates the tree, attaches it to a parent only on request, and passes it
 * to bind. bind looks up each child beneath the root in a fixed order and constructs the binding
 * only when all of them are found. The first missing child ends binding with a message giving its
 * resource name.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class AdNativeCardLanBinding implements ViewBinding {
  /**
   * Unlike the activity bindings, this root is a LinearLayout, and bind casts the given view to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adActionButton;

  @NonNull
  public final LinearLayout adChoicesLinearLayout;

  /**
   * The cover image view and the cover media container below are both required, so the layout must
   * contain both for bind to succeed.
   */
  @NonNull
  public final ImageView adCoverImageview;

  @NonNull
  public final RelativeLayout adCoverLayout;

  @NonNull
  public final LinearLayout adCoverMediaview;

  @NonNull
  public final ConstraintLayout adDesLayout;

  @NonNull
  public final FontTextView adDescribeTextview;

  @NonNull
  public final LinearLayout adIconContainer;

  @NonNull
  public final ImageView adIconImageview;

  @NonNull
  public final RelativeLayout adIconLayout;

  /**
   * Found by id beneath the root, so it is a distinct descendant and not the LinearLayout root,
   * although both share the type.
   */
  @NonNull
  public final LinearLayout adNativeLayout;

  @NonNull
  public final FontTextView adTitleTextview;

  /**
   * Private so only bind creates instances, after confirming that each of the twelve children
   * exists.
   */
  private AdNativeCardLanBinding(@NonNull LinearLayout rootView, @NonNull Button adActionButton,
      @NonNull LinearLayout adChoicesLinearLayout, @NonNull ImageView adCoverImageview,
      @NonNull RelativeLayout adCoverLayout, @NonNull LinearLayout adCoverMediaview,
      @NonNull ConstraintLayout adDesLayout, @NonNull FontTextView adDescribeTextview,
      @NonNull LinearLayout adIconContainer, @NonNull ImageView adIconImageview,
      @NonNull RelativeLayout adIconLayout, @NonNull LinearLayout adNativeLayout,
      @NonNull FontTextView adTitleTextview) {
    this.rootView = rootView;
    this.adActionButton = adActionButton;
    this.adChoicesLinearLayout = adChoicesLinearLayout;
    this.adCoverImageview = adCoverImageview;
    this.adCoverLayout = adCoverLayout;
    this.adCoverMediaview = adCoverMediaview;
    this.adDesLayout = adDesLayout;
    this.adDescribeTextview = adDescribeTextview;
    this.adIconContainer = adIconContainer;
    this.adIconImageview = adIconImageview;
    this.adIconLayout = adIconLayout;
    this.adNativeLayout = adNativeLayout;
    this.adTitleTextview = adTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeCardLanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root receives no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeCardLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card root rather than the parent; attachment,
    // if requested, happens through the addView call that follows.
    View root = inflater.inflate(R.layout.ad_native_card_lan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeCardLanBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id before searching, so a break leaves id naming the first absent
    // view; changing the lookup order changes which view is reported when several are missing.
    missingId: {
      id = R.id.ad_action_button;
      Button adActionButton = ViewBindings.findChildViewById(rootView, id);
      if (adActionButton == null) {
        break missingId;
      }

      id = R.id.ad_choices_linearLayout;
      LinearLayout adChoicesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesLinearLayout == null) {
        break missingId;
      }

      id = R.id.ad_cover_imageview;
      ImageView adCoverImageview = ViewBindings.findChildViewById(rootView, id);
      if (adCoverImageview == null) {
        break missingId;
      }

      id = R.id.ad_cover_layout;
      RelativeLayout adCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (adCoverLayout == null) {
        break missingId;
      }

      id = R.id.ad_cover_mediaview;
      LinearLayout adCoverMediaview = ViewBindings.findChildViewById(rootView, id);
      if (adCoverMediaview == null) {
        break missingId;
      }

      id = R.id.ad_des_layout;
      ConstraintLayout adDesLayout = ViewBindings.findChildViewById(rootView, id);
      if (adDesLayout == null) {
        break missingId;
      }

      id = R.id.ad_describe_textview;
      // The generic result is cast to FontTextView at this assignment, so a view with this id of
      // another class throws ClassCastException instead of counting as missing.
      FontTextView adDescribeTextview = ViewBindings.findChildViewById(rootView, id);
      if (adDescribeTextview == null) {
        break missingId;
      }

      id = R.id.ad_icon_container;
      LinearLayout adIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (adIconContainer == null) {
        break missingId;
      }

      id = R.id.ad_icon_imageview;
      ImageView adIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (adIconImageview == null) {
        break missingId;
      }

      id = R.id.ad_icon_layout;
      RelativeLayout adIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (adIconLayout == null) {
        break missingId;
      }

      id = R.id.ad_native_layout;
      LinearLayout adNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (adNativeLayout == null) {
        break missingId;
      }

      id = R.id.ad_title_textview;
      FontTextView adTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (adTitleTextview == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block, so every field receives a non-null
      // view.
      return new AdNativeCardLanBinding((LinearLayout) rootView, adActionButton,
          adChoicesLinearLayout, adCoverImageview, adCoverLayout, adCoverMediaview, adDesLayout,
          adDescribeTextview, adIconContainer, adIconImageview, adIconLayout, adNativeLayout,
          adTitleTextview);
    }
    // Produces the package:id/name form, for example ending in :id/ad_title_textview, for the
    // error text; return null runs only if the preceding call returns.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
