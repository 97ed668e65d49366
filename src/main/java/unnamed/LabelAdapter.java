/*
 * Subclasses bind each label view by position; flowLayout is a plain public field with no setter
 * logic here.
 */
package unnamed;

import android.view.View;

import com.syneno.scrolly.ui.weight.TagFlowLayout;

/**
 * Adapter of a TagFlowLayout: binds the label view at a position. The layout it is set on is kept
 * in flowLayout (null while it is on none), so a selection can refresh it.
 */
public abstract class LabelAdapter {
    public TagFlowLayout flowLayout;

    public abstract void bindItem(View holder, int position);
}
