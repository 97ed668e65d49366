/*
 * Wraps the guide bubble layout, a LinearLayout root with an image view point and a text view
 * tv_hint_desc. inflate builds the root, optionally adds it to a parent, and hands it to bind,
 * which looks up the two ids in order and builds the binding only when both exist.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class LayoutGuidBubbleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView point;

    @NonNull
    public final FontTextView tvHintDesc;

    private LayoutGuidBubbleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView point,
            @NonNull FontTextView tvHintDesc) {
        this.rootView = rootView;
        this.point = point;
        this.tvHintDesc = tvHintDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutGuidBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutGuidBubbleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding the root is left to the
        // attachToParent check, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.layout_guid_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutGuidBubbleBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // point is checked first, so if both ids are missing only point is named in the error.
            id = R.id.point;
            AppCompatImageView point = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (point == null) {
                break missingId;
            }

            id = R.id.tv_hint_desc;
            FontTextView tvHintDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHintDesc == null) {
                break missingId;
            }

            return new LayoutGuidBubbleBinding((LinearLayout) rootView, point, tvHintDesc);
        }
        // Reached only after a break, when id still holds the id of the view that was not found;
        // its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
