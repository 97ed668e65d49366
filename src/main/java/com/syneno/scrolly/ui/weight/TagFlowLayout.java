/*
 * Lays child tag views out left to right and wraps them onto new rows, with itemSpacing between
 * tags in a row and lineSpacing between rows. onMeasure measures each non-GONE child with its
 * margins and sums the row heights, and onLayout repeats the same wrap test to place the children.
 * Children come from a LabelAdapter that must be a FeedbackAdapter; setAdapter links it back
 * through its flowLayout field and then rebuilds the views. The spacing values come from styled
 * attributes or from the setters, and each setter requests a new layout.
 */
package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import scroll.collage.carousel.insmix.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FeedbackAdapter;
import unnamed.LabelAdapter;
import unnamed.StyleableAttrs;

public final class TagFlowLayout extends ViewGroup {

    /**
     * Null means the layout has no children, since refreshViews removes every view in that case.
     */
    public LabelAdapter adapter;
    /**
     * Horizontal gap in pixels between neighbouring tags in a row; the first tag of each row gets
     * none.
     */
    public int itemSpacing;
    /**
     * Vertical gap in pixels added once per wrap, never above the first row or below the last.
     */
    public int lineSpacing;

    // Rebinds existing child views, inflating or removing views to match the adapter's item count.
    public final void refreshViews() {
        LabelAdapter adapter = this.adapter;
        if (adapter == null) {
            removeAllViews();
            return;
        }

        // The cast needs the adapter to be a FeedbackAdapter; its items list gives the count and
        // its activity supplies the inflater.
        FeedbackAdapter feedbackTagAdapter = (FeedbackAdapter) adapter;
        int itemCount = feedbackTagAdapter.items.size();
        int childCount = this.getChildCount();

        // Surplus children are dropped from the end: with 5 children and 3 items, the views at
        // indexes 3 and 4 are removed.
        if (childCount > itemCount) {
            this.removeViews(itemCount, childCount - itemCount);
        }

        for (int index = 0; index < itemCount; ++index) {
            // Existing views are rebound in place rather than inflated again.
            if (index < childCount) {
                View view = this.getChildAt(index);
                view.getClass();
                adapter.bindItem(view, index);
            } else {
                // Passing this as root with attachToRoot false gives the view MarginLayoutParams
                // from generateLayoutParams before addView attaches it.
                View view = feedbackTagAdapter.activity.getLayoutInflater().inflate(R.layout.item_feedback_tag, this, false);
                view.getClass();
                adapter.bindItem(view, index);
                this.addView(view);
            }
        }

        // Every refresh is followed by a new measure and layout pass, since rebound views may need
        // a different size.
        this.requestLayout();
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only MarginLayoutParams are accepted because onMeasure and onLayout cast each child's
        // params to that type to read its margins.
        return p instanceof ViewGroup.MarginLayoutParams;
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(this.getContext(), attrs);
    }

    public final LabelAdapter getAdapter() {
        return this.adapter;
    }

    public final int getItemSpacing() {
        return this.itemSpacing;
    }

