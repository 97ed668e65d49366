/*
 * Turns template elements into canvas layers. createLayer runs a factory on the main dispatcher
 * and suspends until the factory returns. applyLayerAttributes then fits the layer it made to its
 * element's spot.
 */
package unnamed;

import android.graphics.Color;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The editor view model's steps of a slide template load (ImageLoadContinuation): a layer record is made on the main
 * thread (the canvas' item list is the UI's), then placed where its template element lies.
 */
public final class TemplateLayers {
    private TemplateLayers() {
    }

    /** Runs a layer factory (CollageLayerFactory, BitmapLayerFactory, SizedLayerFactory) on the main thread; its record. */
    public static Object createLayer(CutoutViewModel model, Function2 factory, Continuation continuation) {
        // Returns withContext's value: the factory's result, or the suspended marker when the
        // caller has to wait.
        return BuildersKt.withContext(Dispatchers.getMain(), factory, continuation);
    }

    /**
     * Places the record on the canvas where the element lies on the template canvas (scaled from the template's
     * size to the canvas' size, turned by the element's rotation); a text record takes the element's text and colour.
     */
    public static void applyLayerAttributes(CutoutViewModel model, EditLayer layer, TemplateElement element, SlideConfig config) {
        if (layer instanceof TextLayer && element instanceof TextElement) {
            TextElement text = (TextElement) element;
            TextLayer textLayer = (TextLayer) layer;
            textLayer.attributes.setText(text.text, true);
            // parseColor throws IllegalArgumentException on a string it cannot read, which ends
            // the call before any placement.
            textLayer.attributes.setTextColor(Color.parseColor(text.color), true);
        }
        if (!(layer instanceof ResizableLayer)) {
            return;
        }
        ResizableLayer record = (ResizableLayer) layer;
        CollageCanvas canvas = AppContainer.getInstance();
        // A template width of 0 falls back to scale 1, and a template height of 0 to the
        // horizontal scale. For example, a 1000-wide template on a 1080-wide canvas gives 1.08, so
        // a 500-wide element becomes 540.
        float scaleX = config.width > 0 ? (float) canvas.width / config.width : 1.0F;
        float scaleY = config.height > 0 ? (float) canvas.height / config.height : scaleX;
        float width = element.width * scaleX;
        float height = element.height * scaleY;
        // Returning here avoids dividing by a zero layer width and leaves the layer where it was.
        if (record.scaledWidth <= 0 || width <= 0.0F) {
            return;
        }
        // One uniform scale comes from the width alone, e.g. 540 / 270 = 2, so the height follows
        // the layer's own aspect. The post operations then apply in order: scale, then rotation
        // about the scaled element's centre, then the move to its scaled corner.
        float scale = width / record.scaledWidth;
        record.matrix.reset();
        record.transform.setScale(scale);
        record.matrix.postScale(scale, scale);
        record.matrix.postRotate(element.rotation, width / 2.0F, height / 2.0F);
        record.matrix.postTranslate(element.left * scaleX, element.top * scaleY);
        record.refreshTransform();
    }
}
