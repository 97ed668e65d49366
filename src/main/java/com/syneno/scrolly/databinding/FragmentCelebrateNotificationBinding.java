/*
 * Binds the fragment_celebrate_notification layout to typed fields for two FontTextView buttons, a
 * cover image and title and description labels. inflate builds the tree and passes it to bind,
 * which checks the five required children in a fixed order. The holder is created only when all
 * are found; getRoot returns the ConstraintLayout root.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentCelebrateNotificationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FontTextView btnContinue;

  public final FontTextView btnDiscard;

  public final AppCompatImageView cover;

  public final FontTextView tvDesc;

  public final FontTextView tvTitle;

  private FragmentCelebrateNotificationBinding(ConstraintLayout rootView,
      FontTextView btnContinue, FontTextView btnDiscard,
      AppCompatImageView cover, FontTextView tvDesc,
      FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnDiscard = btnDiscard;
    this.cover = cover;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCelebrateNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCelebrateNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params and does not attach. The manual addView
    // below does that, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_celebrate_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCelebrateNotificationBinding bind(View rootView) {
    int id;
    // The order is btn_continue, btn_discard, cover, tv_desc, then tv_title. For example, if both
    // buttons are present but cover is not, id holds R.id.cover when the break fires and the two
    // text lookups are skipped.
    missingId: {
      id = R.id.btn_continue;
      FontTextView btnContinue = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_discard;
      FontTextView btnDiscard = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      // The result is cast to AppCompatImageView. A view with this id of another class throws
      // ClassCastException rather than reporting a missing view.
      id = R.id.cover;
      AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only once every lookup has succeeded.
      return new FragmentCelebrateNotificationBinding((ConstraintLayout) rootView, btnContinue,
          btnDiscard, cover, tvDesc, tvTitle);
    }
    // The message is the fixed prefix plus the resource name of the first id not found.
    TypedDispatcher.throwNullPointer(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
