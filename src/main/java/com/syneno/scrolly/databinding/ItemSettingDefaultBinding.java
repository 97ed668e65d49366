/*
 * Binds the item_setting_default layout, a ConstraintLayout settings row, into a holder with six
 * typed views: an action FrameLayout, an arrow and an icon image view, a SwitchCompat, a
 * FontTextView description and a GradientTextView title. The inflate overloads build the tree and
 * delegate to bind. bind looks up the six IDs in a fixed order and jumps to the shared failure
 * path at the first absent one; otherwise it casts the root and builds the holder.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.GradientTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemSettingDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout slot in the row. The binding resolves it alongside iconArrow and itemSwitch but
   * never changes the visibility of any of them.
   */
  @NonNull
  public final FrameLayout actionLayout;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final SwitchCompat itemSwitch;

  @NonNull
  public final FontTextView settingDesc;

  @NonNull
  public final AppCompatImageView settingIcon;

  @NonNull
  public final GradientTextView settingTitle;

  private ItemSettingDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionLayout, @NonNull AppCompatImageView iconArrow,
      @NonNull SwitchCompat itemSwitch, @NonNull FontTextView settingDesc,
      @NonNull AppCompatImageView settingIcon, @NonNull GradientTextView settingTitle) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.iconArrow = iconArrow;
    this.itemSwitch = itemSwitch;
    this.settingDesc = settingDesc;
    this.settingIcon = settingIcon;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated row itself. Attaching below with
    // addView keeps the layout params the parent generated during inflation.
    View root = inflater.inflate(R.layout.item_setting_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is action_layout, icon_arrow, item_switch, setting_desc, setting_icon,
    // setting_title. Because id is reassigned before each lookup, a row missing only setting_icon
    // reports setting_icon after the first four succeed.
    missingId: {
      id = R.id.action_layout;
      FrameLayout actionLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      AppCompatImageView iconArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.item_switch;
      SwitchCompat itemSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.setting_desc;
      FontTextView settingDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingDesc == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      AppCompatImageView settingIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.setting_title;
      // The title is cast to GradientTextView, not FontTextView as the description is, so a layout
      // that declares setting_title with another widget fails on this cast.
      GradientTextView settingTitle = (GradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      return new ItemSettingDefaultBinding((ConstraintLayout) rootView, actionLayout, iconArrow,
          itemSwitch, settingDesc, settingIcon, settingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
