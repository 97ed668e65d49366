/*
 * Wraps the slide hint layout, a LinearLayout root holding an OK button text view and a
 * description text view. Either inflate overload produces the root, adds it to the parent only on
 * request, and calls bind, which requires both ids and otherwise reports the missing one by name.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class LayoutHintSlideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontTextView btnHintOk;

    @NonNull
    public final FontTextView tvHintDesc;

    private LayoutHintSlideBinding(@NonNull LinearLayout rootView, @NonNull FontTextView btnHintOk,
            @NonNull FontTextView tvHintDesc) {
        this.rootView = rootView;
        this.btnHintOk = btnHintOk;
        this.tvHintDesc = tvHintDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutHintSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutHintSlideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false in the inflate call so the root is not added twice; the explicit addView
        // below is the only attach step, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_hint_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutHintSlideBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // btn_hint_ok is searched before tv_hint_desc, so it is the one named when both are
            // absent.
            id = R.id.btn_hint_ok;
            FontTextView btnHintOk = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnHintOk == null) {
                break missingId;
            }

            id = R.id.tv_hint_desc;
            FontTextView tvHintDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHintDesc == null) {
                break missingId;
            }

            // The cast makes a LinearLayout root a requirement of bind itself, not just of
            // inflate.
            return new LayoutHintSlideBinding((LinearLayout) rootView, btnHintOk, tvHintDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
