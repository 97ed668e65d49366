/*
 * Builds the action menu for the selected layer in a collage editor and binds each entry to a row
 * view. populateMenu checks the runtime type of the given layer and builds an ordered list of
 * MenuItem2 entries. Each entry holds an icon, a title, an action and sometimes a flag computed
 * from the layer's state. It passes the list to the adapter with setList. convert then runs once
 * for each bound row. It does not read the layer that populateMenu received: it reads the selected
 * child from AppContainer at bind time and uses it to set badges, the enabled state and the lock
 * and volume variants of the icon and title.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

import scroll.collage.carousel.insmix.R;
import kotlin.collections.CollectionsKt;

/**
 * Single-layout adapter: every row inflates item_layer_selected_menu and carries one MenuItem2.
 */
public final class LayerMenuAdapter extends BaseQuickAdapter<MenuItem2, BaseViewHolder> {
    /**
     * Set by populateMenu to the layer its list was built from. convert does not use this field;
     * it binds against AppContainer's selected child instead.
     */
    public EditLayer layer;
    public final Context context;

    /**
     * Passing null data leaves the adapter with no rows until populateMenu supplies a list. The
     * context is kept so titles can be resolved from string resources.
     */
    public LayerMenuAdapter(Context context) {
        super(R.layout.item_layer_selected_menu, null);
        this.context = context;
    }

