/*
 * One listener class for two buttons, chosen by kind: 0 closes the page and any other value runs
 * reset. Reset walks every ImageItem of the adjusted page, reapplies its outline's display points
 * and snapshots each item. It then pushes one page-level undo entry, recomputes whether any points
 * lie out of bounds, updates the reset button and redraws.
 */
package unnamed;

import android.view.View;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid adjust page's buttons. Kind 0 (close) leaves the page; kind 1 (reset) puts every cell of
 * the page being adjusted back on its template outline, records the step in the undo history and
 * redraws the page.
 */
public final class GridAdjustClick implements View.OnClickListener {
    public final GridAdjustFragment page;
    public final int kind;

    public GridAdjustClick(GridAdjustFragment page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        GridAdjustFragment fragment = this.page;
        switch (this.kind) {
            case 0:
                fragment.closePage();
                break;
            default: {
                ImageEditorPage grid = fragment.adjustItem;
                // With no page being adjusted, reset does nothing.
                if (grid == null) {
                    return;
                }
                ArrayList items = grid.items;
                for (Object obj : items) {
                    ImageItem item = (ImageItem) obj;
                    ShapePath outline = item.pathData;
                    List template = outline != null ? outline.displayPoints : null;
                    if (template != null && !template.isEmpty()) {
                        // applyMatrix gets a new list rather than the outline's own. Items without
                        // outline points keep their position but still get a snapshot.
                        grid.applyMatrix(item, new ArrayList(template));
                    }
                    item.pushUndoSnapshot();
                }
                // One undo entry covers the whole reset and is pushed only after every item has
                // its snapshot.
                HistoryNavigator.getInstance().push(new PageUndoAction(grid));
                grid.visible2 = grid.hasOutOfBoundsPoints();
                fragment.updateResetButton(grid);
                EditorCallback editor = fragment.editorCallback;
                if (editor instanceof MagicEditorPage) {
                    ((MagicEditorPage) editor).refreshImageItems(grid);
                }
                fragment.refreshControl();
                break;
            }
        }
    }
}
