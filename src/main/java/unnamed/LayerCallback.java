/*
 * Answer for one child of a group: a valid picture goes to the child's view, and every answer,
 * loaded or not, raises a count shared by the group's children, so the last answer shows the group
 * again.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MagicEditorPage.renderItem's answer to loadImageInfo for one child of a group (kind 0: an image item of a sticker
 * group, 1: a clip of a mask group). The page hides the group while its children load; a loaded picture goes to the
 * child's view, and once every visible child has answered the group is shown again.
 */
public final class LayerCallback implements Function2<Object, Object, Object> {
    public final MagicEditorPage page;
    public final ResizableLayer item;
    public final LoadedChildCounter counter;
    public final int expected;
    public final View group;
    public final int kind;

    public LayerCallback(MagicEditorPage page, ResizableLayer item, LoadedChildCounter counter, int expected, View group, int kind) {
        this.page = page;
        this.item = item;
        this.counter = counter;
        this.expected = expected;
        this.group = group;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object bitmap, Object loaded) {
        // A failed or invalid load still counts below, so one missing picture does not leave the
        // group hidden.
        if (bitmap instanceof Bitmap && ImageUtils.isValidBitmap((Bitmap) bitmap)) {
            EditorCallback.refreshLayer(this.page, this.item, (Bitmap) bitmap, false);
        }
        LoadedChildCounter info = this.counter;
        info.count++;
        // Example: with expected 3, the third answer makes count 3 and shows the group. Later
        // answers find it already visible, and a null group only counts.
        if (info.count >= this.expected && this.group != null && this.group.getVisibility() != View.VISIBLE) {
            this.group.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
