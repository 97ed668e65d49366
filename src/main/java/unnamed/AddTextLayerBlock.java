/*
 * A coroutine body that runs once and adds a text record's view to an editor page held through a
 * WeakReference. It first copies any given pivot onto the record. It then uses the given picture
 * or, when there is none, renders one by laying out a StyleEditText with the record's attributes
 * and drawing it into a new bitmap of the record's scaled size. The picture then goes to the page
 * as a bitmap layer. Like its sibling blocks, create and invoke make and run a fresh copy for each
 * call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;

import com.syneno.scrolly.ui.weight.StyleEditText;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A slide template load's step on the main thread (ImageLoadContinuation): the text record's view goes on the editor
 * page. Without a picture made for it (the page does not draw through the video SDK), its text is drawn the way the
 * page draws a text record (a StyleEditText with the record's attributes, at the record's size). The pivot (fractions
 * of the element) becomes the record's pivot. kind: the merged original's kind (1 from ImageLoadContinuation, 0 from CollageItemLoader; the body is the same).
 */
public final class AddTextLayerBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeakReference pageRef;
    public final TextLayer layer;
    public final Bitmap bitmap;
    public final PointF pivot;
    public final int kind;

    public AddTextLayerBlock(WeakReference pageRef, TextLayer layer, Bitmap bitmap, PointF pivot, Continuation completion, int kind) {
        super(2, completion);
        this.pageRef = pageRef;
        this.layer = layer;
        this.bitmap = bitmap;
        this.pivot = pivot;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // kind is carried over so each copy keeps it; the body never reads it.
        return new AddTextLayerBlock(pageRef, layer, bitmap, pivot, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AddTextLayerBlock) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MagicEditorPage page = (MagicEditorPage) pageRef.get();
        if (page == null) {
            return Unit.INSTANCE;
        }
        // Without a pivot the record keeps the pivot values it already has.
        if (pivot != null) {
            layer.pivotX = pivot.x;
            layer.pivotY = pivot.y;
        }
        Bitmap picture = bitmap;
        if (picture == null) {
            // Both sides are clamped to at least 1 because a bitmap can't have a zero side; for
            // example, scaledWidth 0 and scaledHeight 40 give a 1x40 picture.
            int width = Math.max(layer.scaledWidth, 1);
            int height = Math.max(layer.scaledHeight, 1);
            picture = ImageUtils.createBitmapSafe(width, height, Bitmap.Config.ARGB_8888);
            // If no valid picture comes back, the step ends and the record is not added.
            if (!ImageUtils.isValidBitmap(picture)) {
                return Unit.INSTANCE;
            }
            // The view is never attached to a window, so it is measured and laid out by hand with
            // EXACTLY specs; without this it would have no size and draw nothing.
            StyleEditText textView = new StyleEditText(page.getContext(), null, 0, 6, null);
            textView.applyAttributes(layer.attributes);
            textView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
            textView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            textView.layout(0, 0, width, height);
            // Draws the laid-out text into the new bitmap through a Canvas over it.
            textView.draw(new Canvas(picture));
        }
        // false is passed to addBitmapLayer as given; a given bitmap and a rendered one take the
        // same path.
        page.addBitmapLayer(layer, picture, false);
        return Unit.INSTANCE;
    }
}
