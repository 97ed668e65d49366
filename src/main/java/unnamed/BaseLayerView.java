/*
 * Keeps three views of one group in step: the Android child views, the render's state.children
 * list of LayerHit slots, and the group bean's item beans. setLayerBean updates the render and
 * then syncLayerSettings, which adds, rebinds or removes slots by index; updateLayout turns each
 * bean's fractional rect into pixel layout params. Removing a child view also drops it from the
 * render's list through onViewRemoved. Size changes reach the render first, and the slots are
 * placed again on a later frame. Drawing the group itself is left to the render.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/**
 * A group layer view of the magic editor page (a grid page, a masked group, a video group): a
 * FrameLayout whose children are the group's slots (LayerHit views) and whose render, a
 * ParentLayer, draws them with the group's transform. Each slot is placed by its bean's rect,
 * given as fractions of the group size.
 */
public abstract class BaseLayerView extends FrameLayout implements EditorLayer2 {
    /** The "add photo" icon drawn in empty slots; loaded once (MediaUtils.loadIconBitmap). */
    public static Bitmap addLayerIcon;

    public final ParentLayer render;
    /**
     * Export mode, handed to each new slot's ImageLayer and to every slot so they draw for export.
     */
    public boolean export;

    public BaseLayerView(Context context, ParentLayer render) {
        super(context);
        this.render = render;
        setWillNotDraw(false);
        setClipChildren(false);
    }

    @Override
    public LayerItem getRender() {
        return render;
    }

    @Override
    public int getLayerId() {
        return render.getLayerId();
    }

    @Override
    public void setLayerId(int layerId) {
        render.setLayerId(layerId);
    }

    /** True for this group's own id or the id of one of its slots. */
    @Override
    public boolean containsItem(int layerId) {
        // Checks the render first, then scans the slots, so a slot's id matches even when the
        // render does not know it.
        return render.containsItem(layerId) || findHit(layerId) != null;
    }

    @Override
    public Rect getViewRect() {
        return new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public float[] getCornerPoints(boolean includeTransform) {
        return render.getCornerPoints(includeTransform);
    }

    @Override
    public LayerTransform getTransForm() {
        return render.getTransForm();
    }

    @Override
    public LayerBean2 getLayerBean() {
        return render.getLayerBean();
    }

    @Override
    public void setLayerBean(LayerBean2 layerBean, boolean refresh) {
        render.setLayerBean(layerBean, refresh);
        syncLayerSettings(layerBean, refresh);
    }

    @Override
    public void applyTransform(LayerTransform layerTransform) {
        // Routed through drawContent so a subclass can change how the group transform is taken;
        // invalidate then redraws.
        drawContent(layerTransform);
        invalidate();
    }

    @Override
    public void setFlip(boolean flipX, boolean flipY) {
        render.setFlip(flipX, flipY);
        invalidate();
    }

    @Override
    public void setCanvasSize(int width, int height) {
        render.setCanvasSize(width, height);
    }

    @Override
    public void onBoundsChanged(int width, int height, int baseWidth, int baseHeight) {
        render.onBoundsChanged(width, height, baseWidth, baseHeight);
    }

    @Override
    public void setExport(boolean isExport) {
        this.export = isExport;
        render.setExport(isExport);
        invalidate();
    }

    @Override
    public void invalidateView() {
        invalidate();
    }

    /** Redraws the group and every slot in it. */
    @Override
    public void refresh() {
        // Slots are separate child views, so each one is invalidated as well as the group.
        for (LayerHit hit : render.state.children) {
            hit.invalidate();
        }
        invalidateLayer();
    }

    public void invalidateLayer() {
        invalidate();
    }

    /** The slot with this layer id, or null. */
    public final LayerHit findHit(int layerId) {
        for (LayerHit hit : render.state.children) {
            if (hit.getLayerId() == layerId) {
                return hit;
            }
        }
        return null;
    }

    /** Whether a slot of this group plays a media item of the video document. */
    public boolean getHasVideoContent() {
        for (int i = 0; i < getChildCount(); i++) {
            // Checks the Android children, not render.state.children, so any AudioLayerView child
            // counts even if it is not a slot.
            if (getChildAt(i) instanceof AudioLayerView) {
                return true;
            }
        }
        return false;
    }

    public final void setChildrenHidePlaceHolder(boolean hidden) {
        for (LayerHit hit : render.state.children) {
            hit.setHidePlaceHolder(hidden);
        }
    }

    /**
     * Adds a slot for the bean at index: a LayerHit with its own ImageLayer, the bean's id, bean,
     * transform, size and centre point, placed by the bean's rect.
     */
    public final LayerHit addChildView(ImageLayerBean bean, int index, boolean filled) {
        LayerHit hit = new LayerHit(getContext(), filled, new ImageLayer(export));
        hit.setLayerId(bean.layerId);
        hit.setLayerBean(bean, false);
        hit.applyTransform(bean.transform);
        hit.setInitSize(new Size(bean.width, bean.height));
        hit.setAddCenterPointF(bean.centerPoint);
        hit.setExport(export);
        // Clamps the index into 0..size: with three slots, -2 inserts first and 10 appends at 3.
        int at = Math.max(0, Math.min(index, render.state.children.size()));
        render.state.children.add(at, hit);
        // Clamped again by the child count, because the view list and the render's list can differ
        // in length.
        addView(hit, Math.min(at, getChildCount()), slotParams(bean));
        // The hook runs after the slot is in both lists and gets the clamped index.
        onItemBound(hit, bean, at);
        return hit;
    }

    /** Re-applies each slot's bean (transform, size, centre, place) and redraws. */
    public final void refreshChildren() {
        List<LayerHit> children = render.state.children;
        for (LayerHit hit : children) {
            LayerBean2 bean = hit.getLayerBean();
            if (bean instanceof ImageLayerBean) {
                ImageLayerBean imageBean = (ImageLayerBean) bean;
                hit.applyTransform(imageBean.transform);
                hit.setInitSize(new Size(imageBean.width, imageBean.height));
                hit.setAddCenterPointF(imageBean.centerPoint);
            }
        }
        updateLayout();
        refresh();
    }

    /** Called when a slot was added for a bean. */
    public void onItemBound(LayerHit hit, ImageLayerBean bean, int index) {
    }

    /** Drawn over the slots. */
    public void drawOverlay(Canvas canvas) {
    }

    /** Takes the group transform. */
    public void drawContent(LayerTransform transform) {
        render.applyTransform(transform);
    }

    /**
     * Brings the slots in line with a group bean: one slot per item bean (added when missing,
     * surplus slots removed), each with its bean, transform, size and centre point.
     */
    public void syncLayerSettings(LayerBean2 layerBean, boolean needDrawContent) {
        if (!(layerBean instanceof GroupLayerBean)) {
            return;
        }
        List<LayerBean2> beans = ((GroupLayerBean) layerBean).beans;
        List<LayerHit> children = render.state.children;
        for (int i = 0; i < beans.size(); i++) {
            // Non-image beans get no slot and are not rebound, but they still count toward the
            // beans.size() bound used below.
            if (!(beans.get(i) instanceof ImageLayerBean)) {
                continue;
            }
            ImageLayerBean bean = (ImageLayerBean) beans.get(i);
            // Past the existing slots a new one is made; no rebinding follows because addChildView
            // already applied the bean.
            if (i >= children.size()) {
                addChildView(bean, i, false);
                continue;
            }
            LayerHit hit = children.get(i);
            hit.setLayerId(bean.layerId);
            hit.setLayerBean(bean, needDrawContent);
            hit.applyTransform(bean.transform);
            hit.setInitSize(new Size(bean.width, bean.height));
            hit.setAddCenterPointF(bean.centerPoint);
        }
        while (children.size() > beans.size()) {
            // removeView leads to onViewRemoved, which drops the slot from children; that
            // shrinking is what ends the loop.
            removeView(children.get(children.size() - 1));
        }
        updateLayout();
    }

    /** Called after the group view changed size, once the render and slots have the new size. */
    public void onLayerSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    }

