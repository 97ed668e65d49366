/*
 * Gives typed access to the views of the item_setting_pro layout: a ConstraintLayout root holding
 * three FontTextView descriptions, six AppCompatImageViews and a subscribe FontTextView. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated view straight to bind. bind looks up all ten children by id in a fixed
 * order and builds the holder only when every lookup succeeds. Otherwise it hands the resource
 * name of the first missing id to TypedDispatcher.throwNullPointer. The fields are final, so a
 * holder keeps pointing at the views it was built from for its whole life.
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

public final class ItemSettingProBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView desc1;

  @NonNull
  public final FontTextView desc2;

  @NonNull
  public final FontTextView desc3;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivContent1;

  @NonNull
  public final AppCompatImageView ivContent2;

  @NonNull
  public final AppCompatImageView ivContent3;

  /**
   * Held as an AppCompatImageView, as is tvPremium below, so text setters are not available on
   * either field.
   */
  @NonNull
  public final AppCompatImageView tvName;

  @NonNull
  public final AppCompatImageView tvPremium;

  @NonNull
  public final FontTextView tvSubscribe;

  private ItemSettingProBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView desc1,
      @NonNull FontTextView desc2, @NonNull FontTextView desc3,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivContent1,
      @NonNull AppCompatImageView ivContent2, @NonNull AppCompatImageView ivContent3,
      @NonNull AppCompatImageView tvName, @NonNull AppCompatImageView tvPremium,
      @NonNull FontTextView tvSubscribe) {
    this.rootView = rootView;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.image = image;
    this.ivContent1 = ivContent1;
    this.ivContent2 = ivContent2;
    this.ivContent3 = ivContent3;
    this.tvName = tvName;
    this.tvPremium = tvPremium;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingProBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from its
    // layout_ attributes. attachToRoot stays false so that bind always receives the layout's own
    // root rather than the parent, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_setting_pro, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingProBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the message below reports.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if desc_1 and desc_2
      // are found but desc_3 is not, id is R.id.desc_3 when the block is left and the remaining
      // seven lookups are never made.
      id = R.id.desc_1;
      // The cast assumes the view with this id is a FontTextView; a view of another class fails
      // with ClassCastException instead of taking the missing-view path.
      FontTextView desc1 = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc_2;
      FontTextView desc2 = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc_3;
      FontTextView desc3 = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_content_1;
      AppCompatImageView ivContent1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContent1 == null) {
        break missingId;
      }

      id = R.id.iv_content_2;
      AppCompatImageView ivContent2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContent2 == null) {
        break missingId;
      }

      id = R.id.iv_content_3;
      AppCompatImageView ivContent3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContent3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatImageView tvName = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_premium;
      AppCompatImageView tvPremium = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      FontTextView tvSubscribe = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast requires the passed
      // view to be a ConstraintLayout.
      return new ItemSettingProBinding((ConstraintLayout) rootView, desc1, desc2, desc3, image,
          ivContent1, ivContent2, ivContent3, tvName, tvPremium, tvSubscribe);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in something like id/desc_3 rather than a raw integer.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Runs only if throwNullPointer returns normally.
    return null;
  }
}
