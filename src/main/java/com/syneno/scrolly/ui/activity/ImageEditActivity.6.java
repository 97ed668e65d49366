package com.syneno.scrolly.ui.activity;
import android.animation.ObjectAnimator;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentBorderLayoutBinding;
import com.syneno.scrolly.databinding.FragmentGridCornerBinding;
import com.syneno.scrolly.databinding.FragmentImageCornerBinding;
import com.syneno.scrolly.databinding.FragmentOpacityBinding;
import com.syneno.scrolly.editor.bean.MatrixValue;
import com.syneno.scrolly.ui.weight.SeekBarWithTextView;

import kotlin.Lazy;
import unnamed.Clock2;
import unnamed.AppContainer;
import unnamed.PageCallback;
import unnamed.BannerSize;
import unnamed.LoadingTimeout;
import unnamed.ColorPickerAdapter;
import unnamed.TypedDispatcher;
import unnamed.ColorPickerFragment;
import unnamed.FragmentTags;
import unnamed.ImageEditorPage;
import unnamed.AdLoader;
import unnamed.LayerEditor;
import unnamed.LayerSelection;
import unnamed.CutoutTask;
import unnamed.BillingManager;
import unnamed.StatefulItem;
import unnamed.EditorLookup;
import unnamed.AppUtils2;
import unnamed.StringDecoder;
import unnamed.CollageCanvas;
import unnamed.MathUtils;
import unnamed.ItemListener;
import unnamed.CutoutViewModel;
import unnamed.CancellableTask;
import unnamed.GridCornerFragment;
import unnamed.BorderLayoutFragment;
import unnamed.EditorLayer;
import unnamed.BaseFragment;
import unnamed.ResizableLayer;
import unnamed.BasePanelFragment;
import unnamed.ImageCornerFragment;
import unnamed.AdManager;
import unnamed.AdManager2;
import unnamed.BaseBindingActivity;
import unnamed.ElementItem;
import unnamed.GeometryUtils;
import unnamed.EditorCallback;
import unnamed.DelayedLayoutTask;
import unnamed.OpacityFragment;

/**
 * Editor screen for the slide canvas. It coordinates layer selection, the layer menu, the open
 * panels' seek bars, the cutout loading overlay, the ad container, and the slide count.
 */
public final class ImageEditActivity extends BaseBindingActivity<ActivityImageEditBinding, CutoutViewModel> implements View.OnClickListener, EditorCallback, LayerSelection, PageCallback, ItemListener {
    public final String logTag = StringDecoder.decode("MG0FZ1dFDWkOQVp0WHYudHk=", "ZmLhgu8R");
    public boolean aiTaskPending;
    public CutoutTask aiTask;
    public LoadingTimeout currentFilter;
    public boolean canUndo;
    public final Lazy lazyHolder;
    public final Lazy spinAnimator;

    public final void showAiFeedbackIfNeeded() {
        LayerEditor layer = EditorLookup.getSelectedLayer(CollageCanvas.calc);
        if (layer == null) {
            hideAiFeedback();
            return;
        }
        getCanvasSizeHelper().selectLayer(layer);
        // While the view model is not dirty, the feedback stays hidden, even though the selected
        // layer was already passed to the canvas size helper above.
        if (!((CutoutViewModel) getVm()).dirty) {
            hideAiFeedback();
            return;
        }
        boolean shouldShow = false;
        if (layer instanceof ResizableLayer) {
            ResizableLayer editorLayer = (ResizableLayer) layer;
            // The AI feedback shows for a resizable layer that has a path, a startIndex of -1 and
            // the hidden flag set. An item inside a group also counts when its parent editor is
            // hidden.
            if (editorLayer.path != null && editorLayer.startIndex == -1 && editorLayer.hidden) {
                shouldShow = true;
            }
        }
        if (!shouldShow && layer instanceof StatefulItem) {
            StatefulItem imageLayer = (StatefulItem) layer;
            if (imageLayer.groupIndex != -1) {
                LayerEditor parent = AppContainer.getCanvas().findLayer(imageLayer.groupIndex);
                ResizableLayer parentEditor = parent instanceof ResizableLayer ? (ResizableLayer) parent : null;
                if (parentEditor != null && parentEditor.hidden) {
                    shouldShow = true;
                }
            }
        }
        if (shouldShow) {
            View view = ((ActivityImageEditBinding) getVb()).layoutAiEffectFeedback.getRoot();
            view.getClass();
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            hideAiFeedback();
        }
    }

