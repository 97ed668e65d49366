/*
 * Adds one message element to a page during template loading, reusing ElementLayerTask's coroutine
 * flow and adding only the element-specific addToPage step. The rendered bubble is written to the
 * app's files first, so the record can name its file path. It then becomes a sticker layer that
 * carries the attributes, is placed from the template element and config, and is added to the
 * page.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.editor.bean.MessageItemAttributes;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.File;
import java.lang.ref.WeakReference;

import kotlin.coroutines.Continuation;

/**
 * CollageItemLoader's main-thread step for a message element: the rendered bubble becomes a message record as the
 * message editor makes one (its picture saved as the record's file, a copy of the attributes kept with it), placed
 * where the element lies on the template canvas, and goes on the page. width/height: the bubble's measured size.
 */
public final class MessageBitmapTask extends ElementLayerTask {
    /**
     * The bubble's style and text, carried into the record through copyAttributes.
     */
    public final MessageItemAttributes attributes;

    public MessageBitmapTask(Bitmap bitmap, int width, int height, MessageItemAttributes attributes, CutoutViewModel model,
            TemplateElement element, SlideConfig config, WeakReference pageRef, Continuation completion) {
        super(bitmap, width, height, model, element, config, pageRef, completion);
        this.attributes = attributes;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Passes attributes along with the base slots, so a relaunch builds the same message.
        return new MessageBitmapTask(bitmap, width, height, attributes, model, element, config, pageRef, completion);
    }

    @Override
    protected final void addToPage(MagicEditorPage page) {
        // The file name holds the current time in milliseconds and lives under the page context's
        // files directory.
        String path = new File(page.getContext().getFilesDir(), "message_" + System.currentTimeMillis() + ".png").getPath();
        // Saved before the layer is made, so primaryName points at a file that has already been
        // written.
        BitmapSaver.save(bitmap, path);
        ShapeLayer layer = AppContainer.getInstance().addStickerItem(bitmap);
        layer.primaryName = path;
        layer.messageAttributes = MessageItemAttributes.Companion.copyAttributes(attributes);
        // Position and size come from the template element and slide config before the page shows
        // the layer.
        TemplateLayers.applyLayerAttributes(model, layer, element, config);
        page.addImageLayer(layer, bitmap, false);
    }
}
