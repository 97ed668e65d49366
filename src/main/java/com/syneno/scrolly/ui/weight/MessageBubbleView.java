/*
 * Editable text drawn as a chat bubble: a rounded GradientDrawable serves as the background, and a
 * triangular tail is painted in onDraw before the text. The constructor sets a blue default and
 * density-scaled padding. applyAttributes copies the bubble colour to both the background and the
 * tail paint, stores the tail side for onDraw, and sets text colour, hint, size, gravity and
 * typeface. It can be called again to restyle; the attributes object is not kept.
 */
package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import com.syneno.scrolly.editor.bean.MessageItemAttributes;

import java.io.File;

/**
 * The text field of the message editor, drawn as a chat bubble in the colours, size, font and
 * tail side of a MessageItemAttributes.
 */
public final class MessageBubbleView extends AppCompatEditText {
    public static final int TYPE_DEFAULT = MessageItemAttributes.BUBBLE_TYPE_BLUE;
    public static final int DEFAULT_STYLE = MessageItemAttributes.TAIL_RIGHT;

    /**
     * A single drawable is reused as the background, and applyAttributes recolours it in place.
     */
    private final GradientDrawable bubble = new GradientDrawable();
    private final Paint tailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tail = new Path();
    /**
     * Read on every onDraw; any value other than TAIL_LEFT puts the tail on the right.
     */
    private int tailDirection = DEFAULT_STYLE;

    public MessageBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 18 dp corners, for example 54 px at density 3.
        this.bubble.setCornerRadius(18.0f * density);
        this.bubble.setColor(MessageItemAttributes.COLOR_BUBBLE_BLUE);
        this.tailPaint.setColor(MessageItemAttributes.COLOR_BUBBLE_BLUE);
        setBackground(this.bubble);
        // 14 dp of side padding and 8 dp top and bottom; at density 2.5 that is 35 px and 20 px.
        int padH = Math.round(14.0f * density);
        int padV = Math.round(8.0f * density);
        setPadding(padH, padV, padH, padV);
    }

    public final void applyAttributes(MessageItemAttributes attributes) {
        this.bubble.setColor(attributes.getBubbleColor());
        this.tailPaint.setColor(attributes.getBubbleColor());
        this.tailDirection = attributes.getTailDirection();
        setBackground(this.bubble);
        setTextColor(attributes.getTextColor());
        // The hint keeps the text colour's RGB with alpha forced to 0x80, so a text colour of
        // 0xFF112233 gives a hint of 0x80112233.
        setHintTextColor((attributes.getTextColor() & 0x00FFFFFF) | 0x80000000);
        // A size of 0 or less keeps the current text size.
        if (attributes.getTextSize() > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, attributes.getTextSize());
        }
        // The tail side decides which edge the bubble's text keeps to.
        int side = attributes.getTailDirection() == MessageItemAttributes.TAIL_LEFT ? Gravity.START : Gravity.END;
        setGravity(side | Gravity.CENTER_VERTICAL);
        String fontPath = attributes.getFontPath();
        Typeface typeface = Typeface.DEFAULT;
        if (fontPath != null && fontPath.length() != 0) {
            // A font path is a downloaded file or, failing that, a file in the app's assets.
            try {
                typeface = new File(fontPath).isFile()
                        ? Typeface.createFromFile(fontPath)
                        : Typeface.createFromAsset(getContext().getAssets(), fontPath);
            } catch (RuntimeException e) {
                // An unreadable font leaves the default face.
            }
        }
        // Always applied, so a null or empty path resets any earlier custom font to
        // Typeface.DEFAULT.
        setTypeface(typeface);
    }

    /** The tail: the bubble's bottom corner on the tail side drawn square and pointed outwards. */
    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // The tail unit is 10 dp; the triangle's base along the bottom edge and its height are
        // both 1.6 units, so 16 dp by 16 dp.
        float size = 10.0f * getResources().getDisplayMetrics().density;
        this.tail.reset();
        if (this.tailDirection == MessageItemAttributes.TAIL_LEFT) {
            this.tail.moveTo(0.0f, h);
            this.tail.lineTo(size * 1.6f, h);
            this.tail.lineTo(size, h - size * 1.6f);
        } else {
            this.tail.moveTo(w, h);
            this.tail.lineTo(w - size * 1.6f, h);
            this.tail.lineTo(w - size, h - size * 1.6f);
        }
        this.tail.close();
        canvas.save();
        // Translating by the scroll offset keeps the tail fixed to the bubble's bottom corner
        // while the text content scrolls.
        canvas.translate(getScrollX(), getScrollY());
        canvas.drawPath(this.tail, this.tailPaint);
        canvas.restore();
        // The text is drawn after the tail, so the tail never covers it.
        super.onDraw(canvas);
    }
}