    @Override
    public final void onItemSelected(int position, String value) {
    }

    public final void updateSlideButtons() {
        // At 8 or more slides, users without pro see the pro badge. At 20 slides, adding is
        // blocked and the button is dimmed to 0.4.
        if (((ActivityImageEditBinding) getVb()).editView.getCanvasSize() >= 8 && !AdManager.INSTANCE.isPro()) {
            ((ActivityImageEditBinding) getVb()).ivProSlide.setVisibility(View.VISIBLE);
        } else {
            ((ActivityImageEditBinding) getVb()).ivProSlide.setVisibility(View.GONE);
        }
        if (((ActivityImageEditBinding) getVb()).editView.getCanvasSize() >= 20) {
            ((ActivityImageEditBinding) getVb()).btnAddSlide.setEnabled(false);
            ((ActivityImageEditBinding) getVb()).btnAddSlide.setAlpha(0.4f);
        } else {
            ((ActivityImageEditBinding) getVb()).btnAddSlide.setEnabled(true);
            ((ActivityImageEditBinding) getVb()).btnAddSlide.setAlpha(1.0f);
        }
    }

    public final ObjectAnimator getSpinAnimator() {
        return (ObjectAnimator) spinAnimator.getValue();
    }

    public final void updateAdContainer() {
        int height = 0;
        if (!AdManager.INSTANCE.isAdEnabled()) {
            ((ActivityImageEditBinding) getVb()).layoutAdContainer.removeAllViews();
            ((ActivityImageEditBinding) getVb()).ivProSlide.setVisibility(View.GONE);
        }

        if (AdManager.INSTANCE.isAdEnabled()) {
            AdLoader banner = AdLoader.INSTANCE;
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float widthPixels = (float) outMetrics.widthPixels;
            // The banner width is the screen width in dp, minus 70. For example, 1080 px at
            // density 2.75 is about 392 dp, so the banner is asked for at 322 dp.
            float adWidthDp = widthPixels / density;
            height = BannerSize.forWidth(this, (int) adWidthDp - 70).getHeightInPixels(this);
            // If the banner reports no height, the 64 dp dimension is used instead, so the
            // container never collapses while ads are enabled.
            if (height <= 0) {
                height = getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_64);
            }
        }

