package com.syneno.scrolly.ui.activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.editor.bean.FilterProperty;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import unnamed.AnalyticsTracker;
import unnamed.MultiTaskFunction;
import unnamed.ImageCropFragment;
import unnamed.ListUtil;
import unnamed.Clock2;
import unnamed.AppContainer;
import unnamed.TextStyle;
import unnamed.EditSessionState;
import unnamed.SelectionListener;
import unnamed.ProjectRecord;
import unnamed.Action;
import unnamed.AudioToggleLayer;
import unnamed.AnalyticsEvent;
import unnamed.StringExt;
import unnamed.EditorCallback;
import unnamed.MissingVideoDialog;
import unnamed.ValueHolder;
import unnamed.FragmentTags;
import unnamed.ImageEditorPage;
import unnamed.VideoPathCache;
import unnamed.LifecycleUtils;
import unnamed.AppLog;
import unnamed.ReflectUtil;
import unnamed.LayerTransform;
import unnamed.EditLayer;
import unnamed.LayerSelection;
import unnamed.AppConfig;
import unnamed.CoroutineBuilders;
import unnamed.PrefKeys;
import unnamed.ProtoUtil;
import unnamed.LayerStore;
import unnamed.CropRegion;
import unnamed.EditActionTracker;
import unnamed.Formatter;
import unnamed.qk0;
import unnamed.StringDecoder;
import unnamed.LayerResult;
import unnamed.LayerFactory;
import unnamed.CollageCanvas;
import unnamed.CoroutineScope2;
import unnamed.rl0;
import unnamed.CanvasLayer;
import unnamed.HashUtil;
import unnamed.FragmentManager;
import unnamed.GroupElement;
import unnamed.ItemListener;
import unnamed.LayerBean;
import unnamed.CutoutViewModel;
import unnamed.ImageItem;
import unnamed.BooleanPref;
import unnamed.EditorLayer;
import unnamed.ResizableLayer;
import unnamed.ListUtils2;
import unnamed.AdManager;
import unnamed.ImageEditStartupCoroutine;
import unnamed.wp0;
import unnamed.ImageEditState;
import unnamed.TranscodeResultFragment;
import unnamed.FavoriteItem;
import unnamed.BaseBindingActivity;
import unnamed.StringUtils;
import unnamed.ToolListener;
import unnamed.ClipLayer;
import unnamed.EditorLayer2;
import unnamed.Command;

public final class ImageEditActivity extends BaseBindingActivity<ActivityImageEditBinding, CutoutViewModel> implements View.OnClickListener, ToolListener, LayerSelection, SelectionListener, ItemListener {

    public FavoriteItem filterLazy;
    public boolean isExporting;
    public final String logTag = StringDecoder.decode("", "");
    /**
     * 记录已弹过视频缺失提示框的 layerId，避免同一图层多次弹框
     */
    public final LinkedHashSet selectedItems;
    public final ProjectRecord coroutineHolder;
    public final EditActionTracker editState;