    /**
     * Replaces the whole menu with the entries for the given layer. The instanceof chain is tested
     * top to bottom and only the first matching branch adds entries, so a layer that matches more
     * than one type gets the earlier branch's menu, and reordering branches changes that. The
     * order of the add calls is the order shown on screen. layer must not be null: a null layer
     * fails every instanceof test, falls through to the last else and throws NullPointerException
     * at layer.getOpacity().
     */
    public final void populateMenu(EditLayer layer) {
        this.layer = layer;
        // Titles are resolved here, once per build, so rows keep these strings until populateMenu
        // runs again.
        ArrayList list = new ArrayList();
        Context context = this.context;
        if (layer instanceof GroupElement) {
            ArrayList childLayers = ((GroupElement) layer).children;
            // hasEmptyChild starts true and becomes false only when the iterator runs out. The
            // loop breaks with it still true at the first child whose locked is false. ADD_PHOTO
            // therefore appears when at least one child is unlocked, and an empty children list
            // gives false. Example: children [locked, unlocked] stop on the second child with
            // true. Each child is cast to ElementItem, so a child of another type throws
            // ClassCastException.
            boolean hasEmptyChild = true;
            Iterator it = childLayers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    hasEmptyChild = false;
                    break;
                } else if (!((ElementItem) it.next()).locked) {
                    break;
                }
            }
            if (hasEmptyChild) {
                String addPhotoTitle = context.getString(2131886121);
                list.add(new MenuItem2(R.drawable.icon_add_photo, addPhotoTitle, MenuAction.ADD_PHOTO, false));
            }
            String deleteTitle = context.getString(2131886235);
            list.add(new MenuItem2(R.drawable.icon_delete_white, deleteTitle, MenuAction.DELETE, false));
            String arrangeTitle = context.getString(2131886803);
            list.add(new MenuItem2(R.drawable.icon_layer_arrange, arrangeTitle, MenuAction.ARRANGE, false));
            String nudgeTitle = context.getString(2131886852);
            list.add(new MenuItem2(R.drawable.icon_layer_nudge, nudgeTitle, MenuAction.NUDGE, false));
            String alignTitle = context.getString(2131886142);
            list.add(new MenuItem2(R.drawable.icon_layer_align, alignTitle, MenuAction.ALIGN, false));
            String opacityTitle = context.getString(2131886616);
            // The OPACITY flag is an exact float comparison. Opacity 0.8f or 0.99999f gives true,
            // and only exactly 1.0f gives false.
            list.add(new MenuItem2(R.drawable.icon_layer_opacity, opacityTitle, MenuAction.OPACITY, layer.opacity != 1.0f));
            String flipHorizontalTitle = context.getString(2131886386);
            list.add(new MenuItem2(R.drawable.icon_layer_horizontally, flipHorizontalTitle, MenuAction.FLIP_HORIZONTAL, false));
            String flipVerticalTitle = context.getString(2131886387);
            list.add(new MenuItem2(R.drawable.icon_layer_vertical, flipVerticalTitle, MenuAction.FLIP_VERTICAL, false));
            String lockTitle = context.getString(2131886847);
            list.add(new MenuItem2(R.drawable.icon_layer_lock, lockTitle, MenuAction.LOCK, false));
            String duplicateTitle = context.getString(2131886828);
            list.add(new MenuItem2(R.drawable.icon_layer_duplicate, duplicateTitle, MenuAction.DUPLICATE, false));
        } else if (layer instanceof ElementItem) {
            ElementItem clipLayer = (ElementItem) layer;
            // A locked Command gets DELETE after its Command entries and FILTER and EDIT instead
            // of in the first slot. Traced, a locked Command yields REPLACE, VOLUME, TRIM, FILTER,
            // EDIT, DELETE, NUDGE, OPACITY, FLIP_HORIZONTAL, FLIP_VERTICAL. An unlocked
            // ElementItem of any kind yields only DELETE, NUDGE, OPACITY and the two flips.
            boolean filledCommand = clipLayer.locked && (clipLayer instanceof Command);
            if (!filledCommand) {
                String deleteTitle = context.getString(2131886235);
                list.add(new MenuItem2(R.drawable.icon_delete_white, deleteTitle, MenuAction.DELETE, false));
            }
            // Only locked items get the editing entries. A locked item that is not a Command gets
            // AI_CUTOUT, CUTOUT, ERASER and REPLACE after FILTER and EDIT, with DELETE still
            // first.
            if (clipLayer.locked) {
                if (clipLayer instanceof Command) {
                    String replaceTitle = context.getString(2131886865);
                    list.add(new MenuItem2(R.drawable.icon_layer_replace, replaceTitle, MenuAction.REPLACE, false));
                    String volumeTitle = context.getString(2131886851);
                    list.add(new MenuItem2(R.drawable.icon_layer_volume_on, volumeTitle, MenuAction.VOLUME, false));
                    String trimTitle = context.getString(2131886937);
                    list.add(new MenuItem2(R.drawable.video_trim, trimTitle, MenuAction.TRIM, false));
                }
                String filterTitle = context.getString(2131886384);
                // The FILTER flag is true when anchorIndex differs from -1, and the EDIT flag when
                // pivotIndex differs from -1. The value -1 is the only one that leaves each flag
                // false.
                list.add(new MenuItem2(R.drawable.icon_layer_filter, filterTitle, MenuAction.FILTER, layer.anchorIndex != -1));
                String editTitle = context.getString(2131886127);
                list.add(new MenuItem2(R.drawable.icon_layer_edit, editTitle, MenuAction.EDIT, layer.pivotIndex != -1));
                if (!(clipLayer instanceof Command)) {
                    String aiCutoutTitle = context.getString(2131886681);
                    list.add(new MenuItem2(R.drawable.icon_layer_ai_cutout, aiCutoutTitle, MenuAction.AI_CUTOUT, false));
                    String cutoutTitle = context.getString(2131886820);
                    list.add(new MenuItem2(R.drawable.icon_layer_cutout, cutoutTitle, MenuAction.CUTOUT, false));
                    String eraserTitle = context.getString(2131886829);
                    list.add(new MenuItem2(R.drawable.icon_cutout_eraser, eraserTitle, MenuAction.ERASER));
                    String replaceTitle = context.getString(2131886865);
                    list.add(new MenuItem2(R.drawable.icon_layer_replace, replaceTitle, MenuAction.REPLACE));
                }
            }
            // This test is the negation of the one before the locked block, so exactly one DELETE
            // is added in this branch. It runs after that block so DELETE lands behind the Command
            // entries.
            if (filledCommand) {
                String deleteTitle = context.getString(2131886235);
                list.add(new MenuItem2(R.drawable.icon_delete_white, deleteTitle, MenuAction.DELETE));
            }
            String nudgeTitle = context.getString(2131886852);
            list.add(new MenuItem2(R.drawable.icon_layer_nudge, nudgeTitle, MenuAction.NUDGE));
            String opacityTitle = context.getString(2131886616);
            list.add(new MenuItem2(R.drawable.icon_layer_opacity, opacityTitle, MenuAction.OPACITY, layer.opacity != 1.0f));
            String flipHorizontalTitle = context.getString(2131886386);
            list.add(new MenuItem2(R.drawable.icon_layer_horizontally, flipHorizontalTitle, MenuAction.FLIP_HORIZONTAL));
            String flipVerticalTitle = context.getString(2131886387);
            list.add(new MenuItem2(R.drawable.icon_layer_vertical, flipVerticalTitle, MenuAction.FLIP_VERTICAL));
        } else if (layer instanceof ImageEditorPage) {
            ImageEditorPage page = (ImageEditorPage) layer;
            // The number of cells comes from the page's image source. It is zero when the source
            // or its cell array is null, so nothing is scanned and ADD_PHOTO is left out.
            // Otherwise it is the array length: 4 cells scan items 0 to 3.
            ImageSource source = page.countryInfo;
            PointF[][] cellPoints;
            int cellCount;
            if (source != null && (cellPoints = source.getCells()) != null) {
                cellCount = cellPoints.length;
            } else {
                cellCount = 0;
            }
            // "add photo" is offered while any grid cell is still empty
            boolean hasEmptyCell = false;
            // getOrNull returns null for indexes past the end of page.items, so a page with fewer
            // items than cells does not throw; those slots are skipped. The scan stops at the
            // first item whose locked is false.
            for (int i = 0; i < cellCount; i++) {
                // Each item inside the cell range is cast to ImageItem. An item of another
                // type at those indexes throws.
                ElementItem cell = (ImageItem) CollectionsKt.getOrNull(page.items, i);
                if (cell != null && !cell.locked) {
                    hasEmptyCell = true;
                    break;
                }
            }
            if (hasEmptyCell) {
                String addPhotoTitle = context.getString(2131886121);
                list.add(new MenuItem2(R.drawable.icon_add_photo, addPhotoTitle, MenuAction.ADD_PHOTO));
            }
            String deleteTitle = context.getString(2131886235);
            list.add(new MenuItem2(R.drawable.icon_delete_white, deleteTitle, MenuAction.DELETE));
            String layoutTitle = context.getString(2131886765);
            list.add(new MenuItem2(R.drawable.icon_layout, layoutTitle, MenuAction.LAYOUT));
            String gridAdjustTitle = context.getString(2131886127);
            // The GRID_ADJUST flag copies page.visible2 as it is.
            list.add(new MenuItem2(R.drawable.icon_grid_adjust, gridAdjustTitle, MenuAction.GRID_ADJUST, page.visible2));
            String cornerTitle = context.getString(2131886818);
            // The CORNER flag is true if any of scale, translateY or translateX is positive.
            // Example: scale 0 and translateX 2 gives true; all zero or negative gives false.
            list.add(new MenuItem2(R.drawable.icon_corner, cornerTitle, MenuAction.CORNER, page.scale > 0.0f || page.translateY > 0.0f || page.translateX > 0.0f));
            String borderTitle = context.getString(2131886158);
            // The BORDER flag is true for any non-zero rotation, including a negative one.
            list.add(new MenuItem2(R.drawable.icon_layer_border, borderTitle, MenuAction.BORDER, page.rotation != 0.0f));
            String arrangeTitle = context.getString(2131886803);
            list.add(new MenuItem2(R.drawable.icon_layer_arrange, arrangeTitle, MenuAction.ARRANGE));
            String fillTitle = context.getString(2131886383);
            list.add(new MenuItem2(R.drawable.icon_layer_fill, fillTitle, MenuAction.FILL));
            String nudgeTitle = context.getString(2131886852);
            list.add(new MenuItem2(R.drawable.icon_layer_nudge, nudgeTitle, MenuAction.NUDGE));
            String alignTitle = context.getString(2131886142);
            list.add(new MenuItem2(R.drawable.icon_layer_align, alignTitle, MenuAction.ALIGN));
            String opacityTitle = context.getString(2131886616);
            list.add(new MenuItem2(R.drawable.icon_layer_opacity, opacityTitle, MenuAction.OPACITY, layer.getOpacity() != 1.0f));
            String flipHorizontalTitle = context.getString(2131886386);
            list.add(new MenuItem2(R.drawable.icon_layer_horizontally, flipHorizontalTitle, MenuAction.FLIP_HORIZONTAL));
            String flipVerticalTitle = context.getString(2131886387);
            list.add(new MenuItem2(R.drawable.icon_layer_vertical, flipVerticalTitle, MenuAction.FLIP_VERTICAL));
            String lockTitle = context.getString(2131886847);
            list.add(new MenuItem2(R.drawable.icon_layer_lock, lockTitle, MenuAction.LOCK));
            String duplicateTitle = context.getString(2131886828);
            list.add(new MenuItem2(R.drawable.icon_layer_duplicate, duplicateTitle, MenuAction.DUPLICATE));
        } else if (layer instanceof StatefulItem) {
            // A StatefulItem gets a fixed list in which only OPACITY carries a computed flag.
            String deleteTitle = context.getString(2131886235);
            list.add(new MenuItem2(R.drawable.icon_delete_white, deleteTitle, MenuAction.DELETE));
            String arrangeTitle = context.getString(2131886803);
            list.add(new MenuItem2(R.drawable.icon_layer_arrange, arrangeTitle, MenuAction.ARRANGE));
            String fillTitle = context.getString(2131886383);
            list.add(new MenuItem2(R.drawable.icon_layer_fill, fillTitle, MenuAction.FILL));
            String nudgeTitle = context.getString(2131886852);
            list.add(new MenuItem2(R.drawable.icon_layer_nudge, nudgeTitle, MenuAction.NUDGE));
            String alignTitle = context.getString(2131886142);
            list.add(new MenuItem2(R.drawable.icon_layer_align, alignTitle, MenuAction.ALIGN));
            String opacityTitle = context.getString(2131886616);
            list.add(new MenuItem2(R.drawable.icon_layer_opacity, opacityTitle, MenuAction.OPACITY, layer.getOpacity() != 1.0f));
            String flipHorizontalTitle = context.getString(2131886386);
            list.add(new MenuItem2(R.drawable.icon_layer_horizontally, flipHorizontalTitle, MenuAction.FLIP_HORIZONTAL));
            String flipVerticalTitle = context.getString(2131886387);
            list.add(new MenuItem2(R.drawable.icon_layer_vertical, flipVerticalTitle, MenuAction.FLIP_VERTICAL));
            String lockTitle = context.getString(2131886847);
            list.add(new MenuItem2(R.drawable.icon_layer_lock, lockTitle, MenuAction.LOCK));
            String duplicateTitle = context.getString(2131886828);
            list.add(new MenuItem2(R.drawable.icon_layer_duplicate, duplicateTitle, MenuAction.DUPLICATE));
        } else if (layer instanceof TextLayer) {
            // A TextLayer gets TEXT first and DELETE last, with no OPACITY or flip entries.
            String textTitle = context.getString(2131886255);
            list.add(new MenuItem2(R.drawable.icon_layer_text, textTitle, MenuAction.TEXT));
            String arrangeTitle = context.getString(2131886803);
            list.add(new MenuItem2(R.drawable.icon_layer_arrange, arrangeTitle, MenuAction.ARRANGE));
            String nudgeTitle = context.getString(2131886852);
            list.add(new MenuItem2(R.drawable.icon_layer_nudge, nudgeTitle, MenuAction.NUDGE));
            String alignTitle = context.getString(2131886142);
            list.add(new MenuItem2(R.drawable.icon_layer_align, alignTitle, MenuAction.ALIGN));
            String lockTitle = context.getString(2131886847);
            list.add(new MenuItem2(R.drawable.icon_layer_lock, lockTitle, MenuAction.LOCK));
            String duplicateTitle = context.getString(2131886828);
            list.add(new MenuItem2(R.drawable.icon_layer_duplicate, duplicateTitle, MenuAction.DUPLICATE));
            String deleteTitle = context.getString(2131886235);
            list.add(new MenuItem2(R.drawable.icon_delete_white, deleteTitle, MenuAction.DELETE));
        } else if (layer instanceof ShapeLayer) {
            // A ShapeLayer gets the same list as a TextLayer plus the two flips, still without
            // OPACITY.
            String textTitle = context.getString(2131886255);
            list.add(new MenuItem2(R.drawable.icon_layer_text, textTitle, MenuAction.TEXT));
            String arrangeTitle = context.getString(2131886803);
            list.add(new MenuItem2(R.drawable.icon_layer_arrange, arrangeTitle, MenuAction.ARRANGE));
            String nudgeTitle = context.getString(2131886852);
            list.add(new MenuItem2(R.drawable.icon_layer_nudge, nudgeTitle, MenuAction.NUDGE));
            String alignTitle = context.getString(2131886142);
            list.add(new MenuItem2(R.drawable.icon_layer_align, alignTitle, MenuAction.ALIGN));
            String flipHorizontalTitle = context.getString(2131886386);
            list.add(new MenuItem2(R.drawable.icon_layer_horizontally, flipHorizontalTitle, MenuAction.FLIP_HORIZONTAL));
            String flipVerticalTitle = context.getString(2131886387);
            list.add(new MenuItem2(R.drawable.icon_layer_vertical, flipVerticalTitle, MenuAction.FLIP_VERTICAL));
            String lockTitle = context.getString(2131886847);
            list.add(new MenuItem2(R.drawable.icon_layer_lock, lockTitle, MenuAction.LOCK));
            String duplicateTitle = context.getString(2131886828);
            list.add(new MenuItem2(R.drawable.icon_layer_duplicate, duplicateTitle, MenuAction.DUPLICATE));
            String deleteTitle = context.getString(2131886235);
            list.add(new MenuItem2(R.drawable.icon_delete_white, deleteTitle, MenuAction.DELETE));
        } else if (layer instanceof SavedStickerLayer) {
            // A SavedStickerLayer gets SAVE_STICKER first. OPACITY is added here without the
            // opacity flag that most other branches pass.
            String saveStickerTitle = context.getString(2131886722);
            list.add(new MenuItem2(R.drawable.icon_save_sticker, saveStickerTitle, MenuAction.SAVE_STICKER));
            String arrangeTitle = context.getString(2131886803);
            list.add(new MenuItem2(R.drawable.icon_layer_arrange, arrangeTitle, MenuAction.ARRANGE));
            String nudgeTitle = context.getString(2131886852);
            list.add(new MenuItem2(R.drawable.icon_layer_nudge, nudgeTitle, MenuAction.NUDGE));
            String alignTitle = context.getString(2131886142);
            list.add(new MenuItem2(R.drawable.icon_layer_align, alignTitle, MenuAction.ALIGN));
            String opacityTitle = context.getString(2131886616);
            list.add(new MenuItem2(R.drawable.icon_layer_opacity, opacityTitle, MenuAction.OPACITY));
            String duplicateTitle = context.getString(2131886828);
            list.add(new MenuItem2(R.drawable.icon_layer_duplicate, duplicateTitle, MenuAction.DUPLICATE));
            String lockTitle = context.getString(2131886847);
            list.add(new MenuItem2(R.drawable.icon_layer_lock, lockTitle, MenuAction.LOCK));
            String deleteTitle = context.getString(2131886235);
            list.add(new MenuItem2(R.drawable.icon_delete_white, deleteTitle, MenuAction.DELETE));
        } else if (layer instanceof AudioToggleLayer) {
            AudioToggleLayer audioToggleLayer = (AudioToggleLayer) layer;
            // With content, the layer gets the media and editing entries. Without content, it gets
            // only ADD_PHOTO. Either way LOCK, CLEAR and DELETE close the list, so an empty layer
            // shows four rows.
            if (audioToggleLayer.hasContent) {
                String volumeTitle = context.getString(2131886851);
                list.add(new MenuItem2(R.drawable.icon_layer_volume_on, volumeTitle, MenuAction.VOLUME));
                String trimTitle = context.getString(2131886937);
                list.add(new MenuItem2(R.drawable.video_trim, trimTitle, MenuAction.TRIM));
                String cropTitle = context.getString(2131886393);
                list.add(new MenuItem2(R.drawable.icon_layer_crop, cropTitle, MenuAction.CROP));
                String replaceTitle = context.getString(2131886865);
                list.add(new MenuItem2(R.drawable.icon_layer_replace, replaceTitle, MenuAction.REPLACE));
                String cornerTitle = context.getString(2131886818);
                // The CORNER flag is true when pivotY is positive, and the BORDER flag (further
                // down) when pivotX is not zero.
                list.add(new MenuItem2(R.drawable.icon_corner, cornerTitle, MenuAction.CORNER, audioToggleLayer.pivotY > 0.0f));
                String filterTitle = context.getString(2131886384);
                list.add(new MenuItem2(R.drawable.icon_layer_filter, filterTitle, MenuAction.FILTER, layer.anchorIndex != -1));
                String editTitle = context.getString(2131886127);
                list.add(new MenuItem2(R.drawable.icon_layer_edit, editTitle, MenuAction.EDIT, layer.pivotIndex != -1));
                String borderTitle = context.getString(2131886158);
                list.add(new MenuItem2(R.drawable.icon_layer_border, borderTitle, MenuAction.BORDER, audioToggleLayer.pivotX != 0.0f));
                String opacityTitle = context.getString(2131886616);
                list.add(new MenuItem2(R.drawable.icon_layer_opacity, opacityTitle, MenuAction.OPACITY, layer.getOpacity() != 1.0f));
                String arrangeTitle = context.getString(2131886803);
                list.add(new MenuItem2(R.drawable.icon_layer_arrange, arrangeTitle, MenuAction.ARRANGE));
                String fillTitle = context.getString(2131886383);
                list.add(new MenuItem2(R.drawable.icon_layer_fill, fillTitle, MenuAction.FILL));
                String nudgeTitle = context.getString(2131886852);
                list.add(new MenuItem2(R.drawable.icon_layer_nudge, nudgeTitle, MenuAction.NUDGE));
                String alignTitle = context.getString(2131886142);
                list.add(new MenuItem2(R.drawable.icon_layer_align, alignTitle, MenuAction.ALIGN));
                String flipHorizontalTitle = context.getString(2131886386);
                list.add(new MenuItem2(R.drawable.icon_layer_horizontally, flipHorizontalTitle, MenuAction.FLIP_HORIZONTAL));
                String flipVerticalTitle = context.getString(2131886387);
                list.add(new MenuItem2(R.drawable.icon_layer_vertical, flipVerticalTitle, MenuAction.FLIP_VERTICAL));
            } else {
                String addPhotoTitle = context.getString(2131886121);
                list.add(new MenuItem2(R.drawable.icon_add_photo, addPhotoTitle, MenuAction.ADD_PHOTO));
            }
            String lockTitle = context.getString(2131886847);
            list.add(new MenuItem2(R.drawable.icon_layer_lock, lockTitle, MenuAction.LOCK));
            String clearTitle = context.getString(2131886812);
            list.add(new MenuItem2(R.drawable.icon_layer_clear, clearTitle, MenuAction.CLEAR));
            String deleteTitle = context.getString(2131886235);
            list.add(new MenuItem2(R.drawable.icon_delete_white, deleteTitle, MenuAction.DELETE));
        } else {
            // This branch catches every layer not matched above. An EditorLayer without content
            // gets ADD_PHOTO first and then, like any other type, falls to the generic list below.
            // Only an EditorLayer with content reaches the full editing list.
            if ((layer instanceof EditorLayer) && !((EditorLayer) layer).hasContent) {
                String addPhotoTitle = context.getString(2131886121);
                list.add(new MenuItem2(R.drawable.icon_add_photo, addPhotoTitle, MenuAction.ADD_PHOTO));
            }
            if ((layer instanceof EditorLayer) && ((EditorLayer) layer).hasContent) {
                EditorLayer editorLayer = (EditorLayer) layer;
                // AI_EFFECT needs both a non-null path and hidden false. Otherwise the list begins
                // at CROP.
                if (editorLayer.path != null && !editorLayer.hidden) {
                    String aiEffectTitle = context.getString(2131886134);
                    list.add(new MenuItem2(R.drawable.icon_layer_ai_effect, aiEffectTitle, MenuAction.AI_EFFECT));
                }
                String cropTitle = context.getString(2131886393);
                list.add(new MenuItem2(R.drawable.icon_layer_crop, cropTitle, MenuAction.CROP));
                String replaceTitle = context.getString(2131886865);
                list.add(new MenuItem2(R.drawable.icon_layer_replace, replaceTitle, MenuAction.REPLACE));
                String duplicateTitle = context.getString(2131886828);
                list.add(new MenuItem2(R.drawable.icon_layer_duplicate, duplicateTitle, MenuAction.DUPLICATE));
                String cornerTitle = context.getString(2131886818);
                list.add(new MenuItem2(R.drawable.icon_corner, cornerTitle, MenuAction.CORNER, editorLayer.pivotY > 0.0f));
                String filterTitle = context.getString(2131886384);
                list.add(new MenuItem2(R.drawable.icon_layer_filter, filterTitle, MenuAction.FILTER, layer.anchorIndex != -1));
                String editTitle = context.getString(2131886127);
                list.add(new MenuItem2(R.drawable.icon_layer_edit, editTitle, MenuAction.EDIT, layer.pivotIndex != -1));
                String aiCutoutTitle = context.getString(2131886681);
                list.add(new MenuItem2(R.drawable.icon_layer_ai_cutout, aiCutoutTitle, MenuAction.AI_CUTOUT));
                String cutoutTitle = context.getString(2131886820);
                list.add(new MenuItem2(R.drawable.icon_layer_cutout, cutoutTitle, MenuAction.CUTOUT));
                String eraserTitle = context.getString(2131886829);
                list.add(new MenuItem2(R.drawable.icon_cutout_eraser, eraserTitle, MenuAction.ERASER));
                String borderTitle = context.getString(2131886158);
                list.add(new MenuItem2(R.drawable.icon_layer_border, borderTitle, MenuAction.BORDER, editorLayer.pivotX != 0.0f));
                String opacityTitle = context.getString(2131886616);
                list.add(new MenuItem2(R.drawable.icon_layer_opacity, opacityTitle, MenuAction.OPACITY, layer.getOpacity() != 1.0f));
                String arrangeTitle = context.getString(2131886803);
                list.add(new MenuItem2(R.drawable.icon_layer_arrange, arrangeTitle, MenuAction.ARRANGE));
                String fillTitle = context.getString(2131886383);
                list.add(new MenuItem2(R.drawable.icon_layer_fill, fillTitle, MenuAction.FILL));
                String nudgeTitle = context.getString(2131886852);
                list.add(new MenuItem2(R.drawable.icon_layer_nudge, nudgeTitle, MenuAction.NUDGE));
                String alignTitle = context.getString(2131886142);
                list.add(new MenuItem2(R.drawable.icon_layer_align, alignTitle, MenuAction.ALIGN));
                String flipHorizontalTitle = context.getString(2131886386);
                list.add(new MenuItem2(R.drawable.icon_layer_horizontally, flipHorizontalTitle, MenuAction.FLIP_HORIZONTAL));
                String flipVerticalTitle = context.getString(2131886387);
                list.add(new MenuItem2(R.drawable.icon_layer_vertical, flipVerticalTitle, MenuAction.FLIP_VERTICAL));
                String saveStickerTitle = context.getString(2131886722);
                list.add(new MenuItem2(R.drawable.icon_save_sticker, saveStickerTitle, MenuAction.SAVE_STICKER));
                String lockTitle = context.getString(2131886847);
                list.add(new MenuItem2(R.drawable.icon_layer_lock, lockTitle, MenuAction.LOCK));
                String clearTitle = context.getString(2131886812);
                list.add(new MenuItem2(R.drawable.icon_layer_clear, clearTitle, MenuAction.CLEAR));
                String deleteTitle = context.getString(2131886235);
                list.add(new MenuItem2(R.drawable.icon_delete_white, deleteTitle, MenuAction.DELETE));
            } else {
                // Generic list for an EditorLayer without content and for any other type. Example,
                // for an empty EditorLayer: ADD_PHOTO, DUPLICATE, CORNER, BORDER, OPACITY,
                // ARRANGE, FILL, NUDGE, ALIGN, the two flips, LOCK, CLEAR, DELETE.
                String duplicateTitle = context.getString(2131886828);
                list.add(new MenuItem2(R.drawable.icon_layer_duplicate, duplicateTitle, MenuAction.DUPLICATE));
                String cornerTitle = context.getString(2131886818);
                // The CORNER flag can be true only for a ResizableLayer with positive pivotY. The
                // BORDER flag can be true only for an EditorLayer with non-zero pivotX. Any other
                // type gets false for both.
                boolean resizable = layer instanceof ResizableLayer;
                list.add(new MenuItem2(R.drawable.icon_corner, cornerTitle, MenuAction.CORNER, resizable && ((ResizableLayer) layer).pivotY > 0.0f));
                String borderTitle = context.getString(2131886158);
                list.add(new MenuItem2(R.drawable.icon_layer_border, borderTitle, MenuAction.BORDER, (layer instanceof EditorLayer) && ((EditorLayer) layer).pivotX != 0.0f));
                String opacityTitle = context.getString(2131886616);
                list.add(new MenuItem2(R.drawable.icon_layer_opacity, opacityTitle, MenuAction.OPACITY, layer.getOpacity() != 1.0f));
                String arrangeTitle = context.getString(2131886803);
                list.add(new MenuItem2(R.drawable.icon_layer_arrange, arrangeTitle, MenuAction.ARRANGE));
                String fillTitle = context.getString(2131886383);
                list.add(new MenuItem2(R.drawable.icon_layer_fill, fillTitle, MenuAction.FILL));
                String nudgeTitle = context.getString(2131886852);
                list.add(new MenuItem2(R.drawable.icon_layer_nudge, nudgeTitle, MenuAction.NUDGE));
                String alignTitle = context.getString(2131886142);
                list.add(new MenuItem2(R.drawable.icon_layer_align, alignTitle, MenuAction.ALIGN));
                String flipHorizontalTitle = context.getString(2131886386);
                list.add(new MenuItem2(R.drawable.icon_layer_horizontally, flipHorizontalTitle, MenuAction.FLIP_HORIZONTAL));
                String flipVerticalTitle = context.getString(2131886387);
                list.add(new MenuItem2(R.drawable.icon_layer_vertical, flipVerticalTitle, MenuAction.FLIP_VERTICAL));
                String lockTitle = context.getString(2131886847);
                list.add(new MenuItem2(R.drawable.icon_layer_lock, lockTitle, MenuAction.LOCK));
                String clearTitle = context.getString(2131886812);
                list.add(new MenuItem2(R.drawable.icon_layer_clear, clearTitle, MenuAction.CLEAR));
                String deleteTitle = context.getString(2131886235);
                list.add(new MenuItem2(R.drawable.icon_delete_white, deleteTitle, MenuAction.DELETE));
            }
        }
        // setList swaps in the new list and refreshes the rows, discarding the previous menu.
        setList(list);
    }

    /**
     * Binds one row. Row views are recycled, so each call sets every tag's visibility, the enabled
     * state, both alphas, the icon and the title again; a value left unset would keep what the
     * previous item put there. The steps run in order: badges, then the base disabled state, then
     * the LOCK and VOLUME variants, which return early, then the default icon, title and lock
     * check.
     */
    @Override
    public final void convert(BaseViewHolder holder, MenuItem2 item) {
        MenuItem2 menuItem = (MenuItem2) item;
        // The selection at bind time may be null. Each check below that reads it either tests
        // instanceof or tests for null first.
        EditLayer findLayer = AppContainer.getInstance().getSelectedChild();
        ImageView imageView = (ImageView) holder.getView(R.id.iv_menu);
        TextView textView = (TextView) holder.getView(R.id.tv_menu);
        int iconRes = menuItem.iconRes;
        imageView.setImageResource(iconRes);
        String title = menuItem.title;
        textView.setText(title);
        ImageView proTag = (ImageView) holder.getView(R.id.tag_pro);
        ImageView newTag = (ImageView) holder.getView(R.id.tag_new);
        ImageView adTag = (ImageView) holder.getView(R.id.tag_ad);
        MenuAction action = menuItem.action;
        int ordinal = action.ordinal();
        boolean showNew;
        // The new badge is chosen by the action's enum ordinal. Ordinal 4 needs an EditorLayer
        // selection plus layerPref. Ordinal 19 needs a pro user plus featurePref. Ordinals 20, 21
        // and 22 read hdExportPref, watermarkPref and cloudPref on their own. Any other ordinal
        // hides the badge. Each pref is read with a default of false, and reordering the
        // MenuAction constants shifts which actions these cases hit.
        if (ordinal != 4) {
            switch (ordinal) {
                case 19:
                    showNew = AdManager.INSTANCE.isPro()
                            && AdManager.getBoolean((BooleanPref) AdPrefs.featurePref.getValue(), false);
                    break;
                case 20:
                    showNew = AdManager.getBoolean((BooleanPref) AdPrefs.hdExportPref.getValue(), false);
                    break;
                case 21:
                    showNew = AdManager.getBoolean((BooleanPref) AdPrefs.watermarkPref.getValue(), false);
                    break;
                case 22:
                    showNew = AdManager.getBoolean((BooleanPref) AdPrefs.cloudPref.getValue(), false);
                    break;
                default:
                    showNew = false;
                    break;
            }
        } else {
            showNew = (findLayer instanceof EditorLayer)
                    && AdManager.getBoolean((BooleanPref) AdPrefs.layerPref.getValue(), false);
        }
        if (newTag != null) {
            // 0 and 8 are View.VISIBLE and View.GONE. The current visibility is compared first so
            // an unchanged tag is not set again; the same pattern repeats for the other tags.
            int newVisibility = showNew ? 0 : 8;
            if (newTag.getVisibility() != newVisibility) {
                newTag.setVisibility(newVisibility);
            }
        }
        AdManager adManager = AdManager.INSTANCE;
        boolean showPro;
        // The pro badge appears only for a non-pro user on AI_CUTOUT once the free trial count is
        // zero or below. Pro users never see it.
        if (!adManager.isPro()) {
            showPro = action == MenuAction.AI_CUTOUT && FreeTrialManager.getRemaining() <= 0;
        } else {
            showPro = false;
        }
        if (proTag != null) {
            int proVisibility = showPro ? 0 : 8;
            if (proTag.getVisibility() != proVisibility) {
                proTag.setVisibility(proVisibility);
            }
        }
        boolean showAd;
        // The ad badge marks AI_EFFECT for non-pro users only.
        if (!adManager.isPro()) {
            showAd = action == MenuAction.AI_EFFECT;
        } else {
            showAd = false;
        }
        if (adTag != null) {
            int adVisibility = showAd ? 0 : 8;
            if (adTag.getVisibility() != adVisibility) {
                adTag.setVisibility(adVisibility);
            }
        }
        TextView freeTag = (TextView) holder.getView(R.id.tag_free);
        // The free badge shows on AI_CUTOUT while remaining trials are positive, for pro and
        // non-pro users alike. Example: with 2 remaining the free badge shows and the pro badge is
        // hidden; with 0 remaining, a non-pro user sees the pro badge and the free badge is gone.
        int freeCount = action == MenuAction.AI_CUTOUT ? FreeTrialManager.getRemaining() : 0;
        if (freeCount > 0) {
            freeTag.setText(StringDecoder.decode("DnIjZYqg", "5a1hCYUA"));
        }
        if (freeTag != null) {
            int freeVisibility = freeCount > 0 ? 0 : 8;
            if (freeTag.getVisibility() != freeVisibility) {
                freeTag.setVisibility(freeVisibility);
            }
        }
        boolean disabled;
        // Base disabled state by ordinal. Ordinal 3 is disabled when the selection is an
        // ImageEditorPage with more than 18 items: 19 items disables it, 18 does not. Ordinal 24
        // is disabled when the canvas reports it cannot add the number of marked children of the
        // selection, and enabled when nothing is selected. Ordinal 25 is disabled for an
        // EditorLayer without content. Every other ordinal starts enabled.
        if (ordinal != 3) {
            if (ordinal != 24) {
                disabled = ordinal == 25 && (findLayer instanceof EditorLayer) && !((EditorLayer) findLayer).hasContent;
            } else if (findLayer == null) {
                disabled = false;
            } else {
                CollageCanvas canvas = AppContainer.getInstance();
                disabled = !canvas.canAddItems(CollageCanvas.countMarkedChildren(findLayer));
            }
        } else {
            disabled = (findLayer instanceof ImageEditorPage) && ((ImageEditorPage) findLayer).items.size() > 18;
        }
        View itemView = holder.itemView;
        // A disabled row is made unclickable and dimmed to 0.4 alpha. The else branch restores
        // full alpha and clicks on a recycled row.
        if (disabled) {
            itemView.setEnabled(false);
            imageView.setAlpha(0.4f);
            textView.setAlpha(0.4f);
        } else {
            itemView.setEnabled(true);
            imageView.setAlpha(1.0f);
            textView.setAlpha(1.0f);
        }
        Context context = this.context;
        // LOCK returns before the lock check at the end of the method. On a locked layer the lock
        // row therefore keeps the enabled state set above and stays pressable; falling through
        // would dim it. A locked selection shows the lock icon with one title resource. An
        // unlocked selection, or none, shows the unlock icon with the title used when the LOCK
        // entry was built.
        if (action == MenuAction.LOCK) {
            if (findLayer != null && findLayer.locked) {
                imageView.setImageResource(R.drawable.icon_layer_lock);
                textView.setText(context.getString(2131886883));
                return;
            }
            imageView.setImageResource(R.drawable.icon_layer_unlock);
            textView.setText(context.getString(2131886847));
            return;
        }
        // The volume variant applies only when the selection is an AudioToggleLayer, or an
        // ElementItem that is also a Command. Other selections with a VOLUME row fall through to
        // the default binding.
        if (action == MenuAction.VOLUME && (findLayer instanceof AudioToggleLayer
                || (findLayer instanceof ElementItem && findLayer instanceof Command))) {
            EditLayer volumeLayer = (ResizableLayer) findLayer;
            // volumeOn is read from the AudioToggleLayer's volume field or, for a Command, from
            // getVolume() through VolumeHolder. It picks between the volume-on and volume-off icon
            // and title.
            boolean volumeOn = volumeLayer instanceof AudioToggleLayer
                    ? ((AudioToggleLayer) findLayer).volume.volumeOn
                    : volumeLayer instanceof Command ? ((VolumeHolder) findLayer).getVolume().volumeOn : true;
            if (volumeOn) {
                imageView.setImageResource(R.drawable.icon_layer_volume_on);
                textView.setText(context.getString(2131886851));
            } else {
                imageView.setImageResource(R.drawable.icon_layer_volume_off);
                textView.setText(context.getString(2131886884));
            }
            // Here only the layer's lock decides the enabled state, replacing the disabled value
            // worked out above.
            if (volumeLayer.locked) {
                holder.itemView.setEnabled(false);
                imageView.setAlpha(0.4f);
                textView.setAlpha(0.4f);
                return;
            }
            holder.itemView.setEnabled(true);
            imageView.setAlpha(1.0f);
            textView.setAlpha(1.0f);
            return;
        }
        // Restores the item's own icon and title, since a recycled row may still show a lock or
        // volume variant from an earlier item.
        imageView.setImageResource(iconRes);
        textView.setText(title);
        // On the default path a row is enabled only when the ordinal rules did not disable it and
        // the selection is absent or unlocked. A locked selection dims every row that reaches this
        // point.
        if (!disabled && (findLayer == null || !findLayer.locked)) {
            holder.itemView.setEnabled(true);
            imageView.setAlpha(1.0f);
            textView.setAlpha(1.0f);
            return;
        }
        holder.itemView.setEnabled(false);
        imageView.setAlpha(0.4f);
        textView.setAlpha(0.4f);
    }
}
