/*
 * Subclass of AppCompatEditText whose three standard view constructors all pass straight to the
 * superclass, so it adds no behaviour of its own; any styling comes from layout attributes and the
 * theme.
 */
package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text input in layouts, the editable counterpart of FontTextView.
 */
public class FontEditTextView extends AppCompatEditText {

    public FontEditTextView(Context context) {
        super(context);
    }

    public FontEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