    /**
     * 重建图层（替换资源 & 还原特效）
     */
    public final ResizableLayer rebuildLayer(ResizableLayer oldLayer, ImageEditState state, Bitmap bitmap, boolean resetCrop, boolean deferDraw) {
        ResizableLayer result;
        CropRegion cropRegion = state.cropRegion;
        int width = state.width;
        int height = state.height;

        FilterProperty filterProperty = state.filter;
        String description = state.filePath;
        boolean isBitmap = state.useBitmap;
        boolean copy = state.copyFile;
        boolean mirrorX = state.mirrorX;
        boolean mirrorY = state.mirrorY;
        boolean isPath = state.usePath;

        oldLayer.setFilter(filterProperty.clone());
        oldLayer.opacity = state.opacity;
        if (oldLayer instanceof ClipLayer) {
            ClipLayer clipLayer = (ClipLayer) oldLayer;
            CollageCanvas canvas = AppContainer.getCanvas();
            if (isPath && isBitmap) {
                ClipLayer newItem = canvas.swapItem(clipLayer, description, copy);
                Action action = newItem instanceof Action ? (Action) newItem : null;
                if (action != null) {
                    action.setStartTime(state.startTime);
                    action.setEndTime(state.endTime);
                    action.setDuration(state.duration);
                }
                canvas.fitItemToSize(newItem, cropRegion, width, height);
                newItem.pending = true;
                newItem.selectable = true;
                newItem.mirrorX = mirrorX;
                newItem.mirrorY = mirrorY;
                if (!deferDraw) {
                    MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
                    editView.getClass();
                    EditorCallback.refreshLayer(editView, newItem, null, true);
                }

                result = newItem;
            } else if (isBitmap) {
                ClipLayer newItem = canvas.swapItem(clipLayer, null, true);
                canvas.fitItemToSize(newItem, cropRegion, width, height);
                newItem.pending = true;
                newItem.selectable = true;
                newItem.mirrorX = mirrorX;
                newItem.mirrorY = mirrorY;
                if (!deferDraw) {
                    MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
                    editView.getClass();
                    EditorCallback.refreshLayer(editView, newItem, bitmap, false);
                }

                result = newItem;
            } else {
                ClipLayer newItem = canvas.swapItem(clipLayer, null, true);
                newItem.pending = false;
                if (!deferDraw) {
                    MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
                    editView.getClass();
                    EditorCallback.refreshLayer(editView, newItem, null, false);
                }

                result = newItem;
            }
        } else {
            if (oldLayer instanceof EditorLayer) {
                EditorLayer editorLayer = (EditorLayer) oldLayer;

                FileOutputStream log = AppLog.logStream;
                String tag = StringDecoder.decode("", "");
                int layerId = editorLayer.layerId;
                String simpleName = ReflectUtil.getKotlinClass(editorLayer.getClass()).getSimpleName();
                StringBuilder builder = new StringBuilder();
                ProtoUtil.appendInt(layerId, "aCCklNQgV3AKbE9TJmE6QzVuAGUKdDJpP2cLZVggBWwndHtM", "QgbvH0FP", builder);
                Formatter.appendString("KA==", "TD5RBFer", simpleName, builder);
                HashUtil.appendBoolean("UCAQYUBnDHRaaUpWWGQibz0=", "LkKN4Idl", builder, isPath);
                HashUtil.appendBoolean("ZmkLQS1kDWQ9", "q9FxIhcU", builder, isBitmap);
                Formatter.appendString("aHYvZC1vZmEOaD0=", "gsbpGG0u", description, builder);
                AppLog.log(3, tag, builder.append(StringDecoder.decode("", "")).append(resetCrop).toString());
                if (isPath && isBitmap) {
                    if (!resetCrop) {
                        editorLayer.cropArea = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
                        ((CutoutViewModel) getVm()).getClass();
                        CutoutViewModel.fitLayerToBounds(editorLayer, width, height, true);
                    }
                    EditorLayer newLayer = ((ActivityImageEditBinding) getVb()).editView.duplicateLayer(editorLayer, state.cropRegion, null, description, copy, true, state.startTime, state.endTime, state.duration);
                    newLayer.mirrorX = mirrorX;
                    newLayer.mirrorY = mirrorY;
                    result = newLayer;
                } else if (isBitmap) {
                    if (!resetCrop) {
                        editorLayer.cropArea = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
                        ((CutoutViewModel) getVm()).getClass();
                        CutoutViewModel.fitLayerToBounds(editorLayer, width, height, true);
                    }
                    EditorLayer newLayer = ((ActivityImageEditBinding) getVb()).editView.duplicateLayer(editorLayer, state.cropRegion, bitmap, null, true, true, 0L, -1L, -1L);
                    newLayer.mirrorX = mirrorX;
                    newLayer.mirrorY = mirrorY;
                    result = newLayer;
                } else {
                    if (!resetCrop) {
                        editorLayer.cropArea = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
                        ((CutoutViewModel) getVm()).getClass();
                        Size size = CutoutViewModel.computeCanvasSize(editorLayer);
                        CutoutViewModel viewModel = getVm();
                        int width2 = size.getWidth();
                        int height2 = size.getHeight();
                        viewModel.getClass();
                        CutoutViewModel.fitLayerToBounds(editorLayer, width2, height2, true);
                    }
                    result = ((ActivityImageEditBinding) getVb()).editView.duplicateLayer(editorLayer, null, null, null, true, false, 0L, -1L, -1L);
                    result.mirrorX = mirrorX;
                    result.mirrorY = mirrorY;
                }
            } else {
                result = oldLayer;
            }
        }

        return result;
    }

