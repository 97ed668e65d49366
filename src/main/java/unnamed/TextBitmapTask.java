/*
 * Suspend step that turns a rendered text picture into a canvas text layer. create rebuilds the
 * task with the same captured values and a new completion, and addToPage does the canvas work.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.editor.bean.TextItemAttributes;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.lang.ref.WeakReference;

import kotlin.coroutines.Continuation;

/**
 * CollageItemLoader's main-thread step for a text element: the text's cropped picture becomes a text record of the
 * canvas with the element's attributes, placed where the element lies on the template canvas, and goes on the page.
 * width/height: the size the text was laid out at.
 */
public final class TextBitmapTask extends ElementLayerTask {
    public final TextItemAttributes attributes;

    public TextBitmapTask(Bitmap bitmap, int width, int height, TextItemAttributes attributes, CutoutViewModel model,
            TemplateElement element, SlideConfig config, WeakReference pageRef, Continuation completion) {
        super(bitmap, width, height, model, element, config, pageRef, completion);
        this.attributes = attributes;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TextBitmapTask(bitmap, width, height, attributes, model, element, config, pageRef, completion);
    }

    @Override
    protected final void addToPage(MagicEditorPage page) {
        TextLayer layer = AppContainer.getInstance().addMaskItem(bitmap);
        // The passed attributes object itself becomes the layer's, shared rather than copied.
        // applyLayerAttributes then writes the template's text and colour into that same object,
        // so it must run after this assignment. Only then does the layer go on the page, with
        // false as the flag.
        layer.attributes = attributes;
        TemplateLayers.applyLayerAttributes(model, layer, element, config);
        page.addBitmapLayer(layer, bitmap, false);
    }
}
