/*
 * Holds the views of the item_tab_sticker layout: a LinearLayout root with a ProgressBar, an
 * AppCompatImageView icon and a FontTextView title. inflate inflates the layout, adds it to the
 * parent only on request, and calls bind. bind resolves progress_Bar, tab_icon and tab_title in
 * that order and builds the holder only when all three are found. It stops at the first one that
 * is absent and passes that id's resource name to TypedDispatcher.throwNullPointer.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemTabStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final FontTextView tabTitle;

  private ItemTabStickerBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView tabIcon, @NonNull FontTextView tabTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tabIcon = tabIcon;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root even when a parent is
    // given; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_tab_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabStickerBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that it still names the failed lookup after a break.
    int id;
    missingId: {
      // Example: if progress_Bar is found but tab_icon is not, the break leaves id as
      // R.id.tab_icon and tab_title is never searched.
      id = R.id.progress_Bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      AppCompatImageView tabIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_title;
      FontTextView tabTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Only reached with all three children non-null; the root must be a LinearLayout for this
      // cast.
      return new ItemTabStickerBinding((LinearLayout) rootView, progressBar, tabIcon, tabTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
