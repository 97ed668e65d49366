/*
 * Maps one page's encoding ratio onto a single 0..100 scale that spans all pages, so progress
 * reported across successive pages keeps rising.
 */
package unnamed;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The video encoder's progress (0..1 of one page) turned into MagicEditorPage.exportPages' overall progress:
 * listener(pageIndex, percent), where page n of N runs from n * 100 / N to (n + 1) * 100 / N (kind 1).
 */
public final class PageProgressListener extends Lambda implements Function1 {
    public final kotlin.jvm.functions.Function2 listener;
    public final int pageIndex;
    public final MagicEditorPage page;
    public final int kind;

    public PageProgressListener(kotlin.jvm.functions.Function2 listener, int pageIndex, MagicEditorPage page, int kind) {
        super(1);
        this.listener = listener;
        this.pageIndex = pageIndex;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object ratio) {
        float pageRatio = ((Number) ratio).floatValue();
        // Clamped to at least 1, so a zero canvas count cannot divide by zero.
        int pages = Math.max(page.getCanvasSize(), 1);
        // Example: pageIndex 1, ratio 0.5 and 4 pages give (1 + 0.5) * 100 / 4 = 37.5.
        float progress = (pageIndex + pageRatio) * 100.0f / pages;
        // With no listener, the progress is computed and then dropped.
        if (listener != null) {
            listener.invoke(Integer.valueOf(pageIndex), Float.valueOf(progress));
        }
        return Unit.INSTANCE;
    }
}
