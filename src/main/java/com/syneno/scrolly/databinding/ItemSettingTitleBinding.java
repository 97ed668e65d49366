/*
 * Wraps the item_setting_title layout, whose FrameLayout root contains one FontTextView,
 * setting_title. Both inflate overloads inflate the layout and pass its root to bind. bind then
 * looks up that single child and either builds the holder or reports the child's resource name
 * through TypedDispatcher.throwNullPointer.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemSettingTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView settingTitle;

  private ItemSettingTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView settingTitle) {
    this.rootView = rootView;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the returned view is the layout
    // root that bind expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_setting_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingTitleBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the id constant is used directly in both the
    // lookup and the message.
    FontTextView settingTitle = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.setting_title);
    if (settingTitle == null) {
      TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.setting_title)));
      return null;
    }

    // The root must be a FrameLayout or this cast throws ClassCastException.
    return new ItemSettingTitleBinding((FrameLayout) rootView, settingTitle);
  }
}
