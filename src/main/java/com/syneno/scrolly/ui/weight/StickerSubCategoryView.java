/*
 * Inflates its binding into a vertical column and keeps the sub-category pager in its own field
 * for callers. Both getters read live state rather than stored values: the list's first visible
 * item comes from its LinearLayoutManager, and the pager's current page stands for the selected
 * tab.
 */
package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.syneno.scrolly.databinding.ViewStickerSubCategoryBinding;

/**
 * Sticker panel of one category: a list, a row of sub-category tabs and a pager with one page per
 * sub-category. The selected tab is the pager's current page.
 */
public final class StickerSubCategoryView extends LinearLayout {
    public final ViewStickerSubCategoryBinding binding;
    public final ViewPager2 viewPager;

    public StickerSubCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.binding = ViewStickerSubCategoryBinding.inflate(LayoutInflater.from(context), this);
        this.viewPager = this.binding.vpSubCategory;
    }

    /** Adapter position of the first list item on screen, 0 before the list has a layout. */
    public final int getFirstVisiblePosition() {
        RecyclerView.LayoutManager manager = this.binding.recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            // findFirstVisibleItemPosition returns NO_POSITION (-1) when nothing is laid out,
            // which the max turns into 0; a layout manager of another type also yields 0.
            int position = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
            return Math.max(position, 0);
        }
        return 0;
    }

    public final int getSelectedSubTabPosition() {
        return this.viewPager.getCurrentItem();
    }
}
