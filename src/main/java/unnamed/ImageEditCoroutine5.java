/*
 * One suspend body serves four jobs chosen by kind, sharing the owner and value fields, which each
 * case casts to its own types. create copies owner, value and kind, and invoke starts that fresh
 * copy with Unit. Kind 27 replaces the picked list in the adapter and the view model, kind 24 runs
 * the cutout through the static cutout method, and kind 17 loads favourites. Every other kind, 28
 * among them, appends value to the view model's picked list. A kind paired with the wrong owner
 * type fails with ClassCastException.
 */
package unnamed;

import a.bd.jniutils.ImageMattingUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.editor.cutout.PortraitMatting;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.ImageSelectorActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Picker jobs on an owner and one value, picked by kind. 27 (ImagePathChecker, on the main thread; owner = the
 * activity, value = the picked items whose files still exist): the picked strip and the view model keep only those.
 * 28 (a gallery cell was picked; owner = the view model, value = the item): the item joins the picked items.
 * 17 (FavoriteActivity, owner = its FavoriteViewModel): loads the favourites. 24 (ImageEditActivity): the AI cutout of a layer.
 */
public final class ImageEditCoroutine5 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Object value;
    public final int kind;

    public ImageEditCoroutine5(Object owner, Object value, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    /** FavoriteActivity's (owner, null, kind) form */
    public ImageEditCoroutine5(Object owner, Continuation continuation, int kind) {
        // value is null in this form; kind 17, its user, never reads value.
        this(owner, null, continuation, kind);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ImageEditCoroutine5(owner, value, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImageEditCoroutine5) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The AI cutout's run (kind 24): a session of the matting library under the app's certificate file (the one
     * FaceDetectHelper gives the face library) and the downloaded model (AppConfig.getDataPath(), as ImageEditActivity
     * downloads it), its mask of the picture, and the picture kept under the mask, reported to the cutout callback: a
     * refused session as a load error, a failed run as a save error, else the progress and the subjects found (none
     * when the mask's outline, PortraitMatting, is empty).
     */
    static void cutout(ImageEditActivity activity, ResizableLayer layer, Bitmap picture) {
        String manifest;
        // The certificate text comes from an app asset. A read failure leaves it null, which is
        // then treated as a refused session.
        try (InputStream in = activity.getAssets().open("cer_insmix.json")) {
            manifest = FileReader2.readText(in, "utf-8");
        } catch (IOException e) {
            manifest = null;
        }
        ImageMattingUtils matting = ImageMattingUtils.instance;
        // Without a certificate, initSession is skipped; a session id of 0 or below counts as
        // refused.
        long session = manifest == null ? 0L
                : matting.initSession(activity, manifest, new File(AppConfig.getDataPath(), StringDecoder.decode("", "")).getPath());
        if (session <= 0L) {
            new MultiUseHolder(3, activity, layer, null).showLoadError();
            return;
        }
        // The mask has the picture's size and full ARGB, so its alpha can serve as the cut.
        Bitmap mask = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        int code = matting.run(session, picture, mask);
        // The session is released before the code is checked, so it is freed on both the error and
        // success paths.
        matting.release(session);
        // Any non-zero code from run counts as failure.
        if (code != 0) {
            new MultiUseHolder(3, activity, layer, null).showSaveError();
            return;
        }
        Path outline = new Path();
        new PortraitMatting().getOuterPath(mask, outline);
        // A mutable ARGB copy is cut, so the source picture stays unchanged.
        Bitmap cut = picture.copy(Bitmap.Config.ARGB_8888, true);
        Paint keep = new Paint();
        // DST_IN keeps each pixel of the copy scaled by the mask's alpha: where the mask is
        // transparent the copy turns transparent, where it is opaque the pixel stays.
        keep.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        new Canvas(cut).drawBitmap(mask, 0f, 0f, keep);
        ArrayList cutouts = new ArrayList();
        // An empty outline means no subject, so the list stays empty, though the cut bitmap still
        // goes to the callback holder.
        if (!outline.isEmpty()) {
            cutouts.add(cut);
        }
        MultiUseHolder callback = new MultiUseHolder(3, activity, layer, cut);
        // Progress jumps straight to 100 because the run above is one blocking call with no steps
        // in between.
        callback.logProgress(100);
        callback.showCutoutResult(new CutoutResult(cutouts));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 27: {
                ImageSelectorActivity activity = (ImageSelectorActivity) owner;
                ArrayList existing = (ArrayList) value;
                // The adapter receives a fresh copy, separate from the list object the view model
                // keeps.
                activity.getShopCarAdapter().updateItems(new ArrayList(existing));
                ((ImageSelectorViewModel) activity.getVm()).selectedFlow.setValue(existing);
                return Unit.INSTANCE;
            }
            case 24: {
                // ImageEditActivity.checkNetworkAndEdit's AI cutout (owner = the activity, value = the layer): the
                // matting library cuts the layer's picture and the cutout callback (MultiUseHolder) takes the result.
                ImageEditActivity activity = (ImageEditActivity) owner;
                ResizableLayer layer = (ResizableLayer) value;
                ((ActivityImageEditBinding) activity.getVb()).layoutCutoutLoading.getRoot().setVisibility(View.VISIBLE);
                Bitmap picture = activity.renderLayerBitmap(layer);
                // A layer that cannot be rendered reports a load error instead of a cutout.
                if (picture == null) {
                    new MultiUseHolder(3, activity, layer, null).showLoadError();
                } else {
                    cutout(activity, layer, picture);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // FavoriteActivity's favourites load, on an IO thread
                ((FavoriteViewModel) owner).loadFavorites();
                return Unit.INSTANCE;
            }
            default: {
                ImageSelectorViewModel vm = (ImageSelectorViewModel) owner;
                // A new list is built and set instead of adding in place, so observers receive a
                // new list object holding the old items plus value.
                ArrayList picked = new ArrayList((List) vm.selectedFlow.getValue());
                picked.add(value);
                vm.selectedFlow.setValue(picked);
                return Unit.INSTANCE;
            }
        }
    }
}
