/*
 * Binds the item_setting_guest_pass layout, a ConstraintLayout holding an image and three
 * FontTextViews, into a typed holder. The inflate overloads create the tree and pass it to bind.
 * bind finds btn_invite, image, tv_desc and tv_guest_pass in that order and reports the first
 * absent ID through the shared failure path.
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

public final class ItemSettingGuestPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FontTextView, so any click listener is set on a text view rather than on a button
   * class.
   */
  @NonNull
  public final FontTextView btnInvite;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvGuestPass;

  private ItemSettingGuestPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnInvite, @NonNull AppCompatImageView image,
      @NonNull FontTextView tvDesc, @NonNull FontTextView tvGuestPass) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.image = image;
    this.tvDesc = tvDesc;
    this.tvGuestPass = tvGuestPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingGuestPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingGuestPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the guest-pass root; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_setting_guest_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingGuestPassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_invite;
      FontTextView btnInvite = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // tv_desc is also looked up by ItemSaveQualityBinding. Each search starts at the given root,
      // so the ID only has to be unique within one layout.
      id = R.id.tv_desc;
      FontTextView tvDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_guest_pass;
      FontTextView tvGuestPass = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuestPass == null) {
        break missingId;
      }

      return new ItemSettingGuestPassBinding((ConstraintLayout) rootView, btnInvite, image, tvDesc,
          tvGuestPass);
    }
    // If TypedDispatcher.throwNullPointer returns, bind falls through to the null return.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