    public final int getLineSpacing() {
        return this.lineSpacing;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int contentWidth = r - l - this.getPaddingLeft() - this.getPaddingRight();
        int xOffset = this.getPaddingLeft();
        int yOffset = this.getPaddingTop();
        // rowIndex holds the tallest child height, margins included, in the current row, and that
        // value is used as the row height when wrapping.
        int rowIndex = 0;
        // True while the current row is empty, which keeps the first child of a row from getting a
        // leading itemSpacing and from wrapping even when it is too wide.
        boolean newLine = true;
        int childCount = this.getChildCount();

        for (int index = 0; index < childCount; ++index) {
            View child = this.getChildAt(index);

            if (child.getVisibility() != View.GONE) {
                ViewGroup.LayoutParams childLayoutParams = child.getLayoutParams();
                childLayoutParams.getClass();

                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) childLayoutParams;
                int childWidth = child.getMeasuredWidth() + margins.leftMargin + margins.rightMargin;
                int childHeight = child.getMeasuredHeight() + margins.topMargin + margins.bottomMargin;
                // Example: itemSpacing 8, contentWidth 100 and 60 px already used; a 40 px child
                // needs 48, and 60+48=108>100, so it starts a new row without the gap.
                int effectiveWidth = newLine ? childWidth : this.itemSpacing + childWidth;

                // Wrap to the next row when the child no longer fits in the current one.
                if (xOffset - getPaddingLeft() + effectiveWidth > contentWidth && !newLine) {
                    newLine = true;
                    xOffset = this.getPaddingLeft();
                    // The next row starts below the previous row's tallest child plus lineSpacing.
                    yOffset += this.lineSpacing + rowIndex;
                    rowIndex = 0;
                }

                if (!newLine) {
                    xOffset += this.itemSpacing;
                }

                // Margins offset the child inside its slot, while its bounds use only the measured
                // size.
                int left = xOffset + margins.leftMargin;
                int top = yOffset + margins.topMargin;
                int right = left + child.getMeasuredWidth();
                int bottom = top + child.getMeasuredHeight();

                child.layout(left, top, right, bottom);

                // Moves past the child and both of its margins; itemSpacing is added only if
                // another child follows in this row.
                xOffset += childWidth;
                rowIndex = Math.max(rowIndex, childHeight);
                newLine = false;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int availableWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int contentWidth = availableWidth - this.getPaddingLeft() - this.getPaddingRight();

        int totalHeight = 0;
        int currentRowHeight = 0;
        int currentRowWidth = 0;
        int maxRowWidth = 0;
        int childCount = this.getChildCount();

        for (int index = 0; index < childCount; ++index) {
            View child = this.getChildAt(index);

            if (child.getVisibility() != View.GONE) {
                // Zero used width lets each child take up to the full padded width of the spec.
                this.measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);

                ViewGroup.LayoutParams childLayoutParams = child.getLayoutParams();
                childLayoutParams.getClass();

                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) childLayoutParams;
                int childWidth = child.getMeasuredWidth() + margins.leftMargin + margins.rightMargin;
                int childHeight = child.getMeasuredHeight() + margins.topMargin + margins.bottomMargin;
                int effectiveWidth = currentRowWidth > 0 ? this.itemSpacing + childWidth : childWidth;

                int newRowWidth = currentRowWidth + effectiveWidth;
                // The currentRowWidth <= 0 clause keeps a child wider than contentWidth on an
                // empty row, as onLayout does.
                if (newRowWidth <= contentWidth || currentRowWidth <= 0) {
                    currentRowWidth = newRowWidth;
                    currentRowHeight = Math.max(currentRowHeight, childHeight);
                } else {
                    // Closes the finished row by adding its height plus lineSpacing; the child
                    // then opens a new row with no leading spacing.
                    totalHeight += this.lineSpacing + currentRowHeight;
                    maxRowWidth = Math.max(maxRowWidth, currentRowWidth);
                    currentRowWidth = childWidth;
                    currentRowHeight = childHeight;
                }
            }
        }

        // The last row adds no trailing lineSpacing: rows of 30 and 40 with lineSpacing 10 give
        // 30+10+40=80.
        totalHeight += currentRowHeight;
        maxRowWidth = Math.max(maxRowWidth, currentRowWidth);

        int measuredWidth = availableWidth;
        // For AT_MOST or UNSPECIFIED widths, the layout shrinks to its widest row plus padding,
        // capped at the spec size.
        if (widthMode != View.MeasureSpec.EXACTLY) {
            measuredWidth = this.getPaddingLeft() + maxRowWidth + this.getPaddingRight();
            if (measuredWidth > availableWidth) {
                measuredWidth = availableWidth;
            }
        }

        // resolveSize uses the exact size under EXACTLY and caps the content height under AT_MOST.
        int measuredHeight = View.resolveSize(this.getPaddingTop() + totalHeight + this.getPaddingBottom(), heightMeasureSpec);
        this.setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public final void setAdapter(LabelAdapter adapter) {
        LabelAdapter previousAdapter = this.adapter;
        if (previousAdapter != null) {
            // The old adapter's back-link is cleared so that it no longer refers to this layout.
            previousAdapter.flowLayout = null;
        }

        this.adapter = adapter;
        if (adapter != null) {
            adapter.flowLayout = this;
        }

        this.refreshViews();
    }

    public final void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
        // Spacing affects both the measured size and the positions, so a full pass is requested.
        this.requestLayout();
    }

    public final void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
        this.requestLayout();
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ViewGroup.MarginLayoutParams(p);
    }

    public TagFlowLayout(Context context) {
        // Mask 6 sets bits 2 and 4, so the delegate gets null attrs and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and uses 0 only for defStyleAttr.
        this(context, attrs, 0, 4, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        context.getClass();

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.TAG_FLOW_LAYOUT);
            typedArray.getClass();
            // Index 0 is read as the item spacing and index 1 as the line spacing, both in pixels
            // and 0 when absent.
            this.setItemSpacing(typedArray.getDimensionPixelSize(0, 0));
            this.setLineSpacing(typedArray.getDimensionPixelSize(1, 0));
            // TypedArray instances are pooled, so each one is released after its values are read.
            typedArray.recycle();
        }
    }

    // Substitutes default values for the arguments flagged in defaultsMask.
    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
