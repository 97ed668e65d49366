/*
 * Binds the item_faq_item layout, whose root is an ExpandableLayout, to typed fields for its
 * description, expand icon, image and title. inflate builds the tree and passes it to bind, which
 * looks up four children by ID, takes the root itself as expandableLayout, and builds the binding
 * only when every lookup succeeds.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.ExpandableLayout;
import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ItemFaqItemBinding implements ViewBinding {
  @NonNull
  private final ExpandableLayout rootView;

  @NonNull
  public final FontTextView desc;

  @NonNull
  public final ImageView expandIcon;

  /**
   * Refers to the same view as rootView, since bind fills both from the one root.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView title;

  private ItemFaqItemBinding(@NonNull ExpandableLayout rootView, @NonNull FontTextView desc,
      @NonNull ImageView expandIcon, @NonNull ExpandableLayout expandableLayout,
      @NonNull AppCompatImageView image, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.expandIcon = expandIcon;
    this.expandableLayout = expandableLayout;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ExpandableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only provides layout params; the explicit addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it holds the ID of the first missing
    // child, e.g. R.id.expand_icon when desc is found and expand_icon is not.
    missingId: {
      id = R.id.desc;
      FontTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.expand_icon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById searches only
      // the root's descendants; a root of another type throws ClassCastException.
      ExpandableLayout expandableLayout = (ExpandableLayout) rootView;

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemFaqItemBinding((ExpandableLayout) rootView, desc, expandIcon, expandableLayout,
          image, title);
    }
    // Builds the error text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
