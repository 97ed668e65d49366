/*
 * The same Runnable runs twice. First it runs on a worker to load a bitmap. Then it posts itself
 * to the page and runs again on the page's thread to deliver the result. The done flag switches
 * between the two passes, and the bitmap field carries the result from the first pass to the
 * second.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import kotlin.jvm.functions.Function1;

/**
 * MagicEditorPage.loadImage's work, run off the main thread: the layer's picture at path (through the editor's renderer
 * when the page has one, else decoded from the file), handed to onLoaded on the main thread (null when none could be read).
 */
public final class PageImageLoadTask implements Runnable {
    public final MagicEditorPage page;
    public final ResizableLayer layer;
    public final String path;
    public final Function1 onLoaded;
    public Bitmap bitmap;
    public boolean done;

    public PageImageLoadTask(MagicEditorPage page, ResizableLayer layer, String path, Function1 onLoaded) {
        this.page = page;
        this.layer = layer;
        this.path = path;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void run() {
        // Second pass, reached through page.post: it only delivers the stored result, which may be
        // null.
        if (this.done) {
            this.onLoaded.invoke(this.bitmap);
            return;
        }
        Bitmap loaded = null;
        try {
            loaded = MagicEditorPage.loadLayerBitmap(this.page, this.layer, this.path);
        } catch (Throwable error) {
            error.printStackTrace();
        }
        // The file decode is tried only when the renderer gave nothing, the path is non-empty and
        // the file exists. Otherwise loaded stays null and null is delivered.
        if (loaded == null && this.path.length() != 0 && FileUtils.exists(this.path)) {
            try {
                loaded = ItemIdCounter.loadBitmap(this.page.getContext(), this.path, 3);
            } catch (Throwable error) {
                error.printStackTrace();
            }
        }
        // The result is stored and done is set before the post, so the reposted run takes the
        // delivery branch instead of loading again.
        this.bitmap = loaded;
        this.done = true;
        this.page.post(this);
    }
}