    /** Places every slot by its bean's rect in the current size and passes the size to the render. */
    public void updateLayout() {
        for (LayerHit hit : render.state.children) {
            LayerBean2 bean = hit.getLayerBean();
            if (bean instanceof ImageLayerBean) {
                hit.setLayoutParams(slotParams((ImageLayerBean) bean));
            }
        }
        int width = getWidth();
        int height = getHeight();
        // Before the first layout the size is 0 and the render keeps its earlier bounds, while
        // slotParams falls back to the bean's pixel size.
        if (width > 0 && height > 0) {
            render.onBoundsChanged(width, height, width, height);
        }
    }

    public final FrameLayout.LayoutParams slotParams(ImageLayerBean bean) {
        int width = getWidth();
        int height = getHeight();
        RectF rect = bean.rect;
        // With no size yet or no rect, the slot gets the bean's own width and height, with
        // negatives raised to 0.
        if (width <= 0 || height <= 0 || rect == null) {
            return new FrameLayout.LayoutParams(Math.max(bean.width, 0), Math.max(bean.height, 0));
        }
        // Fractions scale by the group size: rect (0.5, 0, 1, 0.5) in a 400x300 group gives a
        // 200x150 slot at left 200, top 0.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Math.round(rect.width() * width), Math.round(rect.height() * height));
        params.leftMargin = Math.round(rect.left * width);
        params.topMargin = Math.round(rect.top * height);
        return params;
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Keeps render.state.children matching the real child views whichever path removed the
        // view.
        render.state.children.remove(child);
    }

    /** The group's place on the page, which its corner points (ParentLayer.getCornerPoints) transform. */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Stored in parent coordinates and updated on every layout pass.
        render.state.bounds.set(l, t, r, b);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The render gets the new size at once, with the base size equal to it. Placing the slots
        // again is posted to run after the current layout pass, while the subclass hook runs now.
        render.onBoundsChanged(w, h, w, h);
        post(this::updateLayout);
        onLayerSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The render draws the group content; FrameLayout then draws the slot views over it in
        // dispatchDraw.
        render.draw(canvas);
    }
}
