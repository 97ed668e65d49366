package com.syneno.scrolly.ui.weight.magic_editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.Objects;
import unnamed.Action;
import unnamed.AudioLayerView;
import unnamed.BaseLayerView;
import unnamed.BoundsPair;
import unnamed.CanvasLayer;
import unnamed.ClipLayer;
import unnamed.EditLayer;
import unnamed.EditorCallback;
import unnamed.ImageItem;
import unnamed.ImageLayerView;
import unnamed.Layer;
import unnamed.LayerItem;
import unnamed.MaskLayer;
import unnamed.MediaLayerView;
import unnamed.PostRunnable;
import unnamed.ResizableLayer;
import unnamed.SlotRange;
import unnamed.StickerLayer;
import unnamed.TextLayer;
import unnamed.VideoDocument;
import unnamed.VideoLayerView;

/**
 * 编辑画布控件，按层级持有叠加的图层视图。
 */
public final class MagicEditorPage extends FrameLayout implements EditorCallback {
    public int currentPage;
    public int pageCount;
    public boolean interactive = true;
    public final ArrayList layers;

    /**
     * 元素变换后，把新的位置参数同步到对应的图层视图。
     */
    public final void updateLayerView(ResizableLayer item) {
        // getClass() on a parameter throws NullPointerException for a null argument, acting as a
        // non-null check. The same pattern appears at the start of the other methods.
        item.getClass();
        boolean isImage = item instanceof ImageItem;
        int layerId;
        if (isImage) {
            layerId = ((ImageItem) item).layerId;
        } else if (item instanceof ClipLayer) {
            layerId = ((ClipLayer) item).layerId;
        } else {
            layerId = -1;
        }

        BaseLayerView layer = null;
        // The lookup here matches the one in routeEditEvent: sticker layers for images, mask
        // layers for clips, matched by layer id.
        if (layerId != -1) {
            for (Object child : layers) {
                Layer candidate = (Layer) child;
                BaseLayerView found;
                if (candidate instanceof StickerLayer) {
                    if (isImage && ((StickerLayer) candidate).getLayerId() == layerId) {
                        found = ((StickerLayer) candidate).findItemLayer(item.itemId);
                    } else {
                        found = null;
                    }
                } else if (candidate instanceof MaskLayer) {
                    if (item instanceof ClipLayer && ((MaskLayer) candidate).getLayerId() == layerId) {
                        found = ((MaskLayer) candidate).findItemLayer(item.itemId);
                    } else {
                        found = null;
                    }
                } else {
                    continue;
                }

                if (found != null) {
                    layer = found;
                    break;
                }
            }
        } else {
            // 没有所属层时，取第一个包含该元素的图层
            Object match = null;
            for (Object child : layers) {
                if (((Layer) child).containsItem(item.itemId)) {
                    match = child;
                    break;
                }
            }
            // In the fallback, a match is used only when it is a BaseLayerView; any other
            // containing layer leaves nothing to update.
            if (match instanceof BaseLayerView) {
                layer = (BaseLayerView) match;
            }
        }

        // If no layer view holds the item, nothing is invalidated and the change is silently
        // ignored.
        if (layer != null) {
            // The pivot is scaled against the single canvas width, so it has to be called after
            // that width is known.
            layer.setPivot(item.pivotX, item.pivotY, item.angle, getSingleCanvasWidth());
            layer.invalidateView();
        }
    }


    /**
     * 向画布添加位图图层，初始尺寸取位图宽高。
     * @param textLayer 用于指定是哪一张图的图层
     */
    public final void addBitmapLayer(TextLayer textLayer, Bitmap bitmap, boolean mirrorHorizontal) {
        textLayer.getClass();
        bitmap.getClass();
        BaseLayerView layerView = new ImageLayerView(Objects.requireNonNull(getContext()));
        layerView.setImage(bitmap);
        int imgW = bitmap.getWidth();
        int imgH = bitmap.getHeight();
        // The initial size is the bitmap's pixel size, for example 1080x1920 for a 1080x1920
        // bitmap. The same width and height are passed on to addLayerView.
        layerView.setInitSize(new Size(imgW, imgH));
        addLayerView(layerView, textLayer, imgW, imgH, mirrorHorizontal, false);
        // Posting defers the follow-up step until after the view has been added and laid out.
        post(new PostRunnable(this, 3));
    }

