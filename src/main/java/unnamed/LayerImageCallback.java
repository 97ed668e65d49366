/*
 * Load answer for one layer: a valid bitmap goes to the page's setLayerBitmap together with the
 * force flag chosen when the load began.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** MagicEditorPage.reloadLayerImage's answer: the layer's picture, loaded again from its source, goes to its view. */
public final class LayerImageCallback implements Function1<Object, Object> {
    public final MagicEditorPage page;
    public final ResizableLayer layer;
    public final boolean force;

    public LayerImageCallback(MagicEditorPage page, ResizableLayer layer, boolean force) {
        this.page = page;
        this.layer = layer;
        this.force = force;
    }

    @Override
    public final Object invoke(Object bitmap) {
        // Anything else, whether a failed load or an invalid bitmap, is dropped, and the layer's
        // view is left as it was.
        if (bitmap instanceof Bitmap && ImageUtils.isValidBitmap((Bitmap) bitmap)) {
            this.page.setLayerBitmap(this.layer, (Bitmap) bitmap, this.force);
        }
        return Unit.INSTANCE;
    }
}