        // The container height includes an inset from the billing status even when ads are off.
        // The container is shown only when this total is positive.
        int adContainerHeight = height + AdManager.resolveInset(BillingManager.getStatus(), 0);
        if (adContainerHeight > 0) {
            View adContainerLayout = ((ActivityImageEditBinding) getVb()).layoutAdContainer;
            adContainerLayout.getClass();
            if (adContainerLayout.getVisibility() != View.VISIBLE) {
                adContainerLayout.setVisibility(View.VISIBLE);
            }
            View view = ((ActivityImageEditBinding) getVb()).layoutAdContainer;
            view.getClass();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                // This branch keeps the view's own LayoutParams object and reassigns it, so
                // setLayoutParams triggers a relayout.
                int i = adContainerHeight;
                params.height = i;
                view.setLayoutParams(params);
            } else {
                TypedDispatcher.fail(StringDecoder.decode("H3UqbFJjEG4Db0IgD2V2Y1lzDiBAb1puXW4cbgdsWyAFeTZlUmEfZB9vX2RDdj9lTy4saVF3PXJddUEuPmFObwR0FmEAYRxz", "XPqFrqFT"));
            }
        } else {
            View view = ((ActivityImageEditBinding) getVb()).layoutAdContainer;
            view.getClass();
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final String getTAG() {
        return logTag;
    }

    public final ObjectAnimator getPulseAnimator() {
        return (ObjectAnimator) lazyHolder.getValue();
    }

    /**
     * isResize also resizes the preview and the control view, then refreshes the slide buttons and
     * posts a layout task. A min of 0 or less keeps the preview's current height.
     */
    public final void updateLayoutSize(int pageWidth, int min, boolean isResize) {
        if (isResize) {
            ViewGroup.LayoutParams layoutParams = ((ActivityImageEditBinding) getVb()).previewLayout.getLayoutParams();
            layoutParams.width = pageWidth;
            if (min > 0) {
                layoutParams.height = min;
            }
            ((ActivityImageEditBinding) getVb()).previewLayout.requestLayout();
            ((ActivityImageEditBinding) getVb()).controlView.requestLayout();
            ViewGroup.LayoutParams layout = ((ActivityImageEditBinding) getVb()).editLayout.getLayoutParams();
            String tag = AppUtils2.TAG;
            layout.width = AppUtils2.calculateMinSize(pageWidth);
            // The edit layout is made twice as tall as the middle layout. This reads
            // middleLayout's current height, so it is 0 before the first layout.
            layout.height = ((ActivityImageEditBinding) getVb()).middleLayout.getHeight() * 2;
            ((ActivityImageEditBinding) getVb()).editLayout.setLayoutParams(layout);
            ((ActivityImageEditBinding) getVb()).editLayout.requestLayout();
            updateSlideButtons();
        } else {
            ViewGroup.LayoutParams layout = ((ActivityImageEditBinding) getVb()).editLayout.getLayoutParams();
            String tag = AppUtils2.TAG;
            layout.width = AppUtils2.calculateMinSize(pageWidth);
            layout.height = ((ActivityImageEditBinding) getVb()).middleLayout.getHeight() * 2;
            ((ActivityImageEditBinding) getVb()).editLayout.requestLayout();
        }

        if (isResize) {
            ((ActivityImageEditBinding) getVb()).editLayout.postDelayed(new DelayedLayoutTask(pageWidth, this, 2), 0L);
        }
    }

    // Pan offset past the edit padding; 0 while the pan stays within it.
    public final float getClampedPanX() {
        float panX = ((ActivityImageEditBinding) getVb()).middleLayout.getPanX();
        int padding = getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.edit_layout_padding);
        // A positive pan, or a negative pan smaller than the padding, returns 0. With a padding of
        // 40 and panX -100, the result is -60.
        if (!(panX >= 0.0f) && !(-panX < padding)) {
            return panX + getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.edit_layout_padding);
        }
        return 0.0f;
    }

    public final void addLayerToView(ResizableLayer editorLayer) {
        // Only EditorLayer and ElementItem layers are cropped. Without custom bounds, a layer gets
        // the full unit rectangle, from 0,0 to 1,1.
        if (!(editorLayer instanceof EditorLayer) && !(editorLayer instanceof ElementItem)) {
            return;
        }
        if (!Clock2.hasCustomBounds(editorLayer)) {
            editorLayer.relativeBounds = new RectF((float) 0, (float) 0, 1.0f, 1.0f);
        }
        ((ActivityImageEditBinding) getVb()).editView.applyCropArea(editorLayer, editorLayer.relativeBounds);
    }

    /**
     * This cancels any running cutout task and clears the shared pending request and callback, so
     * a late result has nothing to deliver to.
     */
    public final void releaseCutoutTask() {
        CancellableTask task = aiTask;
        if (task != null) {
            task.cancel(null);
        }
        aiTask = null;
        AdManager2.pendingRequest = null;
        AdManager2.pendingCallback = null;
        aiTaskPending = false;
    }

    public final void hideAiFeedback() {
        View view = ((ActivityImageEditBinding) getVb()).layoutAiEffectFeedback.getRoot();
        view.getClass();
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    public final void focusLayer(LayerEditor selection) {
        ((ActivityImageEditBinding) getVb()).editView.routeEditEvent(selection);

        View ll = ((ActivityImageEditBinding) getVb()).layerTopMenuLayout;
        if (ll != null && ll.getVisibility() != View.GONE) {
            ll.setVisibility(View.GONE);
        }

        ((ActivityImageEditBinding) getVb()).editView.getClass();
    }

    /**
     * The pending timeout is removed before it is dropped, so it cannot fire after the overlay is
     * hidden. The cancel button and the message are reset for the next run.
     */
    public final void hideCutoutLoading() {
        LoadingTimeout filter = currentFilter;
        if (filter != null) {
            View loadingView = ((ActivityImageEditBinding) getVb()).layoutCutoutLoading.getRoot();
            loadingView.removeCallbacks(filter);
        }
        currentFilter = null;
        canUndo = false;
        View imageView = ((ActivityImageEditBinding) getVb()).layoutCutoutLoading.btnCutoutCancel;
        imageView.getClass();
        if (imageView.getVisibility() != View.VISIBLE) {
            imageView.setVisibility(View.VISIBLE);
        }
        ((ActivityImageEditBinding) getVb()).layoutCutoutLoading.tvMessage.setText(2131886462);
        View rootView = ((ActivityImageEditBinding) getVb()).layoutCutoutLoading.getRoot();
        rootView.getClass();
        if (rootView.getVisibility() == View.GONE) {
            return;
        }
        rootView.setVisibility(View.GONE);
    }

    public final void updateLayerMenuPosition(LayerEditor targetLayer) {
        targetLayer.getClass();
        MatrixValue state = targetLayer.transform;
        if (targetLayer.locked) {
            View btnDuplicate = ((ActivityImageEditBinding) getVb()).btnDuplicateLayer;
            btnDuplicate.setEnabled(false);
            btnDuplicate.setAlpha(0.4f);
            View btnDelete = ((ActivityImageEditBinding) getVb()).btnDeleteLayer;
            btnDelete.setEnabled(false);
            btnDelete.setAlpha(0.4f);
        } else {
            CollageCanvas.calc.getClass();
            CollageCanvas singleton = AppContainer.getCanvas();
            singleton.getClass();
            // Duplicating is allowed only when the canvas can take as many more items as the
            // layer's marked children count. Deleting stays enabled for every unlocked layer.
            boolean canAdd = singleton.canAddItems(CollageCanvas.countMarkedChildren(targetLayer));

            View btnDuplicate = ((ActivityImageEditBinding) getVb()).btnDuplicateLayer;
            btnDuplicate.setEnabled(canAdd);
            btnDuplicate.setAlpha(canAdd ? 1.0f : 0.4f);

            View btnDelete2 = ((ActivityImageEditBinding) getVb()).btnDeleteLayer;
            btnDelete2.setEnabled(true);
            btnDelete2.setAlpha(1.0f);
        }

        // Scaling by the inverse of the zoom keeps the menu the same size on screen. At a real
        // zoom of 2.0 the scale is 0.5. A zoom of 0 would give Infinity.
        float onePXScale = 1.0f / ((ActivityImageEditBinding) getVb()).middleLayout.getRealZoom();
        ((ActivityImageEditBinding) getVb()).layerTopMenuLayout.setScaleX(onePXScale);
        ((ActivityImageEditBinding) getVb()).layerTopMenuLayout.setScaleY(onePXScale);

        ViewGroup.LayoutParams layoutParams = ((ActivityImageEditBinding) getVb()).layerTopMenuLayout.getLayoutParams();
        layoutParams.getClass();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;

        float centerX = targetLayer.getCenterX() + ((ActivityImageEditBinding) getVb()).controlView.getToucheOffsetX();
        // Odd indexes 1, 3, 5 and 7 of the mapped points are taken as the y values of the four
        // corners. The minimum is the layer's top edge after rotation.
        float topY = GeometryUtils.min(
                targetLayer.getMappedPoints()[1],
                targetLayer.getMappedPoints()[3],
                targetLayer.getMappedPoints()[5],
                targetLayer.getMappedPoints()[7]
        );
        float toucheOffsetY = ((ActivityImageEditBinding) getVb()).controlView.getToucheOffsetY();
        float bottomY = topY + toucheOffsetY;

        float topY2 = GeometryUtils.max(
                targetLayer.getMappedPoints()[1],
                targetLayer.getMappedPoints()[3],
                targetLayer.getMappedPoints()[5],
                targetLayer.getMappedPoints()[7]
        );
        float toucheOffsetY2 = ((ActivityImageEditBinding) getVb()).controlView.getToucheOffsetY();
        float topLeftY = topY2 + toucheOffsetY2;

        float editLayoutWidth = ((ActivityImageEditBinding) getVb()).layerTopMenuLayout.getWidth();
        // The start margin centres the menu on the layer. With centerX 500 and a menu width of
        // 200, the margin is 400. Before the first layout, getWidth is 0, so the margin is just
        // centerX.
        params.setMarginStart((int) (centerX - (editLayoutWidth / 2.0f)));

        // Upside-down layers get the menu below them instead of above.
        float rotation = state.getRotate();
        // Java's % keeps the sign of the dividend, so -200 % 360 is -200. Math.abs then gives 200,
        // which counts as upside down, the same as +200. A rotation of 450 reduces to 90, which
        // does not count.
        float absRotation = Math.abs(rotation % 360.0f);
        if (absRotation > 90.0f && absRotation < 270.0f) {
            float layerMenuHeight = ((ActivityImageEditBinding) getVb()).layerTopMenuLayout.getHeight();
            float bottomPadding = getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_16) * onePXScale;
            // When the layer is upside down, the menu's top margin is based on the lowest mapped
            // corner (topLeftY), so the menu sits past the layer's far edge. The padding is scaled
            // by onePXScale to match the menu's counter-zoom.
            params.topMargin = (int) (topLeftY + layerMenuHeight - bottomPadding);
        } else {
            float layerMenuHeight = ((ActivityImageEditBinding) getVb()).layerTopMenuLayout.getHeight();
            float bottomPadding = getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_16) * onePXScale;
            params.topMargin = (int) (bottomY - layerMenuHeight - bottomPadding);
        }

        ((ActivityImageEditBinding) getVb()).layerTopMenuLayout.setLayoutParams(params);
        ((ActivityImageEditBinding) getVb()).layerTopMenuLayout.requestLayout();
    }

    /**
     * Only the first panel found showing is synced, in this order: opacity, border layout, grid
     * corner, image corner. The colour picker is checked after these in every case.
     */
    public final void syncSeekBarsWithLayer(LayerEditor selection) {
        BaseFragment bgFrag;
        int tagFlags = FragmentTags.value;
        BasePanelFragment opacityTab = (OpacityFragment) EditorLookup.findFragmentByTag(this, OpacityFragment.class.getName());
        if (opacityTab == null || !opacityTab.isShowing()) {
            BasePanelFragment bgLayoutTab = (BorderLayoutFragment) EditorLookup.findFragmentByTag(this, BorderLayoutFragment.class.getName());
            if (bgLayoutTab == null || !bgLayoutTab.isShowing()) {
                BasePanelFragment gridCornerTab = (GridCornerFragment) EditorLookup.findFragmentByTag(this, GridCornerFragment.class.getName());
                if (gridCornerTab == null || !gridCornerTab.isShowing()) {
                    BasePanelFragment imageCornerTab = (ImageCornerFragment) EditorLookup.findFragmentByTag(this, ImageCornerFragment.class.getName());
                    if (imageCornerTab != null && imageCornerTab.isShowing() && (bgFrag = (ImageCornerFragment) EditorLookup.findFragmentByTag(this, ImageCornerFragment.class.getName())) != null && (selection instanceof ResizableLayer)) {
                        // Fractions are shown as percentages on the seek bars. A pivotY of 0.25
                        // becomes 25, and an opacity of 0.5 becomes 50.
                        float pivotY = ((ResizableLayer) selection).pivotY * 100.0f;
                        ((FragmentImageCornerBinding) bgFrag.getBinding()).seekbar.setProgress(Math.round(pivotY));
                        ((FragmentImageCornerBinding) bgFrag.getBinding()).tvValue.setText(String.valueOf(((FragmentImageCornerBinding) bgFrag.getBinding()).seekbar.getProgress()));
                    }
                } else {
                    GridCornerFragment cornerFrag = (GridCornerFragment) EditorLookup.findFragmentByTag(this, GridCornerFragment.class.getName());
                    if (cornerFrag != null && cornerFrag.isAttached() && selection instanceof ImageEditorPage) {
                        SeekBarWithTextView seekbarOutBorder = ((FragmentGridCornerBinding) cornerFrag.getBinding()).seekbarOutBorder;
                        ImageEditorPage page = (ImageEditorPage) selection;
                        // The inner border is scaled by 20 where the outer border is scaled by 10.
                        // For example, a translateY of 1.5 becomes 30.
                        seekbarOutBorder.setSeekBarCurrent(MathUtils.roundToInt(page.translateX * 10.0f));
                        ((FragmentGridCornerBinding) cornerFrag.getBinding()).seekbarInnerBorder.setSeekBarCurrent(MathUtils.roundToInt(page.translateY * 10.0f * 2.0f));
                        ((FragmentGridCornerBinding) cornerFrag.getBinding()).seekbarCorner.setSeekBarCurrent(MathUtils.roundToInt(page.cornerRadius * 100.0f));
                    }
                }
            } else {
                BorderLayoutFragment bgLayoutFrag2 = (BorderLayoutFragment) EditorLookup.findFragmentByTag(this, BorderLayoutFragment.class.getName());
                if (bgLayoutFrag2 != null) {
                    if (selection instanceof ImageEditorPage) {
                        // The page rotation is shown in thousandths. A value of 0.012 becomes 12.
                        float rotation = ((ImageEditorPage) selection).rotation * 1000.0f;
                        ((FragmentBorderLayoutBinding) bgLayoutFrag2.getBinding()).seekbar.setProgress(MathUtils.roundToInt(rotation));
                    } else if (selection instanceof EditorLayer) {
                        float borderSize = ((EditorLayer) selection).borderSize;
                        ((FragmentBorderLayoutBinding) bgLayoutFrag2.getBinding()).seekbar.setProgress(MathUtils.roundToInt(borderSize));
                    }
                    ((FragmentBorderLayoutBinding) bgLayoutFrag2.getBinding()).tvBorder.setText(String.valueOf(((FragmentBorderLayoutBinding) bgLayoutFrag2.getBinding()).seekbar.getProgress()));
                    bgLayoutFrag2.refreshPreview();
                }
            }
        } else {
            BaseFragment opacityFrag2 = (OpacityFragment) EditorLookup.findFragmentByTag(this, OpacityFragment.class.getName());
            if (opacityFrag2 != null) {
                float opacity = selection.opacity * 100.0f;
                ((FragmentOpacityBinding) opacityFrag2.getBinding()).seekbar.setProgress(Math.round(opacity));
                ((FragmentOpacityBinding) opacityFrag2.getBinding()).tvBorder.setText(String.valueOf(((FragmentOpacityBinding) opacityFrag2.getBinding()).seekbar.getProgress()));
            }
        }

        BasePanelFragment colorFrag = (ColorPickerFragment) EditorLookup.findFragmentByTag(this, ColorPickerFragment.class.getName());
        if (colorFrag != null && colorFrag.isShowing()) {
            ColorPickerFragment colorFilterFrag = (ColorPickerFragment) EditorLookup.findFragmentByTag(this, ColorPickerFragment.class.getName());
            if (colorFilterFrag != null) {
                if (selection instanceof EditorLayer) {
                    ColorPickerFragment colorFrag2 = colorFilterFrag;
                    ColorPickerAdapter it = colorFrag2.colorAdapter;
                    if (it != null) {
                        ResizableLayer editor = (EditorLayer) selection;
                        // For a layer, the adapter gets the layer's dirty flag. For a page, it
                        // gets locked2.
                        it.selectColor(editor.color, editor.dirty);
                        return;
                    }
                } else if (selection instanceof ImageEditorPage) {
                    ColorPickerFragment colorFrag2 = colorFilterFrag;
                    ColorPickerAdapter it = colorFrag2.colorAdapter;
                    if (it != null) {
                        ImageEditorPage editorLayer = (ImageEditorPage) selection;
                        it.selectColor(editorLayer.color, editorLayer.locked2);
                    }
                }
            }
        }
    }

    @Override
    public final void onItemPicked(String value) {
    }

    public final boolean isProgressShowing() {
        View view = ((ActivityImageEditBinding) getVb()).progressView;
        view.getClass();
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * The slide count is not bounded here, so callers must keep the add and remove limits. The
     * canvas columns and width follow the new count, with the width equal to the count times the
     * single canvas width.
     */
    public final void changeSlideCount(boolean isAdding) {
        if (isAdding) {
            ((ActivityImageEditBinding) getVb()).editView.setCanvasSize(((ActivityImageEditBinding) getVb()).editView.getCanvasSize() + 1);
        } else {
            ((ActivityImageEditBinding) getVb()).editView.setCanvasSize(((ActivityImageEditBinding) getVb()).editView.getCanvasSize() - 1);
        }

        CollageCanvas.calc.getClass();
        CollageCanvas instance = AppContainer.getCanvas();
        instance.columns = ((ActivityImageEditBinding) getVb()).editView.getCanvasSize();

        ((ActivityImageEditBinding) getVb()).ivSlides.setText(String.valueOf(((ActivityImageEditBinding) getVb()).editView.getCanvasSize()));

        // The placeholder is shown before the canvas is resized to the new width.
        setPlaceholderVisible(true);

        int singleCanvasWidth = ((ActivityImageEditBinding) getVb()).editView.getSingleCanvasWidth();
        int newCanvasWidth = ((ActivityImageEditBinding) getVb()).editView.getCanvasSize() * singleCanvasWidth;

        CollageCanvas companionInstance = AppContainer.getCanvas();
        companionInstance.width = newCanvasWidth;

        setCanvasSize(this, newCanvasWidth, 0, 6);
    }
}
