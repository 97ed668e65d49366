/*
 * Draws a group's render through a mask bitmap. The group is painted into an off-screen layer, and
 * the mask is then drawn over it with DST_IN, so the group's pixels remain only where the mask has
 * alpha. Without a usable mask or size, the group is drawn plainly. setMask and setMaskList store
 * their input and invalidate, and copyView builds a view over a copied render state that shares
 * the mask bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A masked group (GroupElement): its slots are drawn through the group's mask image
 * (GroupElement.thumbnail), which keeps them only where the mask is opaque.
 */
public final class MaskLayer extends BaseLayerView {
    public Bitmap mask;
    public final ArrayList maskList;
    public final Paint maskPaint;

    public MaskLayer(Context context, ParentLayer render) {
        super(context, render);
        this.maskList = new ArrayList();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // DST_IN keeps the destination (the group) scaled by the mask's alpha and ignores the
        // mask's colours.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.maskPaint = paint;
    }

    public final void setMask(Bitmap mask) {
        this.mask = mask;
        invalidate();
    }

    /** The group's extra mask entries (GroupElement.extras). */
    public final void setMaskList(List list) {
        maskList.clear();
        maskList.addAll(list);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Bitmap mask = this.mask;
        // A copy drawn off screen has no view size; its render state keeps the group's size.
        int width = getWidth() > 0 ? getWidth() : render.state.viewRect.width();
        int height = getHeight() > 0 ? getHeight() : render.state.viewRect.height();
        // A recycled mask would throw when drawn, so in that case the group appears unmasked, as
        // it does with no mask or a zero size.
        if (mask == null || mask.isRecycled() || width == 0 || height == 0) {
            render.draw(canvas);
            return;
        }
        // The group is drawn where its render's matrix places it (ParentLayer.draw); the mask goes over that place.
        RectF bounds = new RectF(0.0f, 0.0f, width, height);
        RectF drawn = new RectF();
        render.state.matrix.mapRect(drawn, bounds);
        // The layer confines DST_IN to the group; without it, the mask would also cut away
        // whatever is already on the canvas under the group.
        int save = canvas.saveLayer(drawn, null);
        render.draw(canvas);
        // The matrix is applied after render.draw so that the mask, drawn into bounds, lands where
        // the matrix put the group; for example, a scale of 2 maps a 100x50 group to 200x100 and
        // the mask stretches to match.
        canvas.concat(render.state.matrix);
        canvas.drawBitmap(mask, null, bounds, maskPaint);
        // Restoring merges the masked layer onto the canvas and also undoes the concat.
        canvas.restoreToCount(save);
    }

    @Override
    public LayerItem copyView() {
        // The copy gets a WeakLayer over render.state.copy() rather than this view's render, while
        // the mask bitmap itself is the same object.
        ParentLayer copy = new WeakLayer(render.state.copy());
        MaskLayer layer = new MaskLayer(getContext(), copy);
        layer.mask = mask;
        layer.maskList.addAll(maskList);
        return layer;
    }
}
