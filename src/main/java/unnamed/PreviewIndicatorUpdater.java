package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syneno.scrolly.databinding.LayoutEditorVideoPreviewBinding;
import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.magic_editor.EditorVideoSlidePreviewLayout;
import kotlin.math.MathKt;

public final class PreviewIndicatorUpdater implements Runnable {
    public final EditorVideoSlidePreviewLayout layout;
    public final boolean hidden;
    public final float baseX;
    public final int offsetX;
    public final float totalWidth;
    public final int endMargin;

    public PreviewIndicatorUpdater(EditorVideoSlidePreviewLayout layout, boolean hidden, float baseX, int offsetX, float totalWidth, int endMargin) {
        this.layout = layout;
        this.hidden = hidden;
        this.baseX = baseX;
        this.offsetX = offsetX;
        this.totalWidth = totalWidth;
        this.endMargin = endMargin;
    }

    @Override
    public final void run() {
        EditorVideoSlidePreviewLayout editorVideoSlidePreviewLayout = this.layout;
        LayoutEditorVideoPreviewBinding layoutEditorVideoPreviewBinding = editorVideoSlidePreviewLayout.binding;
        int i = editorVideoSlidePreviewLayout.pageCount;
        FontTextView fontTextView = layoutEditorVideoPreviewBinding.previewTopIndicator;
        if (i > 1 && !this.hidden) {
            if (fontTextView.getVisibility() != View.VISIBLE) {
                fontTextView.setVisibility(View.VISIBLE);
            }
            EditorVideoSlidePreviewLayout.setViewTopMargin(layoutEditorVideoPreviewBinding.previewTopIndicator, MathKt.roundToInt((float) this.offsetX + this.baseX));
            FontTextView fontTextView2 = layoutEditorVideoPreviewBinding.previewTopIndicator;
            int u = MathKt.roundToInt((this.totalWidth - ((float) this.endMargin)) - ((float) layoutEditorVideoPreviewBinding.previewTopIndicator.getWidth()));
            ViewGroup.LayoutParams layoutParams = fontTextView2.getLayoutParams();
            FrameLayout.LayoutParams layoutParams2 = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
            if (layoutParams2 != null) {
                layoutParams2.leftMargin = u;
                fontTextView2.setLayoutParams(layoutParams2);
                return;
            }
            return;
        }
        if (fontTextView.getVisibility() != View.GONE) {
            fontTextView.setVisibility(View.GONE);
        }
    }
}
