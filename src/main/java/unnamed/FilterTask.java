/*
 * Coroutine body for two filter panel steps. Its kind is fixed by the constructor used, and create
 * rebuilds the same kind with the same fields. Kind 0 marks the fragment's magic step done, clears
 * the pending filter, stops the row's progress, and applies the filter if the fragment is still
 * added. Any other kind writes the bitmap as PNG to path, restores the clip's original source if
 * the write fails, and then asks the host for a full reload of the clip.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Two steps of the filter panel, by kind. 0 (FilterEditorFragment.applyMagicFilter): a filter that needs a body mask
 * of the photo; no mask maker runs here (the matting engine is a host), so the filter is shown as it is once the photo
 * is there and its row stops loading. 1 (the panel's apply for a clip of a grid or group with such a filter): the
 * filtered picture is written to the clip's new file (path, PNG) and the editor page reloads the clip.
 */
public final class FilterTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final FilterEditorFragment fragment;
    public final FilterItem item;
    public final String path;
    public final Bitmap bitmap;
    public final EditorCallback host;
    public final ElementItem clip;

    /**
     * Kind 0 constructor; host and clip stay null.
     */
    public FilterTask(FilterEditorFragment fragment, FilterItem item, String path, Bitmap bitmap, Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.fragment = fragment;
        this.item = item;
        this.path = path;
        this.bitmap = bitmap;
        this.host = null;
        this.clip = null;
    }

    /**
     * Kind 1 constructor; item stays null.
     */
    public FilterTask(EditorCallback host, ElementItem clip, Bitmap bitmap, FilterEditorFragment fragment, String path,
            Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.fragment = fragment;
        this.item = null;
        this.path = path;
        this.bitmap = bitmap;
        this.host = host;
        this.clip = clip;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return kind == 0 ? new FilterTask(fragment, item, path, bitmap, completion)
                : new FilterTask(host, clip, bitmap, fragment, path, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FilterTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind == 0) {
            // These flags are set before the added check, so the fragment's state changes even
            // when it is no longer shown.
            fragment.magicReady = true;
            fragment.pendingMagicFilter = null;
            FilterItemAdapter adapter = fragment.filterAdapter;
            if (adapter != null) {
                // The row is found by the filter's name.
                adapter.setLoading(item.name, false);
            }
            if (fragment.isAdded()) {
                fragment.applyFilter(item);
            }
            return Unit.INSTANCE;
        }
        boolean written;
        // try-with-resources closes the stream whether compress succeeds, returns false or throws.
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG ignores the quality value; compress returns false when it cannot write.
            written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            AppLog.error(fragment.getLogTag(), String.valueOf(e.getMessage()));
            written = false;
        }
        // When the write fails, the clip takes back originalSource as its bitmapInfo and the
        // backup is cleared, so the clip points at its earlier picture again.
        if (!written && clip.originalSource != null) {
            clip.bitmapInfo = clip.originalSource;
            clip.originalSource = null;
        }
        if (host != null) {
            // Asks for a FULL refresh with the filtered bitmap, even after a failed write.
            EditorCallback.requestFilterUpdate(host, clip, false, bitmap, FilterRefreshMode.FULL, null, 38);
        }
        return Unit.INSTANCE;
    }
}
