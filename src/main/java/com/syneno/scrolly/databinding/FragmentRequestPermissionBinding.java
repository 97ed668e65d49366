/*
 * Inflates the fragment_request_permission layout and gives callers typed references to its
 * ConstraintLayout root and ten child views looked up by id. Both inflate overloads end in bind,
 * and bind can also be called on a view inflated elsewhere. bind resolves every child before it
 * calls the private constructor, so an instance is never built with a view absent. If a child is
 * absent, its id becomes the error message instead. The object holds no state beyond these final
 * view references.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentRequestPermissionBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnAllow;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final FontTextView desc;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final SwitchCompat itemSwitch;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Declared as plain View, so bind stores whatever view carries the mask id without any cast.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvTitle;

  private FragmentRequestPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnAllow, @NonNull AppCompatImageView btnClose,
      @NonNull FontTextView desc, @NonNull AppCompatImageView image,
      @NonNull SwitchCompat itemSwitch, @NonNull AppCompatImageView ivImage, @NonNull View mask,
      @NonNull FontTextView title, @NonNull FontTextView tvDesc, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnClose = btnClose;
    this.desc = desc;
    this.image = image;
    this.itemSwitch = itemSwitch;
    this.ivImage = ivImage;
    this.mask = mask;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent,
    // which is the view bind expects, while parent still supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestPermissionBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_allow;
      // A view found under this id but of another class fails at this cast with ClassCastException
      // rather than reaching the missing-id path.
      FontTextView btnAllow = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.desc;
      FontTextView desc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_switch;
      SwitchCompat itemSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The root cast requires the layout's top element to be a ConstraintLayout, and every local
      // is non-null by this point.
      return new FragmentRequestPermissionBinding((ConstraintLayout) rootView, btnAllow, btnClose,
          desc, image, itemSwitch, ivImage, mask, title, tvDesc, tvTitle);
    }
    // id still holds the last id tried, so only the first absent view is named. For example, if
    // btn_allow resolves but btn_close does not, getResourceName yields <package>:id/btn_close and
    // the message ends with that.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
