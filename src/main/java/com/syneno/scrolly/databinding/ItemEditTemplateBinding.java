/*
 * Gives typed access to the six required child views of the item_edit_template layout. Either
 * inflate overload builds the view tree and passes it to bind, which finds each child by ID and
 * constructs the binding only when all of them are present; otherwise it reports the first missing
 * ID.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemEditTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView downloadStatus;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final AppCompatImageView pro;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final AppCompatImageView unlock;

  private ItemEditTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView downloadStatus, @NonNull AppCompatImageView icon,
      @NonNull FontTextView name, @NonNull AppCompatImageView pro,
      @NonNull FrameLayout progress, @NonNull AppCompatImageView unlock) {
    this.rootView = rootView;
    this.downloadStatus = downloadStatus;
    this.icon = icon;
    this.name = name;
    this.pro = pro;
    this.progress = progress;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_edit_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so breaking out of this block leaves id naming
    // the first missing child: if download_status and icon are found but name is not, id ends as
    // R.id.name.
    missingId: {
      id = R.id.download_status;
      AppCompatImageView downloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pro;
      AppCompatImageView pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.unlock;
      AppCompatImageView unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // Casting the root to FrameLayout means a layout with another root type throws
      // ClassCastException here.
      return new ItemEditTemplateBinding((FrameLayout) rootView, downloadStatus, icon, name, pro,
          progress, unlock);
    }
    // getResourceName turns the numeric ID into a readable name for the message; the trailing
    // return null is reached only if the call before it returns.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
