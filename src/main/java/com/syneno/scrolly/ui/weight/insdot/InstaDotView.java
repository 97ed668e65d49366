/*
 * Draws a centred row of page dots over a window of at most six pages. setNoOfPages resets the
 * page and the window and asks for a new measure, because the width depends on how many dots are
 * visible. onPageChange clamps the page and slides firstVisible, and onDraw paints the dots
 * starting from firstVisible, with the current one larger and opaque.
 */
package com.syneno.scrolly.ui.weight.insdot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page dots in a row, the current page's dot drawn larger and opaque. At most MAX_VISIBLE dots are
 * shown; with more pages the row slides so the current dot stays in view.
 */
public final class InstaDotView extends View {
    private static final int MAX_VISIBLE = 6;

    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot diameter and gap, both 6 dp converted to pixels.
     */
    private final float dotSize;
    private final float spacing;
    private int pageCount;
    private int currentPage;
    /**
     * Page shown as the leftmost dot; the window covers firstVisible to firstVisible + MAX_VISIBLE
     * - 1.
     */
    private int firstVisible;

    public InstaDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        this.dotSize = 6.0f * density;
        this.spacing = 6.0f * density;
        this.activePaint.setColor(0xFFFFFFFF);
        this.inactivePaint.setColor(0x80FFFFFF);
    }

    public final void setNoOfPages(int pages) {
        this.pageCount = Math.max(0, pages);
        this.currentPage = 0;
        this.firstVisible = 0;
        requestLayout();
        invalidate();
    }

    public final void onPageChange(int page) {
        if (this.pageCount == 0) {
            return;
        }
        // Out-of-range pages are clamped, so page 9 with 5 pages becomes 4.
        this.currentPage = Math.max(0, Math.min(this.pageCount - 1, page));
        // Slide the window just far enough to keep the current dot inside it.
        if (this.currentPage < this.firstVisible) {
            this.firstVisible = this.currentPage;
        } else if (this.currentPage >= this.firstVisible + MAX_VISIBLE) {
            // Example: firstVisible 0 and page 7 give firstVisible 2, which shows pages 2 to 7
            // with the current dot last.
            this.firstVisible = this.currentPage - MAX_VISIBLE + 1;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int visible = Math.min(this.pageCount, MAX_VISIBLE);
        // Example at density 2: six 12 px dots and five 12 px gaps give 132 px, plus the
        // horizontal padding.
        int width = (int) Math.ceil(visible * this.dotSize + Math.max(0, visible - 1) * this.spacing)
                + getPaddingLeft() + getPaddingRight();
        // One and a half dot sizes leave room for the current dot, whose diameter is 1.3 dot
        // sizes.
        int height = (int) Math.ceil(this.dotSize * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int visible = Math.min(this.pageCount, MAX_VISIBLE);
        // With one page or none, nothing is drawn.
        if (visible <= 1) {
            return;
        }
        float rowWidth = visible * this.dotSize + (visible - 1) * this.spacing;
        // Centre of the first dot: the row is centred in the full width, and the padding is not
        // counted.
        float x = (getWidth() - rowWidth) / 2.0f + this.dotSize / 2.0f;
        float y = getHeight() / 2.0f;
        for (int i = 0; i < visible; i++) {
            int page = this.firstVisible + i;
            boolean active = page == this.currentPage;
            float radius = active ? this.dotSize * 0.65f : this.dotSize / 2.0f;
            canvas.drawCircle(x, y, radius, active ? this.activePaint : this.inactivePaint);
            x += this.dotSize + this.spacing;
        }
    }
}
