/*
 * Suspend frame for exportPages. label and result hold the resume point and the value handed in.
 * The other fields are written by exportPages before it suspends and read back after each resume,
 * so the export carries on with the same width, lists, session, layers, bitmap and page counters.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * MagicEditorPage.exportPages' suspend frame: the locals each step reads back after a suspending call
 * (the export width, the progress listener and cancel check, the written paths, the scan session, the video
 * layers, the page being rendered and its bitmap, the failure kept for the cleanup step).
 */
public final class ExportPagesContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final MagicEditorPage page;
    public Function2 progressListener;
    public Function0 cancelCheck;
    public ArrayList paths;
    public ArrayList resultPaths;
    public ArrayList bitmapResultPaths;
    public ScanSession session;
    public List videoLayers;
    public Throwable error;
    public Bitmap bitmap;
    public int width;
    /**
     * pageIndex, pageCount, pageHeight and progress keep the page loop's position across
     * suspensions, so a resumed export continues from the page it stopped at.
     */
    public int pageIndex;
    public int pageCount;
    public int pageHeight;
    public float progress;

    public ExportPagesContinuation(MagicEditorPage page, Continuation continuation) {
        super(continuation);
        this.page = page;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets label's sign bit before re-entering exportPages with this frame; in Kotlin's
        // suspend pattern that bit marks a resumption.
        label |= Integer.MIN_VALUE;
        return this.page.exportPages(0, null, null, this);
    }
}
