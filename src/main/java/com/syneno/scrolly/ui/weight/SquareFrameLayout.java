/*
 * Overrides only onMeasure and passes the width spec for both sides, so the frame and its children
 * are measured as a square of the width, and the parent's height spec is ignored.
 */
package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame whose height always equals its measured width, for grid cells.
 */
public final class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for both sides, so the children are laid out in a square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
