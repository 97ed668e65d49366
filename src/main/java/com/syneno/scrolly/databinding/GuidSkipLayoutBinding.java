/*
 * Binds the guid_skip_layout layout, whose root is a single FontTextView that also serves as the
 * skip button. Because there are no children, bind does no id lookups; it only checks for null and
 * casts the root.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class GuidSkipLayoutBinding implements ViewBinding {
    @NonNull
    private final FontTextView rootView;

    @NonNull
    public final FontTextView btnSkip;

    /**
     * rootView and btnSkip receive the same object from bind.
     */
    private GuidSkipLayoutBinding(@NonNull FontTextView rootView,
            @NonNull FontTextView btnSkip) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
    }

    @Override
    @NonNull
    public FontTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static GuidSkipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuidSkipLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the FontTextView itself; attachment, if
        // requested, happens below.
        View root = inflater.inflate(R.layout.guid_skip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuidSkipLayoutBinding bind(@NonNull View rootView) {
        // Unlike the other bindings, there are no children to look up, so a null root is the only
        // failure this method checks for.
        if (rootView == null) {
            TypedDispatcher.throwNullPointer("rootView");
            return null;
        }

        // The root view is the button, so no lookup is needed; the cast requires the layout's top
        // element to be a FontTextView.
        FontTextView btnSkip = (FontTextView) rootView;

        return new GuidSkipLayoutBinding((FontTextView) rootView, btnSkip);
    }
}
