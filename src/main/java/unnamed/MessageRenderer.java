/*
 * Builds a throwaway MessageBubbleView from the attributes, then sizes and lays it out with no
 * parent, so it can be measured or drawn without being on screen. measure and render each build
 * their own view through layout, so two calls with the same attributes lay the bubble out twice.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.syneno.scrolly.editor.bean.MessageItemAttributes;
import com.syneno.scrolly.ui.weight.MessageBubbleView;

import kotlin.Pair;

/**
 * A message bubble drawn off screen from its attributes, as the message editor shows it (MessageBubbleView with the
 * attributes and text, at its own wrapped size): measure gives that size, render the picture (CollageItemLoader).
 */
public final class MessageRenderer {
    /**
     * Static helpers only; no instances are made.
     */
    private MessageRenderer() {
    }

    private static MessageBubbleView layout(Context context, MessageItemAttributes attributes) {
        MessageBubbleView bubble = new MessageBubbleView(context, null);
        bubble.applyAttributes(attributes);
        bubble.setText(attributes.getText());
        // UNSPECIFIED in both directions lets the bubble pick its own size from its text and style
        // instead of fitting a parent.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bubble.measure(unspecified, unspecified);
        // Laid out at the origin, so drawing into a canvas of the measured size covers the whole
        // bubble.
        bubble.layout(0, 0, bubble.getMeasuredWidth(), bubble.getMeasuredHeight());
        return bubble;
    }

    /** The bubble's width and height in pixels. */
    public static Pair measure(Context context, MessageItemAttributes attributes) {
        MessageBubbleView bubble = layout(context, attributes);
        // The Pair holds boxed Integers: width first, then height.
        return new Pair(bubble.getMeasuredWidth(), bubble.getMeasuredHeight());
    }

    /** The bubble's picture, or null when it has no size. */
    public static Bitmap render(Context context, MessageItemAttributes attributes) {
        MessageBubbleView bubble = layout(context, attributes);
        int width = bubble.getMeasuredWidth();
        int height = bubble.getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        // A bitmap that cannot be made or is not valid gives null, the same result as a zero-size
        // bubble.
        Bitmap picture = ImageUtils.createBitmapSafe(width, height, Bitmap.Config.ARGB_8888);
        if (!ImageUtils.isValidBitmap(picture)) {
            return null;
        }
        bubble.draw(new Canvas(picture));
        return picture;
    }
}
