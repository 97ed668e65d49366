/*
 * Gives typed access to the fragment_image_picker layout's ConstraintLayout root and its two
 * required children, a GalleryMultiSelectGroupView and a FontTextView. inflate inflates the layout
 * and passes the root to bind, which looks up both children by id, casts them and stores them with
 * the root through the private constructor.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.gallery.GalleryMultiSelectGroupView;
import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentImagePickerBinding implements ViewBinding {
    public final GalleryMultiSelectGroupView galleryView;

    public final FontTextView hintLongPress;

    private final ConstraintLayout rootView;

    private FragmentImagePickerBinding(ConstraintLayout rootView,
            GalleryMultiSelectGroupView galleryView, FontTextView hintLongPress) {
        this.rootView = rootView;
        this.galleryView = galleryView;
        this.hintLongPress = hintLongPress;
    }

    public static FragmentImagePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentImagePickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passes false so that the inflater returns the inflated root, not parent. Attaching, when
        // requested, happens next through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_image_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentImagePickerBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // A lookup that returns null breaks out to the error path with id naming the missing view;
        // gallery_view is checked before hint_long_press, so it is reported first when both are
        // absent.
        missingId: {
            id = R.id.gallery_view;
            GalleryMultiSelectGroupView galleryView = (GalleryMultiSelectGroupView) ViewBindings.findChildViewById(rootView, id);
            if (galleryView == null) {
                break missingId;
            }
            id = R.id.hint_long_press;
            FontTextView hintLongPress = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (hintLongPress == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentImagePickerBinding((ConstraintLayout) rootView, galleryView, hintLongPress);
        }
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
