package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;

import java.util.Objects;

public final class LayerView extends View implements Layer {
    public final BitmapLayer render;

    @Override
    public void invalidateView() {
        invalidate();
    }

    @Override
    public final float[] getCornerPoints(boolean useAbsBounds) {
        Rect viewRect = getRender().getViewRect();
        float left = viewRect.left;
        float top = viewRect.top;
        float right = viewRect.right;
        float bottom = viewRect.bottom;
        return new float[]{
                left, top,
                right, top,
                right, bottom,
                left, bottom,
                viewRect.centerX(), viewRect.centerY()
        };
    }

    @Override
    public void setAlpha(float scale) {
        render.state.alpha = scale;
    }

    public final BitmapLayer getBgRender() {
        return render;
    }

    public LayerView(Context context, BitmapLayer render2) {
        super(context, null, 0, 0);
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.render = render2;
        StringDecoder.decode("", "");
    }

    @Override
    public LayerBean2 getLayerBean() {
        return render.state.layerBean;
    }

    @Override
    public int getLayerId() {
        return render.layerId;
    }

    @Override
    public LayerTransform getTransForm() {
        return render.getTransForm();
    }

    @Override
    public Rect getViewRect() {
        return new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public void setCanvasSize(int width, int height) {
        render.setCanvasSize(width, height);
        invalidate();
    }

    @Override
    public void applyTransform(LayerTransform transform) {
        render.updateShaderMatrix();
    }

    @Override
    public void setLayerBean(LayerBean2 layerBean, boolean fromBg) {
        render.state.layerBean = layerBean;
    }

    @Override
    public void setFlip(boolean locked, boolean visible) {
        render.updateShaderMatrix();
    }

    @Override
    public void onBoundsChanged(int width, int height, int oldWidth, int oldHeight) {
        render.onBoundsChanged(width, height, oldWidth, oldHeight);
    }

    @Override
    public boolean containsItem(int layerId) {
        return render.containsItem(layerId);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        render.draw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        render.onBoundsChanged(w, h, oldw, oldh);
        invalidate();
    }

    public void drawLayer(Canvas c) {
        this.render.draw(c);
    }

    @Override
    public LayerItem copyView() {
        BitmapLayer bitmapLayer = this.render;
        BitmapRenderParams state = bitmapLayer.state;
        LayerBean2 layerBean1 = state.layerBean;
        LayerBean2 layerBean2 = layerBean1 != null ? layerBean1.copy() : null;
        Rect rect = new Rect(state.bounds);
        Paint paint = new Paint(state.paint);
        Matrix matrix = new Matrix(state.matrix);
        int width = state.contentWidth;
        int height = state.contentHeight;
        BitmapShader shader = state.shader;
        Object source = state.source;
        EmptyFilter filter = state.filter;
        Bitmap bitmap = state.bitmap;
        float alpha = state.alpha;
        boolean exported = state.exported;
        BitmapLayer layer = new BitmapLayer(new BitmapRenderParams(width, height, rect, layerBean2, matrix, paint, shader, source, filter, bitmap, alpha, exported));
        return new LayerView(Objects.requireNonNull(getContext()), layer);
    }

    public void setBgImage(Bitmap bitmap) {
        BitmapLayer render = this.render;
        render.state.source = bitmap;
        render.state.bitmap = bitmap;
        Paint paint = render.state.paint;
        if (bitmap != null) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            render.state.shader = shader;
            paint.setShader(shader);
        } else {
            paint.setShader(null);
        }
        render.updateShaderMatrix();
    }

    public void setBgModel(EmptyFilter filter) {
        render.state.filter = filter;
    }

    @Override
    public void setExport(boolean exported) {
        render.state.exported = exported;
    }

    @Override
    public void setLayerId(int layerId) {
        render.layerId = layerId;
    }

    @Override
    public LayerItem getRender() {
        return this.render;
    }
}
