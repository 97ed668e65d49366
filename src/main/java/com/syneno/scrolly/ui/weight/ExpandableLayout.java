/*
 * A LinearLayout forced to vertical: the constructor sets the orientation after the superclass has
 * read the XML attributes, so any orientation given in the layout is overridden.
 */
package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of a question-and-answer row: a vertical column whose answer part the list shows or hides.
 */
public final class ExpandableLayout extends LinearLayout {

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
