package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

public final class StickerLayer extends BaseLayerView {
    public final GridRenderLayer renderLayer;

    public final GridRenderLayer getGridRenderLayer() {
        return this.renderLayer;
    }

    @Override
    public final void invalidateLayer() {
        // read only for its class-initialisation side effect
        LayerStore companion = MagicEditorPage.companion;
        invalidate();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        this.renderLayer.drawOverlay(canvas);
    }

    @Override
    public final void onItemBound(LayerHit hit, ImageLayerBean localFileInfoBean, int index) {

    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        this.renderLayer.drawOverlay(canvas);
    }

    @Override
    public final void drawContent(LayerTransform transform) {
        super.drawContent(transform);
        updateLayout();
        this.renderLayer.drawContent(transform);
    }

    @Override
    public final void syncLayerSettings(LayerBean2 layerBean2, boolean needDrawContent) {
        super.syncLayerSettings(layerBean2, needDrawContent);
        EditLayer editModel = AppContainer.getInstance().findItemById(getLayerId());
        ImageEditorPage layer = null;
        if (editModel instanceof ImageEditorPage) {
            layer = (ImageEditorPage) editModel;
        }
        if (layer == null) return;
        GridSettings gridSettings = renderLayer.settings;
        gridSettings.color = layer.color;
        gridSettings.rotation = layer.rotation;
        gridSettings.scale = layer.scale;
        drawGridLines();
    }

    @Override
    public final void onLayerSizeChanged(int w, int h, int oldw, int oldh) {
        super.onLayerSizeChanged(w, h, oldw, oldh);
        drawGridLines();
    }

    public final void drawGridLines() {
        Rect viewSize = this.renderLayer.state.viewRect;
        if (viewSize.width() < 0 || viewSize.height() < 0) return;
        for (LayerHit hit : renderLayer.state.children) {
            hit.applyParams(renderLayer.settings.color, renderLayer.settings.rotation * ((float) Math.min(viewSize.width(), viewSize.height())) / 2.0f, renderLayer.settings.scale);
            hit.refresh();
        }
    }

    @Override
    public LayerItem getRender() {
        return this.renderLayer;
    }

    @Override
    public final LayerItem copyView() {
        Context context = getContext();
        GridRenderLayer gridRenderLayer = renderLayer;
        RenderState createRenderState = gridRenderLayer.state.copy();
        GridSettings settings = gridRenderLayer.settings;
        GridSettings settings1 = new GridSettings(settings.color, settings.rotation, settings.scale);
        GridRenderLayer copyRenderLayer = new GridRenderLayer(settings1, createRenderState);
        return new StickerLayer(context, copyRenderLayer);
    }

    @Override
    public void setExport(boolean value) {
        super.setExport(value);
        this.renderLayer.setExport(value);
    }

    public StickerLayer(Context context, GridRenderLayer grid) {
        super(context, grid);
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.renderLayer = grid;
        setWillNotDraw(false);
    }
}
