/*
 * Hosts a MediaEditorView that plays one composition of the editor document, and draws a rounded
 * border over each slot of the group. The parallel lists are indexed by clip position: a clip's
 * place in clipIds is the index into primarySlotIds and slotRects, so these lists must keep the
 * same order. Edits reach the composition as commands through the CompositionManager.
 * releaseResources removes the composition and cancels the view's coroutine scope, and copyView
 * makes a second view bound to the same composition id.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.FrameLayout;

import com.fx.yxvideoslidesdk.editor.MediaEditorView;
import com.fx.yxvideoslidesdk.model.Slot;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A group layer (grid page or masked group) whose slots hold video or text: the whole group plays
 * as one composition of the video document (built by MediaUtils.buildPlayerSource). Per clip index
 * it keeps the clip's id (clipIds), its content and placeholder slot ids (primarySlotIds,
 * secondarySlotIds), its rect in the group (slotRects, fractions) and its pivot.
 */
public final class MediaLayerView extends BaseLayerView {
    public final CompositionManager manager;
    public final MediaEditorView playerView;
    public final CoroutineScope scope;
    /**
     * Null until a composition is built or copied in; every slot update checks it first.
     */
    public Long compositionId;
    public List primarySlotIds;
    public List secondarySlotIds;
    public List clipIds;
    public List pivots;
    /**
     * These rects are fractions of the view; dispatchDraw multiplies them by the view's width and
     * height.
     */
    public List slotRects;
    public final ArrayList<Integer> mutedClipIds;
    public Integer focusedClipId;
    public int strokeColor;
    public float strokeWidth;
    public float strokeRadius;
    public final Paint strokePaint;