    /**
     * 退出编辑：save 为 true 时显示进度并在后台协程中继续处理，否则重置状态并返回主页
     */
    public final void exitEditor(boolean save) {
        if (save) {
            showProgress();
            CoroutineScope2 coroutineScope = LifecycleUtils.getScope(this);
            rl0 dispatcher = wp0.a;
            CoroutineBuilders.launch(coroutineScope, qk0.x, new ImageEditStartupCoroutine(this, null, 5), 2);
        } else {
            EditSessionState.step = 0;
            AdManager adManager = AdManager.INSTANCE;
            BooleanPref savedPref = PrefKeys.getSessionFlag();
            adManager.getClass();
            AdManager.put(savedPref, Boolean.TRUE);
            showMainActivity();
        }
        editState.setEnabled(false);
    }

    /**
     * 应用图层上暂存的滤镜设置并重绘，随后清除该暂存
     */
    public final void applyFilterProperty(ResizableLayer resizableLayer) {
        TextStyle textStyle = resizableLayer.shadow;
        if (textStyle == null) {
            return;
        }
        String key = textStyle.key;

        String value = textStyle.value;
        boolean isGa = StringExt.matches(value, StringDecoder.decode("", ""), true);
        FilterProperty filter = resizableLayer.filter;
        if (isGa) {
            if (key.length() != 0) {
                value = AppConfig.getFilterPath(key);
            }
            filter.setGaEffectPath(value);
            resizableLayer.filter.setLookupPath(null);
            resizableLayer.filter.setName(key);
        } else {
            filter.setGaEffectPath(null);
            FilterProperty filter2 = resizableLayer.filter;
            if (key.length() != 0) {
                String filterPath = AppConfig.getFilterPath(key);
                value = ProtoUtil.joinDecoded("Lw==", "SRHmR3HW", StringUtils.substringBeforeLast(value, StringDecoder.decode("", "")), HashUtil.hash(filterPath));
            }
            filter2.setLookupPath(value);
        }
        resizableLayer.filter.setAlpha(textStyle.weight);
        MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
        editView.getClass();
        EditorCallback.applyFilter(editView, resizableLayer, false, null, null, null, 62);
        resizableLayer.shadow = null;
    }

    /**
     * 更新图层 Bitmap 并触发重绘
     */
    public final void refreshLayerBitmap(ResizableLayer resizableLayer, Bitmap bitmap) {
        MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
        editView.getClass();
        EditorCallback.refreshLayer(editView, resizableLayer, bitmap, bitmap == null);
    }

    /**
     * 刷新控制视图
     */
    public final void refreshControls() {
        ((ActivityImageEditBinding) getVb()).controlView.invalidate();
    }

