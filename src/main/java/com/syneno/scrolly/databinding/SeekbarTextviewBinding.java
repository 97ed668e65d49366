/*
 * Binds a LinearLayout that holds a SeekBar and a FontTextView. inflate produces the layout either
 * detached or added to a parent. bind requires both children before it builds the binding, so
 * neither field is null in a returned instance. Nothing here links the two views, so any syncing
 * of the SeekBar value into the text is up to callers.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class SeekbarTextviewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SeekBar seekbar;
    public final FontTextView seekbarTextview;

    private SeekbarTextviewBinding(LinearLayout rootView, SeekBar seekbar,
            FontTextView seekbarTextview) {
        this.rootView = rootView;
        this.seekbar = seekbar;
        this.seekbarTextview = seekbarTextview;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * viewGroup must be non-null when attachToParent is true, because addView is called on it.
     */
    public static SeekbarTextviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.seekbar_textview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SeekbarTextviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Looks up seekbar first and then seekbar_textview, with i following each lookup. If both are
     * missing, the message names seekbar; if only the text view is missing, it names
     * seekbar_textview.
     */
    public static SeekbarTextviewBinding bind(View view) {
        int i = R.id.seekbar;
        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, i);
        if (seekBar != null) {
            i = R.id.seekbar_textview;
            FontTextView seekbarTextview = (FontTextView) ViewBindings.findChildViewById(view, i);
            if (seekbarTextview != null) {
                return new SeekbarTextviewBinding((LinearLayout) view, seekBar, seekbarTextview);
            }
        }
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