    public MediaLayerView(Context context, CompositionManager manager) {
        super(context, new WeakLayer(new RenderState()));
        this.manager = manager;
        // SupervisorJob keeps one failed child job from cancelling the others. The scope runs on
        // the main dispatcher's immediate variant and lives until releaseResources cancels it.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        this.primarySlotIds = new ArrayList();
        this.secondarySlotIds = new ArrayList();
        this.clipIds = new ArrayList();
        this.pivots = new ArrayList();
        this.slotRects = new ArrayList();
        this.mutedClipIds = new ArrayList<>();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        this.strokePaint = paint;
        MediaEditorView player = new MediaEditorView(context);
        player.setAutoStart(false);
        this.playerView = player;
        // The player is added as a full-size child, so it covers the whole group and
        // super.dispatchDraw paints it before the borders.
        addView(player, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean getHasVideoContent() {
        // Always true, which marks this layer as one that carries video.
        return true;
    }

    /** The id of this group's composition in the video document, or null before one is built. */
    public final Long getMediaGroupItemId() {
        return compositionId;
    }

    /** Plays the composition with this id from the document. */
    public final void bindComposition(EditorDocument document, long id) {
        playerView.bindComposition(document, id);
    }

    @Override
    public void refresh() {
        super.refresh();
        playerView.invalidate();
    }

    /** Removes this group's composition from the document and stops its jobs. */
    public final void releaseResources(CompositionManager manager) {
        Long id = compositionId;
        if (id != null) {
            // removeSafely gets the id before compositionId is cleared. A copy made by copyView
            // holds the same id, so releasing either view removes the composition the other plays.
            manager.removeSafely(id.longValue());
        }
        compositionId = null;
        // Cancelling the scope ends every job started in it; jobs launched in it later are
        // cancelled at once.
        CoroutineScopeKt.cancel(scope, null);
    }

    /** Sends the clip's current rect in the group to its content slot. */
    public final void updateSlotTransform(ElementItem item) {
        // The clip is found by its stepIndex in clipIds, and its position there is the index into
        // the other lists.
        int index = clipIds.indexOf(Integer.valueOf(item.stepIndex));
        Long id = compositionId;
        // Returns early for an unknown clip, an unbuilt composition or an index past the slot ids,
        // so a stale item never sends a command.
        if (index < 0 || id == null || index >= primarySlotIds.size()) {
            return;
        }
        // The rect is copied, and copied again before it is stored, so neither the stored rect nor
        // the command shares the item's own RectF.
        RectF rect = new RectF(item.relativeBounds);
        if (index < slotRects.size()) {
            slotRects.set(index, new RectF(rect));
        }
        ArrayList<EditorCommand> commands = new ArrayList<>();
        // One frame command goes to the clip's content slot with the rect's four edges as given;
        // for example, 0, 0, 0.5, 1 is the left half.
        commands.add(new SlotLayoutFrameCommand(id.longValue(), ((Number) primarySlotIds.get(index)).longValue(), rect.left, rect.top, rect.right, rect.bottom));
        manager.importClips(commands);
        invalidate();
    }

    /**
     * Whether the clip's edit can be taken in place: the group's composition is built and the clip
     * has its slot in it (the page then calls updateClip); false makes the page rebuild the view.
     */
    public final boolean tryUpdateSlot(EditLayer group, ElementItem clip, Function1 slotIndexOf) {
        if (compositionId == null) {
            return false;
        }
        // True only with a built composition and a clip whose position lies within primarySlotIds.
        int index = clipIds.indexOf(Integer.valueOf(clip.stepIndex));
        return index >= 0 && index < primarySlotIds.size();
    }

    /** Brings the clip's slot in line with the item after it changed. */
    public final void updateClip(ElementItem item) {
        // The new rect is sent first, and refresh then redraws the player so the frame shows the
        // change.
        updateSlotTransform(item);
        refresh();
    }

    public final void setItemAudioEnabled(int clipId, boolean enabled) {
        Integer id = Integer.valueOf(clipId);
        // Removing first keeps the list free of duplicates, so disabling clip 3 twice leaves [3].
        mutedClipIds.remove(id);
        if (!enabled) {
            mutedClipIds.add(id);
        }
    }

    /** The clip being edited (null for none). */
    public final void setChildVideoFocus(Integer clipId) {
        this.focusedClipId = clipId;
        invalidate();
    }

    /** Border around each slot: colour, width (fraction of half the shorter side), corner radius. */
    public final void setStrokeStyle(int color, float width, float radius) {
        this.strokeColor = color;
        this.strokeWidth = width;
        this.strokeRadius = radius;
        invalidate();
    }

    /**
     * Takes the page's child data when it still has one clip per slot of the built composition;
     * false when the slot count changed (the page then rebuilds the view).
     */
    public final boolean updateChildren(ImageEditorPage page, ArrayList childItems, SlotRectProvider provider) {
        // Compares the count with clipIds, the clip count of the built composition; a changed
        // count returns false without touching any state.
        if (childItems.size() != clipIds.size()) {
            return false;
        }
        // The render's sizes list is replaced entirely by the page's child items.
        render.state.sizes.clear();
        render.state.sizes.addAll(childItems);
        // The page's color, rotation and scale become the border's colour, width and radius.
        setStrokeStyle(page.color, page.rotation, page.scale);
        refresh();
        return true;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // No border is drawn with a zero or negative width, or before layout while the view has no
        // size.
        if (strokeWidth <= 0.0f || width == 0 || height == 0) {
            return;
        }
        float stroke = strokeWidth * Math.min(width, height) / 2.0f;
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(stroke);
        for (Object obj : slotRects) {
            RectF rect = (RectF) obj;
            RectF box = new RectF(rect.left * width, rect.top * height, rect.right * width, rect.bottom * height);
            // The corner is strokeRadius times half the box's shorter side: a 200x100 box with
            // strokeRadius 0.5 gets 25 px corners, and a value of 1 makes the short ends fully
            // round.
            float corner = Math.min(box.width(), box.height()) / 2.0f * strokeRadius;
            canvas.drawRoundRect(box, corner, corner, strokePaint);
        }
    }

    @Override
    public LayerItem copyView() {
        // The copy starts with its own player and scope, and the lists are copied so that adding
        // to or removing from one view's lists does not reach the other.
        MediaLayerView copy = new MediaLayerView(getContext(), manager);
        copy.setLayerId(getLayerId());
        copy.compositionId = compositionId;
        copy.primarySlotIds = new ArrayList(primarySlotIds);
        copy.secondarySlotIds = new ArrayList(secondarySlotIds);
        copy.clipIds = new ArrayList(clipIds);
        copy.pivots = new ArrayList(pivots);
        copy.slotRects = new ArrayList(slotRects);
        copy.setStrokeStyle(strokeColor, strokeWidth, strokeRadius);
        Long id = compositionId;
        if (id != null) {
            // Binding to the manager's repository with the same id makes the copy play the same
            // composition as this view.
            copy.bindComposition(manager.getRepository(), id.longValue());
        }
        return copy;
    }

    /** A width x height bitmap with source drawn into it (flipped as asked); blank without a source. */
    public static Bitmap renderBitmap(int width, int height, Bitmap source, boolean mirrorY, boolean mirrorX) {
        // createBitmap rejects a zero size, so each side is at least 1 px; 0x0 gives a 1x1 blank
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        if (source != null && !source.isRecycled()) {
            Canvas canvas = new Canvas(bitmap);
            Matrix matrix = new Matrix();
            // Scaling by -1 around the centre mirrors the image in place instead of moving it off
            // the bitmap.
            matrix.setScale(mirrorX ? -1.0f : 1.0f, mirrorY ? -1.0f : 1.0f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
            canvas.concat(matrix);
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            // The null source rect takes the whole source and stretches it to fill the bitmap,
            // ignoring its aspect ratio.
            canvas.drawBitmap(source, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
        }
        return bitmap;
    }

    /** The slots' ids and frames, for the log. */
    public static String describeSlots(List slots) {
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < slots.size(); i++) {
            Slot slot = (Slot) slots.get(i);
            if (i > 0) {
                builder.append(", ");
            }
            // Each slot is written as id:frame, so two slots give something like "[3:frame,
            // 5:frame]", with the frame in its toString form.
            builder.append(slot.id).append(':').append(slot.layoutFrame);
        }
        return builder.append(']').toString();
    }

    /** Logs the view's slot state: as an error when error is set, else as debug. */
    public static void logState(MediaLayerView view, String tag, String message, boolean error, int mask) {
        // 6 and 3 are the android.util.Log priorities for error and debug.
        AppLog.log(error ? 6 : 3, tag, message);
    }
}
