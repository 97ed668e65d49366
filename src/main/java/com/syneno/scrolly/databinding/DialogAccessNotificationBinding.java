/*
 * Binds the dialog_access_notification layout to its ConstraintLayout root and five required
 * children: two FontTextView controls, a cover image, and description and title texts. inflate
 * builds the tree and forwards it to bind. bind resolves each child under the root in a fixed
 * order and constructs the binding only if every one is present, otherwise it reports the first
 * absent id by resource name.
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

public final class DialogAccessNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both dialog controls are FontTextView instances rather than Button, and bind enforces that
   * type when it assigns the lookup result.
   */
  @NonNull
  public final FontTextView btnContinue;

  @NonNull
  public final FontTextView btnDiscard;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvTitle;

  private DialogAccessNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnContinue, @NonNull FontTextView btnDiscard,
      @NonNull AppCompatImageView cover, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnDiscard = btnDiscard;
    this.cover = cover;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccessNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccessNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot is false so the returned view is the
    // dialog root that bind casts.
    View root = inflater.inflate(R.layout.dialog_access_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccessNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break leaves it naming the missing view; with several
    // missing, the earliest in this order is reported.
    missingId: {
      id = R.id.btn_continue;
      FontTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_discard;
      FontTextView btnDiscard = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogAccessNotificationBinding((ConstraintLayout) rootView, btnContinue,
          btnDiscard, cover, tvDesc, tvTitle);
    }
    // Formats the failing id as package:id/name, for example ending in :id/btn_discard; return
    // null follows only if that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
