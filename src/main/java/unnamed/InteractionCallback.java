/*
 * Function2 whose first argument is the loaded picture; it hands that picture to
 * EditorCallback.refreshLayer for the stored layer with false, and always returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MagicEditorPage.renderItem's answer to loadImageInfo for a layer shown once its picture is there (kind 0): a loaded
 * picture goes to the layer's view.
 */
public final class InteractionCallback implements Function2<Object, Object, Object> {
    public final MagicEditorPage page;
    public final int kind;
    public final EditLayer layer;

    public InteractionCallback(MagicEditorPage page, int kind, EditLayer layer) {
        this.page = page;
        this.kind = kind;
        this.layer = layer;
    }

    @Override
    public final Object invoke(Object bitmap, Object loaded) {
        // All three must hold: a Bitmap, valid by ImageUtils.isValidBitmap, and a ResizableLayer
        // target; otherwise the result is dropped, and the second argument is never read.
        if (bitmap instanceof Bitmap && ImageUtils.isValidBitmap((Bitmap) bitmap) && this.layer instanceof ResizableLayer) {
            EditorCallback.refreshLayer(this.page, (ResizableLayer) this.layer, (Bitmap) bitmap, false);
        }
        return Unit.INSTANCE;
    }
}
