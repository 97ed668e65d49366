/*
 * A mutable holder that a group layer fills and reads while drawing. Some fields start at unset
 * markers: layerId MAX_VALUE, width and height -1. copy is the only logic. It assigns the value
 * fields, copies the rect, transform, matrix and paint contents into the new state's own objects,
 * clones and re-lays out each child, and copies sizes shallowly.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;

/**
 * Shared state of a ParentLayer (a group of layer views): its id and bean, view rect and content
 * bounds, transform, flip, alpha and the draw matrix built from them, the export scale, the canvas
 * size and the child layers (LayerHit views) it draws.
 */
public final class RenderState {
    /**
     * Integer.MAX_VALUE until an id is assigned.
     */
    public int layerId;
    public GroupLayerBean owner;
    public final Rect viewRect;
    public final Rect bounds;
    public final LayerTransform transform;
    public final Matrix matrix;
    public final Paint paint;
    public float alpha;
    public float scale;
    public boolean export;
    public boolean flipX;
    public boolean flipY;
    /**
     * -1 in both dimensions until a canvas size is known.
     */
    public int width;
    public int height;
    public final ArrayList<LayerHit> children;
    /** The child data of the page's slots, as the page last handed them in. */
    public final ArrayList sizes;

    public RenderState() {
        this.layerId = Integer.MAX_VALUE;
        this.viewRect = new Rect();
        this.bounds = new Rect();
        // Each state owns its transform; copy overwrites it with copyFrom instead of sharing one.
        this.transform = new LayerTransform(false, false, 0.0f, 127);
        this.matrix = new Matrix();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        this.paint = paint;
        this.alpha = 1.0f;
        this.scale = 1.0f;
        this.width = -1;
        this.height = -1;
        this.children = new ArrayList<>();
        this.sizes = new ArrayList();
    }

    /**
     * A state with the same values and its own rects, transform, matrix and paint; each child is
     * copied too (LayerHit.createCopy), so the copy draws without touching the original's views.
     */
    public final RenderState copy() {
        RenderState copy = new RenderState();
        copy.layerId = layerId;
        // Shared, not copied: both states refer to the same bean.
        copy.owner = owner;
        copy.viewRect.set(viewRect);
        copy.bounds.set(bounds);
        copy.transform.copyFrom(transform);
        copy.matrix.set(matrix);
        // Paint.set copies every paint setting, so later changes to the copy's paint leave the
        // original's alone.
        copy.paint.set(paint);
        copy.alpha = alpha;
        copy.scale = scale;
        copy.export = export;
        copy.flipX = flipX;
        copy.flipY = flipY;
        copy.width = width;
        copy.height = height;
        // Copies are added in the original order.
        for (LayerHit child : children) {
            LayerHit childCopy = child.createCopy();
            // Keeps the child's place in the group, which the draw step reads from the view.
            childCopy.layout(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            copy.children.add(childCopy);
        }
        // Shallow: the list is new, the elements are the same objects.
        copy.sizes.addAll(sizes);
        return copy;
    }
}