    /**
     * 为满足 isBlankText 的图层换用新路径并重建视图，关闭正在编辑这些图层的工具页，
     * 并对尚未提示过的图层弹出视频缺失提示框。
     * @param saveAsNewProject 为 true 时另外收集视频文件缺失的图层
     */
    public final void saveLayers(boolean saveAsNewProject) {
        if (isFinishing() || isDestroyed()) return;

        MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
        editView.getClass();
        ArrayList pendingSync = new ArrayList();
        ValueHolder placeholderPath = new ValueHolder();

        Iterator iterator = Formatter.listLayers(CollageCanvas.Companion).iterator();
        while (iterator.hasNext()) {
            EditLayer layer = (EditLayer) iterator.next();

            if (layer instanceof AudioToggleLayer) {
                AudioToggleLayer editorLayer = (AudioToggleLayer) layer;
                if (editorLayer.isText && editorLayer.isActive()) {
                    Action action = (Action) layer;
                    if (MagicEditorPage.isBlankText(action)) {
                        String path = MagicEditorPage.resolvePlaceholderPath(placeholderPath);
                        if (path != null) {
                            MagicEditorPage.configureTextLayer(action, path);
                            MagicEditorPage.applyLabelToCopies((ResizableLayer) layer, path);
                            // 重新创建该图层的视图并替换旧视图
                            EditorLayer editorLayer2 = (EditorLayer) layer;
                            ArrayList layers = editView.layers;
                            int index = 0;
                            int index2 = 0;
                            Iterator iterator2 = layers.iterator();
                            while (true) {
                                if (iterator2.hasNext()) {
                                    if (((EditorLayer2) iterator2.next()).getLayerId() == editorLayer2.layerId) {
                                        index = index2;
                                        break;
                                    } else {
                                        index2++;
                                    }
                                } else {
                                    index = -1;
                                    break;
                                }
                            }
                            EditorLayer2 editorLayer3 = (EditorLayer2) ListUtils2.getOrNull(layers, index);
                            CanvasLayer canvasLayer = editorLayer3 instanceof CanvasLayer ? (CanvasLayer) editorLayer3 : null;
                            View view = editorLayer3 instanceof View ? (View) editorLayer3 : null;
                            int indexOfChild = view != null ? editView.indexOfChild(view) : -1;

                            LayerTransform transform = editView.getTransform(editorLayer2);
                            int i2 = editorLayer2.layoutWidth;
                            int i3 = editorLayer2.layoutHeight;

                            Context context = editView.getContext();
                            context.getClass();
                            LayerResult layerResult = LayerFactory.createLayerView(context, canvasLayer, editorLayer2, null, path, false, LayerStore.fromType(editorLayer2.sourceType), editView.getSdkVideoDocument(), true);
                            CanvasLayer canvasLayer2 = layerResult.view;
                            canvasLayer2.setLayerId(editorLayer2.layerId);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(i2, i3);
                            layoutParams.gravity = 8388627;
                            if (layerResult.created) {
                                if (indexOfChild >= 0) {
                                    editView.addView(canvasLayer2, indexOfChild, layoutParams);
                                } else {
                                    editView.addView(canvasLayer2, layoutParams);
                                }
                                View view2 = editorLayer3 instanceof View ? (View) editorLayer3 : null;
                                if (view2 != null) {
                                    editView.removeView(view2);
                                }
                                editView.showLayerView(editorLayer2.layerId, canvasLayer2);
                            } else {
                                canvasLayer2.setLayoutParams(layoutParams);
                            }

                            if (index < 0 || index >= layers.size()) {
                                layers.add(canvasLayer2);
                            } else {
                                layers.set(index, canvasLayer2);
                            }

                            canvasLayer2.bind(new LayerBean(editorLayer2.layerId, Clock2.toInfo(editorLayer2), editView.getTransform(editorLayer2), editorLayer2.isText), false);
                            canvasLayer2.setCanvasSize(editView.getSingleCanvasWidth(), editView.getLayoutHeight());
                            canvasLayer2.setTransform(transform);
                            canvasLayer2.setOpacity(editorLayer2.opacity);

                            ResizableLayer resizableLayer = editorLayer2;
                            if (editorLayer2.isText) {
                                canvasLayer2.setCropArea(resizableLayer.cropArea);
                                canvasLayer2.setMirror(editorLayer2.mirrorY, editorLayer2.mirrorX);
                                if (!editorLayer2.filter.isDefault()) {
                                    EditorCallback.applyFilter(editView, resizableLayer, true, null, null, null, 60);
                                }
                            }
                            if (resizableLayer.pivotX > 0.0f || resizableLayer.pivotY > 0.0f) {
                                editView.updateLayerView(resizableLayer);
                            }
                            canvasLayer2.refresh();
                            pendingSync.add(layer);
                        }
                    }
                }
            } else if (layer instanceof ImageEditorPage) {
                // 图片容器：处理其中的子图层
                ImageEditorPage imageEditorPage = (ImageEditorPage) layer;
                Iterator iterator3 = imageEditorPage.items.iterator();
                while (iterator3.hasNext()) {
                    ImageItem next = (ImageItem) iterator3.next();
                    Command command = next instanceof Command ? (Command) next : null;
                    if (command != null && next.pending && next.isActive() && MagicEditorPage.isBlankText(command)) {
                        String path2 = MagicEditorPage.resolvePlaceholderPath(placeholderPath);
                        if (path2 != null) {
                            MagicEditorPage.configureTextLayer(command, path2);
                            MagicEditorPage.applyLabelToCopies(next, path2);
                            next.setCropRect(new RectF(0.0f, 0.0f, 1.0f, 1.0f));
                            EditorCallback.refreshLayer(editView, next, null, true);
                            pendingSync.add(next);
                        }
                    }
                }
            } else if (layer instanceof GroupElement) {
                // 图片组：处理其中的子图层
                GroupElement groupLayer = (GroupElement) layer;
                Iterator iterator4 = groupLayer.children.iterator();
                while (iterator4.hasNext()) {
                    ClipLayer next2 = (ClipLayer) iterator4.next();
                    Command command2 = next2 instanceof Command ? (Command) next2 : null;
                    if (command2 != null && next2.pending && next2.isActive() && MagicEditorPage.isBlankText(command2)) {
                        String path3 = MagicEditorPage.resolvePlaceholderPath(placeholderPath);
                        if (path3 != null) {
                            MagicEditorPage.configureTextLayer(command2, path3);
                            MagicEditorPage.applyLabelToCopies(next2, path3);
                            next2.setCropRect(new RectF(0.0f, 0.0f, 1.0f, 1.0f));
                            EditorCallback.refreshLayer(editView, next2, null, true);
                            pendingSync.add(next2);
                        }
                    }
                }
            }
        }

        // 将 pendingSync 的图层 ID 汇总
        LinkedHashSet allRefreshedIds = new LinkedHashSet();
        {
            Iterator iterator5 = pendingSync.iterator();
            while (iterator5.hasNext()) {
                allRefreshedIds.add(((ResizableLayer) iterator5.next()).layerId);
            }
        }

        if (!pendingSync.isEmpty()) {
            FileOutputStream log2 = AppLog.logStream;
            int count = pendingSync.size();
            String joined = ListUtils2.joinToString(pendingSync, null, null, null, new MultiTaskFunction(26), 31);
            StringBuilder builder = new StringBuilder();
            ProtoUtil.appendInt(count, "K2gjYyNNX3MJaVhnB2kuZTVzNW4ATg50WGYqOlNyVHApaTRlLCA=", "1Ss18XC2", builder);
            ProtoUtil.appendAndLog("dmxWeRJyZnNEOiA=", "bMV7wNLy", joined, logTag, builder);
            refreshControls();
            // 正在编辑已刷新图层的工具页需要关闭
            int tagValue = FragmentTags.value;
            TranscodeResultFragment transcodeFragment = (TranscodeResultFragment) Formatter.findFragment(this, TranscodeResultFragment.class.getName());
            if (transcodeFragment != null) {
                EditLayer videoItem = transcodeFragment.videoItem;
                if (videoItem != null && allRefreshedIds.contains(videoItem.layerId)) {
                    String tag = transcodeFragment.logTag;
                    StringBuilder builder1 = new StringBuilder();
                    ProtoUtil.appendInt(videoItem.layerId, "VWwkcyJJE0wMeVNyP2UmYVFyH2QOIBZhS2VDIA==", "qw6KGuYb", builder1);
                    AppLog.warn(tag, builder1.append(StringDecoder.decode("", "")).toString());
                    transcodeFragment.finishPage();
                }
            }
            ImageCropFragment imageCropFragment = (ImageCropFragment) Formatter.findFragment(this, ImageCropFragment.class.getName());
            if (imageCropFragment != null) {
                EditLayer sourceItem = imageCropFragment.getSourceItem();
                if (sourceItem != null && allRefreshedIds.contains(sourceItem.layerId)) {
                    String tag = imageCropFragment.logTag;
                    StringBuilder builder1 = new StringBuilder();
                    ProtoUtil.appendInt(sourceItem.layerId, "KWwmcwlJXkwMeVNyP2UmYVFyH2QOIBZhS2VDIA==", "KRJIl8c9", builder1);
                    AppLog.warn(tag, builder1.append(StringDecoder.decode("", "")).toString());
                    imageCropFragment.closePage();
                }
            }
        }

        if (saveAsNewProject) {
            MagicEditorPage editView2 = ((ActivityImageEditBinding) getVb()).editView;
            editView2.getClass();
            Collection layerIds = new LinkedHashSet();
            Iterator iterator6 = Formatter.listLayers(CollageCanvas.Companion).iterator();
            while (iterator6.hasNext()) {
                EditLayer next3 = (EditLayer) iterator6.next();
                if (next3 instanceof AudioToggleLayer) {
                    AudioToggleLayer editorLayer4 = (AudioToggleLayer) next3;
                    if (editorLayer4.isText && editorLayer4.isActive()) {
                        VideoPathCache videoPathCache = VideoPathCache.INSTANCE;

                        if (VideoPathCache.isMissing(editorLayer4.source.path)) {
                            layerIds.add(next3.layerId);
                        }
                    }
                } else if (next3 instanceof ImageEditorPage) {
                    Iterator iterator7 = ((ImageEditorPage) next3).items.iterator();
                    while (iterator7.hasNext()) {
                        ImageItem imageItem = (ImageItem) iterator7.next();
                        if (imageItem.pending && imageItem.isActive()) {
                            Action action3 = imageItem instanceof Command ? (Command) imageItem : null;
                            if (action3 != null) {
                                String videoPath = action3.getSource().path;
                                if (videoPath != null) {
                                    VideoPathCache videoPathCache2 = VideoPathCache.INSTANCE;
                                    if (VideoPathCache.isMissing(videoPath)) {
                                        layerIds.add(imageItem.layerId);
                                    }
                                }
                            }
                        }
                    }
                } else if (next3 instanceof GroupElement) {
                    Iterator iterator8 = ((GroupElement) next3).children.iterator();
                    while (iterator8.hasNext()) {
                        ClipLayer clipLayer = (ClipLayer) iterator8.next();
                        if (clipLayer.pending && clipLayer.isActive()) {
                            Action action4 = clipLayer instanceof Command ? (Command) clipLayer : null;
                            if (action4 != null) {
                                String videoPath = action4.getSource().path;
                                if (videoPath != null) {
                                    VideoPathCache videoPathCache3 = VideoPathCache.INSTANCE;
                                    if (VideoPathCache.isMissing(videoPath)) {
                                        layerIds.add(clipLayer.layerId);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            ListUtil.addAll(layerIds, allRefreshedIds);
        }

        // 只对尚未提示过的 layerId 弹框，同一图层不重复弹
        ArrayList newlyMissing = new ArrayList();
        Iterator iterator9 = allRefreshedIds.iterator();
        while (iterator9.hasNext()) {
            Object next4 = iterator9.next();
            if (this.selectedItems.add(((Number) next4).intValue())) {
                newlyMissing.add(next4);
            }
        }
        if (!newlyMissing.isEmpty()) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.getClass();
            if (!supportFragmentManager.M()) {
                AnalyticsTracker.logEvent(AnalyticsEvent.VideoMissing, StringDecoder.decode("", ""), null);
                new MissingVideoDialog().show(supportFragmentManager, StringDecoder.decode("", ""));
            }
        }
    }

    /**
     * 应用状态中的参数，按需将图层加入视图，并输出图层尺寸日志
     */
    public final void updateLayer(ResizableLayer update, ImageEditState state, boolean addToView) {
        EditLayer.applyBundle(update, state.bundle, 4);
        if (addToView) {
            addLayerToView(update);
            ((ActivityImageEditBinding) getVb()).editView.routeEditEvent(update);
        }
        FileOutputStream log = AppLog.logStream;
        int layerId = update.layerId;
        int layoutWidth = update.layoutWidth;
        int layoutHeight = update.layoutHeight;
        int bitmapWidth = update.bitmapWidth;
        int bitmapHeight = update.bitmapHeight;
        RectF cropArea = update.cropArea;
        float translateX = update.translateX;
        float translateY = update.translateY;
        float size = update.size;
        float scale = update.transform.getScale();
        StringBuilder builder = new StringBuilder();
        ProtoUtil.appendInt(layerId, "OmU1dCdyU1MNYUZTPW8-IDZhDWUWSQU9", "0yylwNa2", builder);
        ProtoUtil.appendInt(layoutWidth, "WW8WZz0=", "f4dMYD2W", builder);
        ProtoUtil.appendInt(layoutHeight, "eA==", "14mB29eq", builder);
        ProtoUtil.appendInt(bitmapWidth, "aGIrcD0=", "0Un7ffRC", builder);
        ProtoUtil.appendInt(bitmapHeight, "eA==", "YLYlhqwg", builder);
        builder.append(StringDecoder.decode("", ""));
        builder.append(cropArea);
        Formatter.appendFloat("WXIFdFtvPQ==", "hxLAphlW", builder, translateX);
        Formatter.appendFloat("Og==", "I6Pk1twk", builder, translateY);
        Formatter.appendFloat("aHMlYSRlPQ==", "RCtTDa6J", builder, size);
        String message = builder.append(StringDecoder.decode("", "")).append(scale).toString();
        AppLog.debug(logTag, message);
    }

}
