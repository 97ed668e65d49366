/*
 * Binds the item_faq_title layout: a FrameLayout root holding one required FontTextView, faqTitle.
 * inflate builds the tree and hands it to bind, which looks up faqTitle by ID and reports its
 * resource name when it is absent.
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

public final class ItemFaqTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView faqTitle;

  private ItemFaqTitleBinding(@NonNull FrameLayout rootView, @NonNull FontTextView faqTitle) {
    this.rootView = rootView;
    this.faqTitle = faqTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout params only; attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_faq_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.faq_title;
      FontTextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      // Reached only when faqTitle was found; the cast needs the root to be a FrameLayout.
      return new ItemFaqTitleBinding((FrameLayout) rootView, faqTitle);
    }
    // id still holds R.id.faq_title here, the single lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
