/*
 * Connects a GAKit engine to a FilterTextureView2. Whenever the engine asks for an input mask
 * bitmap, it returns whatever the editor's segmentMask field holds at that moment and ignores the
 * scene argument.
 */
package unnamed;

import android.graphics.Bitmap;

import com.telvivo.gakit.GAKit;
import com.telvivo.gakit.GAScene;

public final class MaskListenerAdapter implements GAKit.GAKitListener {
    public final FilterTextureView2 editor;

    public MaskListenerAdapter(FilterTextureView2 filterTextureView2) {
        this.editor = filterTextureView2;
    }

    @Override
    public final Bitmap onRequireInputBitmapMask(GAScene gAScene) {
        return editor.segmentMask;
    }
}
