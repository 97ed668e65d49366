/*
 * Runs after a layout pass and switches on kind; only kind 6 does anything. For the cutout page it
 * removes itself and picks the source photo: the editor's original for the selected layer,
 * otherwise the layer's own bitmap. It installs that photo and a mutable copy with a canvas into
 * the CutoutEditView and computes a centred fit-inside matrix. It then refreshes the page's UI
 * state whether or not a photo was found.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewTreeObserver;

import com.syneno.scrolly.editor.cutout.CutoutEditView;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

/**
 * A page's first-layout step. Kind 6 (the cutout page): once its CutoutEditView has a size, hands it
 * the selected layer's photo (kept as the original, with an editable copy the brush works on), fits
 * the photo in the view and ends the page's loading step.
 */
public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        switch (this.kind) {
            case 6: {
                CutoutFragment page = (CutoutFragment) this.target;
                // Returning before the listener is removed keeps it registered, so a detached page
                // or a view not yet sized is retried on the next layout pass.
                if (!page.isAdded() || page.getView() == null) {
                    return;
                }
                CutoutEditView view = page.getBinding().cutoutView;
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                if (viewWidth <= 0 || viewHeight <= 0) {
                    return;
                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                EditLayer layer = AppContainer.getInstance().getSelectedChild();
                Bitmap original = null;
                if (layer != null && page.editorCallback instanceof MagicEditorPage) {
                    original = ((MagicEditorPage) page.editorCallback).getOriginalBitmap(layer);
                }
                if (!ImageUtils.isValidBitmap(original) && layer != null) {
                    original = layer.bitmap;
                }
                if (ImageUtils.isValidBitmap(original)) {
                    int width = original.getWidth();
                    int height = original.getHeight();
                    view.setMBitmapOrg(original);
                    // The copy is mutable ARGB_8888 so finalCanvas can draw on it while the
                    // original bitmap stays as it was.
                    view.currentBitmap = original.copy(Bitmap.Config.ARGB_8888, true);
                    view.finalCanvas = new Canvas(view.currentBitmap);
                    view.mBitmapWidth = width;
                    view.mBitmapHeight = height;
                    // Fit inside, then centre. Example: a 1000×500 view and a 2000×2000 photo give
                    // scale min(0.5, 0.25) = 0.25, a 500×500 image translated by (250, 0).
                    float scale = Math.min(viewWidth / (float) width, viewHeight / (float) height);
                    view.viewMatrix.setScale(scale, scale);
                    view.viewMatrix.postTranslate((viewWidth - width * scale) / 2.0f, (viewHeight - height * scale) / 2.0f);
                    view.mScaleMatrix.set(view.viewMatrix);
                    view.bitmapRect.set(0.0f, 0.0f, width, height);
                    // bitmapRect ends as the photo's bounds in view coordinates, and both scale
                    // fields start at the fit scale.
                    view.mScaleMatrix.mapRect(view.bitmapRect);
                    view.mInitialScale = scale;
                    view.mCurrentScale = scale;
                }
                page.updateUiState();
                break;
            }
            default:
                break;
        }
    }
}
