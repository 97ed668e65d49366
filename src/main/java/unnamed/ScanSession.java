package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.coroutines.Continuation;

/**
 * One export run of MagicEditorPage.exportPages. renderPage asks the page for the page's picture (renderPageBitmap in
 * EXPORT mode, the layers that show only an empty-slot placeholder left out) and scales it to the export size;
 * without the page (no loader view) it draws the background view and the layer views itself. Pages lie side by
 * side in the layout, each config.canvasWidth wide.
 */
public final class ScanSession {
    public ScanConfig config;
    public String tag;
    public LinkedHashSet keys;
    public BitmapLoader imageLoaderManager;

    /** The page at pageIndex as a new bitmap (answers at once; the continuation is not used). */
    public final Object renderPage(int pageIndex, Continuation continuation) {
        ScanConfig config = this.config;
        int width = Math.max(config.exportWidth, 1);
        int height = Math.max(config.exportHeight(), 1);
        BitmapLoader loader = this.imageLoaderManager;
        if (loader != null && loader.view instanceof MagicEditorPage) {
            Bitmap page = ((MagicEditorPage) loader.view).renderPageBitmap(pageIndex, RenderMode.EXPORT, false, true);
            if (page != null) {
                if (page.getWidth() == width && page.getHeight() == height) {
                    return page;
                }
                Bitmap scaled = Bitmap.createScaledBitmap(page, width, height, true);
                if (scaled != page) {
                    page.recycle();
                }
                return scaled;
            }
        }
        return drawPage(config, pageIndex, width, height, config.layers);
    }

    /** Draws the background and the given layer views of page pageIndex into a width x height bitmap. */
    public static Bitmap drawPage(ScanConfig config, int pageIndex, int width, int height, ArrayList layers) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        float scale = width / (float) Math.max(config.canvasWidth, 1);
        canvas.scale(scale, scale);
        canvas.translate(-(float) (pageIndex * config.canvasWidth), 0.0f);
        if (config.background != null) {
            drawView(canvas, config.background);
        }
        if (layers != null) {
            for (Object layer : layers) {
                if (layer instanceof View) {
                    drawView(canvas, (View) layer);
                }
            }
        }
        return bitmap;
    }

    private static void drawView(Canvas canvas, View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int saved = canvas.save();
        canvas.translate(view.getLeft(), view.getTop());
        canvas.concat(view.getMatrix());
        view.draw(canvas);
        canvas.restoreToCount(saved);
    }

    public final void release() {
        LinkedHashSet keys = this.keys;
        if (keys != null) {
            keys.clear();
        }
    }
}