    /**
     * 把元素的变换应用到对应图层；媒体图层优先处理。
     */
    public final void routeEditEvent(EditLayer layer) {
        layer.getClass();
        // A media layer view found for the element takes the slot transform and ends the call.
        // This path casts the element to ClipLayer, so only clip elements are expected to have a
        // media view.
        MediaLayerView mediaView = findLayerView(layer);
        if (mediaView != null) {
            mediaView.updateSlotTransform((ClipLayer) layer);
            return;
        }
        boolean isImage = layer instanceof ImageItem;
        int layerId;
        // A layer id of -1 means the element belongs to no sticker or mask layer, and the search
        // falls back to the first layer that contains the item.
        if (isImage) {
            layerId = ((ImageItem) layer).layerId;
        } else if (layer instanceof ClipLayer) {
            layerId = ((ClipLayer) layer).layerId;
        } else {
            layerId = -1;
        }

        Layer target = null;
        if (layerId != -1) {
            for (Object child : layers) {
                Layer layerItem = (Layer) child;
                CanvasLayer candidate;
                // Sticker layers are searched only for image elements and mask layers only for
                // clip elements, and only when the layer ids match. Other layer types are skipped.
                // The first item layer found wins.
                if (layerItem instanceof StickerLayer) {
                    if (isImage && ((StickerLayer) layerItem).getLayerId() == layerId) {
                        candidate = ((StickerLayer) layerItem).findItemLayer(layer.itemId);
                    } else {
                        candidate = null;
                    }
                } else if (layerItem instanceof MaskLayer) {
                    if (layer instanceof ClipLayer && ((MaskLayer) layerItem).getLayerId() == layerId) {
                        candidate = ((MaskLayer) layerItem).findItemLayer(layer.itemId);
                    } else {
                        candidate = null;
                    }
                } else {
                    continue;
                }
                if (candidate != null) {
                    target = candidate;
                    break;
                }
            }
        } else {
            for (Object child : layers) {
                if (((Layer) child).containsItem(layer.itemId)) {
                    target = (Layer) child;
                    break;
                }
            }
        }

        if (target != null) {
            target.applyTransformFrom(buildTransform(layer));
            target.invalidateView();
        }
    }


    /**
     * 同步视频元素的裁剪区间：更新视频文档中的片段，并把区间交给对应图层。
     */
    public final void applyVideoTrim(EditLayer layer) {
        layer.getClass();
        Action action = layer instanceof Action ? (Action) layer : null;
        if (action == null) return;

        boolean isClip = layer instanceof ClipLayer;
        // Clip elements are refreshed through the callback and return here. Because of this, the
        // isClip branches further down never pick a clip's layer id in this method.
        if (isClip) {
            EditorCallback.refreshItem(this, (ResizableLayer) layer, null, true);
            return;
        }

        // Without an SDK source id there is nothing to look up in the video document, so neither
        // the slot range nor the layer trim is updated.
        Long sdkSourceId = action.getSourceInfo().sdkSourceId;
        if (sdkSourceId != null) {
            long sourceId = sdkSourceId;
            BoundsPair range = Action.getTrimRange(action);
            if (range != null) {
                long startMs = ((Number) range.start).longValue();
                long endMs = ((Number) range.end).longValue();
                VideoDocument sdkVideoDocument = getSdkVideoDocument();
                Long slotStart = sdkVideoDocument.findSlotStart(sourceId);
                // A slot range is added only when the source already has a slot start in the
                // document. Otherwise the trim still reaches the layer below but not the document.
                if (slotStart != null) {
                    long slotStartMs = slotStart;
                    sdkVideoDocument.addSlotRange(new SlotRange(sourceId, slotStartMs, startMs, endMs));
                }
            }

            boolean isImage = layer instanceof ImageItem;
            int layerId;
            if (isImage) {
                layerId = ((ImageItem) layer).layerId;
            } else if (isClip) {
                layerId = ((ClipLayer) layer).layerId;
            } else {
                layerId = -1;
            }

            Layer targetLayer = null;
            if (layerId != -1) {
                for (Object child : layers) {
                    Layer layerItem = (Layer) child;
                    Layer repl;
                    if (layerItem instanceof StickerLayer) {
                        if (isImage && ((StickerLayer) layerItem).getLayerId() == layerId) {
                            repl = ((StickerLayer) layerItem).findItemLayer(layer.itemId);
                        } else {
                            repl = null;
                        }
                    } else if (layerItem instanceof MaskLayer) {
                        if (isClip && ((MaskLayer) layerItem).getLayerId() == layerId) {
                            repl = ((MaskLayer) layerItem).findItemLayer(layer.itemId);
                        } else {
                            repl = null;
                        }
                    } else {
                        continue;
                    }
                    if (repl != null) {
                        targetLayer = repl;
                        break;
                    }
                }
            } else {
                for (Object child : layers) {
                    if (((Layer) child).containsItem(layer.itemId)) {
                        targetLayer = (Layer) child;
                        break;
                    }
                }
            }
            // Only audio or video layer views take a trim. The range passed may be null when the
            // action has no trim range.
            if (targetLayer instanceof AudioLayerView) {
                ((VideoLayerView) (AudioLayerView) targetLayer).setVideoTrim(range);
            }
        }
    }


    /**
     * 按图层顺序重新排列图层列表，并依次置顶，控件会按新顺序重绘
     */
    public final void reorderLayers() {
        // Each stored layer's id is matched against every id in the order list, so a layer whose
        // id is absent from the order is dropped from the list. A layer whose id appears twice in
        // the order is added twice.
        ArrayList orderIds = getMItemHelper().getLayerOrder();
        ArrayList reordered = new ArrayList<>();
        for (Object id : orderIds) {
            int layerId = ((Number) id).intValue();
            for (Object child : layers) {
                LayerItem layerItem = (Layer) child;
                if (layerItem.getLayerId() == layerId) {
                    reordered.add(layerItem);
                }
            }
        }
        // The list is cleared and refilled rather than replaced because the field is final. Any
        // code holding a reference to this same list sees the new order.
        layers.clear();
        layers.addAll(reordered);
        // Calling bringChildToFront on each view in list order leaves the last list entry on top.
        // The list order therefore becomes the drawing order, bottom to top.
        for (Object child : layers) {
            bringChildToFront((View) child);
        }
    }

    public MagicEditorPage(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public MagicEditorPage(Context context) {
        this(context, null, 0);
    }
}
