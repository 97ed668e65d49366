/*
 * A Kotlin suspend lambda that runs one of three image-edit steps, chosen by variant, which is
 * fixed by the constructor that built it. create copies the fields into a fresh instance bound to
 * a new continuation, and invoke builds that instance and runs invokeSuspend once with Unit.
 * Variant 0 rebuilds a resizable layer from an ImageEditState and bitmap, or aborts early by
 * reporting false through its callback. Variants 1 and 2 call replaceEditItem with the bitmap and
 * append the layer to a list. When that layer has a path, they also mark it unsaved and pass it to
 * checkNetworkAndEdit.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageEditCoroutine3 extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the behaviour for create and invokeSuspend: 0, 1 or 2. The Object-typed fields below
     * hold different objects in each variant, so each field must be cast back exactly as its
     * constructor stored it.
     */
    public final int variant;

    public final ImageEditActivity activity;

    public final Object editLayer;

    public final Bitmap bitmap;

    public final Object source;

    public final Object callback;

    public final boolean secondary;

    public final Object state;

    public final Object layer;

    public ImageEditCoroutine3(ImageEditState provider3, Bitmap bitmap, ImageEditActivity activity, Function1 onResult, boolean secondary, DualSourceHolder holder, ResizableLayer oldLayer, EditLayer editLayer, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.source = provider3;
        this.bitmap = bitmap;
        this.activity = activity;
        this.callback = onResult;
        this.secondary = secondary;
        this.state = holder;
        this.layer = oldLayer;
        this.editLayer = editLayer;
    }

    /**
     * Variant 2 stores its two IntBox slots in source and callback, its crop region in state and
     * its list in layer. Variant 1's constructor below puts its slots in callback and state, its
     * crop region in layer and its list in editLayer.
     */
    public ImageEditCoroutine3(ImageEditActivity activity, EditLayer editLayer, Bitmap bitmap, IntBox slot, IntBox slot2, boolean secondary, CropRegion cropRegion, List list, Continuation continuation) {
        super(2, continuation);
        this.variant = 2;
        this.activity = activity;
        this.editLayer = editLayer;
        this.bitmap = bitmap;
        this.source = slot;
        this.callback = slot2;
        this.secondary = secondary;
        this.state = cropRegion;
        this.layer = list;
    }

    public ImageEditCoroutine3(ImageEditActivity activity, EditorLayer editorLayer, Bitmap bitmap, IntBox slot, IntBox slot2, boolean secondary, CropRegion cropRegion, List list, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.activity = activity;
        this.source = editorLayer;
        this.bitmap = bitmap;
        this.callback = slot;
        this.state = slot2;
        this.secondary = secondary;
        this.layer = cropRegion;
        this.editLayer = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation v1) {
        // Each case rebuilds through the same constructor that set the fields, casting them back
        // in that constructor's parameter order. A case that reached the wrong constructor would
        // fail with ClassCastException or swap the two IntBox values.
        switch (this.variant) {
            case 0:
                return new ImageEditCoroutine3((ImageEditState) this.source, this.bitmap, this.activity, (Function1) this.callback, this.secondary, (DualSourceHolder) this.state, (ResizableLayer) this.layer, (EditLayer) this.editLayer, v1);
            case 1:
                return new ImageEditCoroutine3(this.activity, (EditorLayer) this.source, this.bitmap, (IntBox) this.callback, (IntBox) this.state, this.secondary, (CropRegion) this.layer, (List) this.editLayer, v1);
            default:
                return new ImageEditCoroutine3(this.activity, (EditLayer) this.editLayer, this.bitmap, (IntBox) this.source, (IntBox) this.callback, this.secondary, (CropRegion) this.state, (List) this.layer, v1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Unit unit = Unit.INSTANCE;
        // All three branches do the same thing: create a new instance bound to the given
        // continuation, run its body once with Unit, ignore what it returns and report Unit.
        switch (this.variant) {
            case 0:
                ((ImageEditCoroutine3) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ImageEditCoroutine3) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((ImageEditCoroutine3) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Stays null, so the log call below receives null instead of a width when the state has no
        // crop region.
        String decode = null;
        final Unit j = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                final DualSourceHolder p = (DualSourceHolder) this.state;
                final Function1 anon = (Function1) this.callback;
                final ResizableLayer resizableLayer = (ResizableLayer) this.layer;

                // Rethrows if the value resumed into this body is a failed Result; the rest of
                // each branch runs only on success.
                ResultKt.throwOnFailure(object);
                final ImageEditState provider3 = (ImageEditState) this.source;
                final boolean saved = provider3.hasMask;
                final boolean checkBitmap = provider3.hasBitmap;
                final ImageEditActivity activity = this.activity;

                // The early exit happens only when the state holds a bitmap but no mask and the
                // bitmap fails ImageUtils.isValidBitmap. It then logs at priority 6, ends the
                // progress display, reports false through the callback and touches no layer.
                if (checkBitmap && !saved) {
                    if (!ImageUtils.isValidBitmap(this.bitmap)) {
                        final String tag = StringDecoder.decode("MW4jbzRlM28=", "P1dGfW92");
                        final CropRegion cropRegion = provider3.cropRegion;
                        AppLog.log(6, tag, ProtoUtil.decode("BWUiaSlDWW4OZVh0A2U6bDtjESANbQBnCiAVZTB0WnItICBhIWxTZEAg", "ogC5fiSb",
                                cropRegion != null ? cropRegion.width : decode, new StringBuilder()));
                        activity.finishProgress();
                        anon.invoke(Boolean.FALSE);
                        return j;
                    }
                }

                // Runs when the chosen source (second when secondary is true, otherwise first) has
                // no bitmap, or when the state has no mask. The loop scans editView.layers in
                // order for the first entry whose layer id equals the old layer's stepIndex,
                // leaving found null when none matches. Only a match that is a VideoPreviewView2
                // gets setResumeEngine(false).
                if (!(this.secondary ? p.second : p.first).hasBitmap || !saved) {
                    final MagicEditorPage editView = ((ActivityImageEditBinding) activity.getVb()).editView;
                    final int layerId = resizableLayer.stepIndex;
                    final ArrayList layers = editView.layers;
                    final int size = layers.size();

                    int index = 0;
                    Object found;
                    while (true) {
                        if (index >= size) {
                            found = null;
                            break;
                        }

                        found = layers.get(index);
                        ++index;
                        if (((EditorLayer2) found).getLayerId() == layerId) {
                            break;
                        }
                    }

                    final VideoPreviewView2 videoView = found instanceof VideoPreviewView2 ? (VideoPreviewView2) found : null;
                    if (videoView != null) {
                        videoView.setResumeEngine(false);
                    }
                }

                // The old layer is updated with false before the rebuild and the rebuilt layer
                // with true after it; rebuildLayer reads this.layer, the same object as
                // resizableLayer.
                activity.updateLayer(resizableLayer, provider3, false);
                final ResizableLayer rebuiltLayer = activity.rebuildLayer((ResizableLayer) this.layer, provider3, this.bitmap, true, false);
                activity.updateLayer(rebuiltLayer, provider3, true);

                // clone gives the rebuilt layer its own filter object instead of the state's, so
                // later changes to one leave the other alone. Opacity is set before
                // refreshTransform runs.
                rebuiltLayer.setFilter(provider3.filter.clone());
                rebuiltLayer.opacity = provider3.opacity;
                rebuiltLayer.refreshTransform();

                ((ActivityImageEditBinding) activity.getVb()).editView.applyLayerUpdate(rebuiltLayer);
                final MagicEditorPage editView = ((ActivityImageEditBinding) activity.getVb()).editView;

                final ResizableLayer resizableLayer1 = (ResizableLayer) this.layer;
                // This path never calls the callback itself. It passes the callback, both layers,
                // the state and the source holder into ImageEditLambda, which runAfterLayout
                // receives together with the constant 28.
                EditorPages.runAfterLayout(editView, rebuiltLayer, true, null, null, new ImageEditLambda(p, rebuiltLayer,
                        activity, (EditLayer) this.editLayer, resizableLayer1, provider3, anon), 28);
                return j;
            }
            case 1: {
                ResultKt.throwOnFailure(object);
                final EditorLayer editorLayer2 = (EditorLayer) this.source;
                // The IntBox values are read when the body runs, not when the coroutine was built,
                // so any change made to the boxes in between is used.
                final int v2 = ((IntBox) this.callback).value;
                final int v3 = ((IntBox) this.state).value;
                final CropRegion cropRegion2 = (CropRegion) this.layer;
                final ImageEditActivity anon3 = this.activity;
                ImageEditActivity.replaceEditItem(anon3, editorLayer2, this.bitmap, v2, v3, this.secondary, cropRegion2, true, false, null, 768);
                final List list = (List) this.editLayer;
                final ResizableLayer editorLayer3 = (EditorLayer) this.source;
                // The layer is appended only after replaceEditItem has run, and currentLayer is
                // cleared afterwards. Only a layer with a non-null path is marked unsaved and
                // passed to checkNetworkAndEdit.
                list.add(editorLayer3);
                anon3.currentLayer = null;
                if (editorLayer3.path != null) {
                    editorLayer3.isSaved = false;
                    anon3.checkNetworkAndEdit(editorLayer3);
                }
                return j;
            }
            default: {
                ResultKt.throwOnFailure(object);
                // editLayer is cast to both ResizableLayer and EditorLayer, so in variant 2 it
                // must be an EditorLayer. This branch repeats variant 1 with the fields read from
                // other slots, but it leaves currentLayer unchanged.
                final EditLayer addedLayer = (EditLayer) this.editLayer;
                final ResizableLayer resizableLayer = (ResizableLayer) addedLayer;
                final int firstValue = ((IntBox) this.source).value;
                final int secondValue = ((IntBox) this.callback).value;
                final CropRegion cropRegion = (CropRegion) this.state;
                final ImageEditActivity activity = this.activity;
                ImageEditActivity.replaceEditItem(activity, resizableLayer, this.bitmap, firstValue, secondValue, this.secondary, cropRegion, true, false, null, 768);
                ((List) this.layer).add(addedLayer);
                final ResizableLayer editorLayer = (EditorLayer) addedLayer;
                if (editorLayer.path != null) {
                    editorLayer.isSaved = false;
                    activity.checkNetworkAndEdit(addedLayer);
                }
                return j;
            }
        }
    }
}
