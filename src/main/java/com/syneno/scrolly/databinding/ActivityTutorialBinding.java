/*
 * Binds the activity_tutorial layout to typed fields: the ConstraintLayout root plus five required
 * children. inflate produces the unattached tree, optionally adds it to a parent, and passes it to
 * bind. bind searches for each child under the root in a fixed order and builds the object only
 * when every search succeeds; otherwise the first missing id is reported by resource name.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ActivityTutorialBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout root must
   * be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout layoutBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Resolved as a descendant, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View topSpace;

  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout layoutBar,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout,
      @NonNull View topSpace) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutBar = layoutBar;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root proper layout params while
    // still returning the root itself for bind to cast.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves it naming the missing view; the order of
    // searches decides which id is reported when more than one is absent.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      LinearLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new ActivityTutorialBinding((ConstraintLayout) rootView, ivClose, layoutBar,
          recyclerView, rootLayout, topSpace);
    }
    // getResourceName turns the id into package:id/name text for the message; return null runs
    // only if the call before it returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
