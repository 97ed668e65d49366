package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MagicEditorPage.renderItem's answer when a selectable clip had no view yet (kind 2): the picture loaded from path goes
 * onto the page for the clip (as renderItem does for a clip that has its view), then the clip is refreshed and its
 * transform routed. Nothing happens when no picture came back.
 */
public final class LoadCallback implements Function1<Object, Object> {
    public final int kind;
    public final MagicEditorPage page;
    public final EditLayer layer;
    public final String path;

    public LoadCallback(int kind, MagicEditorPage page, EditLayer layer, String path) {
        this.kind = kind;
        this.page = page;
        this.layer = layer;
        this.path = path;
    }

    @Override
    public final Object invoke(Object bitmap) {
        if (!(bitmap instanceof Bitmap) || !ImageUtils.isValidBitmap((Bitmap) bitmap)) {
            return Unit.INSTANCE;
        }
        EditorCallback.addElement(this.page, (ResizableLayer) this.layer, (Bitmap) bitmap, false);
        this.page.refreshItem(this.layer);
        this.page.routeEditEvent(this.layer);
        return Unit.INSTANCE;
    }
}
