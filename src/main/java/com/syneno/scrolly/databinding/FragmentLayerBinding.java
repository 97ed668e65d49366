/*
 * Binds fragment_layer: a RecyclerView, two LinearLayouts under empty_layout and hint_layer, a
 * close image and two FontTextViews with an OK button, all under a ConstraintLayout root. Either
 * inflate overload inflates the layout and delegates to bind, which resolves all seven children by
 * id before constructing. The class only stores the views and sets no visibility, adapter or
 * content on any of them.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentLayerBinding implements ViewBinding {
    public final AppCompatImageView btnClose;

    public final FontTextView btnHintOk;

    public final LinearLayout emptyLayout;

    public final LinearLayout hintLayer;

    /**
     * Stored exactly as found under recycler_view; this binding configures nothing on it.
     */
    public final RecyclerView recyclerView;

    public final FontTextView tvHintDesc;

    public final FontTextView tvTitle;

    private final ConstraintLayout rootView;

    /**
     * Arguments follow the lookup order in bind. emptyLayout and hintLayer are both LinearLayout,
     * and tvHintDesc and tvTitle are both FontTextView, so swapping either pair would compile.
     */
    private FragmentLayerBinding(ConstraintLayout rootView, AppCompatImageView btnClose,
            FontTextView btnHintOk, LinearLayout emptyLayout, LinearLayout hintLayer,
            RecyclerView recyclerView, FontTextView tvHintDesc, FontTextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnHintOk = btnHintOk;
        this.emptyLayout = emptyLayout;
        this.hintLayer = hintLayer;
        this.recyclerView = recyclerView;
        this.tvHintDesc = tvHintDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * Passes a null parent and false, so the returned root has no parent and no parent-derived
     * layout params.
     */
    public static FragmentLayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root, which bind needs;
        // attaching happens on the next line only when requested.
        View root = inflater.inflate(R.layout.fragment_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLayerBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // Seven lookups run in field order; the first one returning null breaks out with its id
        // still in id.
        missingId: {
            id = R.id.btn_close;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btn_hint_ok;
            FontTextView btnHintOk = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnHintOk == null) {
                break missingId;
            }
            id = R.id.empty_layout;
            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.hint_layer;
            LinearLayout hintLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (hintLayer == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv_hint_desc;
            FontTextView tvHintDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHintDesc == null) {
                break missingId;
            }
            id = R.id.tv_title;
            FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all seven views were found; the cast requires a ConstraintLayout
            // root.
            return new FragmentLayerBinding((ConstraintLayout) rootView, btnClose, btnHintOk, emptyLayout, hintLayer, recyclerView, tvHintDesc, tvTitle);
        }
        // The message uses the resource name of the first missing id, e.g. a layout lacking only
        // tv_hint_desc reports that id.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
