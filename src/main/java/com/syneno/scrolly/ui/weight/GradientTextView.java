/*
 * Sets a horizontal LinearGradient as the text paint's shader every time the view's size changes,
 * reading both colour resources afresh. Because the gradient runs from x 0 to the full view width,
 * text narrower than the view shows only part of the colour range.
 */
package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import scroll.collage.carousel.insmix.R;

/**
 * Text painted with a left-to-right gradient from the app's theme colour to the subscribe colour.
 */
public final class GradientTextView extends FontTextView {

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shader spans the view's width, so it is rebuilt whenever the width changes.
        int start = getContext().getColor(R.color.app_theme_color);
        int end = getContext().getColor(R.color.subscribe_theme_color);
        // A width of 0 clears the shader instead, since a gradient from 0 to 0 would have no
        // length.
        getPaint().setShader(w > 0 ? new LinearGradient(0.0f, 0.0f, w, 0.0f, start, end, Shader.TileMode.CLAMP) : null);
        invalidate();
    }
}
