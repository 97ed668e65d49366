/*
 * Runs as a two-argument coroutine body. create copies the fragment and the two layer references
 * into a fresh instance for each launch, and invoke runs invokeSuspend on that instance.
 * invokeSuspend picks between two ways of reading the picture, one for video layers and one for
 * still images, catches any failure, then posts to the crop view's own queue. There the bitmap is
 * set and restoreCrop fits the layer's saved crop rectangle into the view's frame. restoreCrop
 * also selects the matching entry in the fragment's ratio adapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.syneno.scrolly.databinding.FragmentImageCropBinding;
import com.syneno.scrolly.ui.weight.crop.CropImageView;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * ImageCropFragment's source load (launched on Dispatchers.IO from onViewCreated): the picture of the layer being
 * cropped is read off the main thread — for a video layer the frame at the start of its trim range — and handed to
 * the crop view on the main thread (CropImageView.setBitmap), which then shows the layer's previous crop and aspect
 * (restoreCrop). Nothing is handed over when no picture could be read.
 */
public final class CropSourceLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageCropFragment fragment;
    public final AudioToggleLayer videoLayer;
    public final ResizableLayer layer;

    public CropSourceLoadTask(ImageCropFragment fragment, AudioToggleLayer videoLayer, ResizableLayer layer, Continuation continuation) {
        // Declares arity 2, matching the Function2 contract of invoke.
        super(2, continuation);
        this.fragment = fragment;
        this.videoLayer = videoLayer;
        this.layer = layer;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CropSourceLoadTask(fragment, videoLayer, layer, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CropSourceLoadTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = fragment.getContext();
        String path = fragment.getCropSourcePath();
        // A detached fragment (null context) or an empty source path ends the task without
        // touching the view.
        if (context == null || path.length() == 0) {
            return Unit.INSTANCE;
        }
        Bitmap bitmap = null;
        try {
            if (videoLayer != null) {
                Pair range = Action.trimRangeOf(videoLayer);
                // Takes the trim range's first value as milliseconds, clamped at 0; with no range
                // the frame at 0 is used. Example: a first value of 1500 asks for 1,500,000
                // microseconds, and -200 becomes 0.
                long startMs = range != null ? Math.max(0L, ((Number) range.getFirst()).longValue()) : 0L;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    // getFrameAtTime takes microseconds. OPTION_CLOSEST_SYNC returns the nearest
                    // sync frame, so the picture may come from slightly before or after the trim
                    // start.
                    bitmap = retriever.getFrameAtTime(startMs * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                } finally {
                    // Released in finally so the retriever is freed even when setDataSource or the
                    // frame read throws.
                    retriever.release();
                }
            } else {
                bitmap = ItemIdCounter.loadBitmap(context, path, 3);
            }
        } catch (Throwable error) {
            // Any failure is only logged; bitmap stays null and the check below ends the task.
            error.printStackTrace();
        }
        // The view may have been destroyed while the picture was read, in which case the result is
        // dropped.
        if (bitmap == null || fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        final Bitmap loaded = bitmap;
        final CropImageView image = ((FragmentImageCropBinding) fragment.getBinding()).image;
        image.post(() -> {
            // Rechecked inside the posted block because the fragment can detach between posting
            // and running.
            if (fragment.isAdded()) {
                image.setBitmap(loaded);
                restoreCrop(fragment, image, layer, loaded);
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * The layer's previous crop (relativeBounds, fractions of the picture) is fitted into the crop frame and its aspect
     * (aspectWidth/aspectHeight) is taken by the view and marked in the ratio list — the first commit's main-thread step
     * after this load (EditorSuspendTask kind 6, left out), on the built CropImageView's members.
     */
    static void restoreCrop(ImageCropFragment fragment, CropImageView image, ResizableLayer layer, Bitmap bitmap) {
        // With no layer, nothing is restored and the ratio list keeps its selection.
        if (layer == null) {
            return;
        }
        android.graphics.RectF bounds = layer.relativeBounds;
        // Turns the saved fractions into picture pixels. Example: bounds (0.25, 0, 0.75, 1) on an
        // 800x600 bitmap give (200, 0, 600, 600).
        android.graphics.RectF target = new android.graphics.RectF(bounds.left * bitmap.getWidth(), bounds.top * bitmap.getHeight(),
                bounds.right * bitmap.getWidth(), bounds.bottom * bitmap.getHeight());
        // The aspect is copied before the emptiness check, so it is applied even when the fit
        // below is skipped.
        image.aspectWidth = layer.aspectWidth;
        image.aspectHeight = layer.aspectHeight;
        android.graphics.RectF frame = image.cropRect;
        // Skips the fit when the saved crop, the view's sample bounds or the crop frame is empty,
        // for example before the view has a laid-out frame.
        if (!target.isEmpty() && !image.sampleBounds.isEmpty() && !frame.isEmpty()) {
            android.graphics.Matrix fit = new android.graphics.Matrix();
            // CENTER scales uniformly so the whole target fits inside the frame, centered.
            // Example: a 400x600 target in a 300x300 frame scales by 0.5, giving 200x300 centered
            // horizontally.
            fit.setRectToRect(target, frame, android.graphics.Matrix.ScaleToFit.CENTER);
            android.graphics.RectF mapped = new android.graphics.RectF(target);
            fit.mapRect(mapped);
            // The same matrix goes into both the live and the saved image matrix. The frame is
            // then shrunk to the mapped target, so it covers exactly the previous crop.
            image.imageMatrix.set(fit);
            image.savedImageMatrix.set(fit);
            frame.set(mapped);
            // Marks the crop changed before syncing, the same order the touch handler uses when a
            // finger lifts.
            image.cropDirty = true;
            image.syncCropRect();
            image.notifyDisplayBoundsChanged();
            image.invalidate();
        }
        RatioAdapter ratios = fragment.getRatioAdapter();
        // Uses exact float equality against each entry's screen ratio and stops at the first
        // match; with no match the selection is left as it was.
        for (int index = 0; index < ratios.items.size(); index++) {
            Pair ratio = ((AspectRatio) ratios.items.get(index)).screenRatio();
            if (((Number) ratio.getFirst()).floatValue() == layer.aspectWidth
                    && ((Number) ratio.getSecond()).floatValue() == layer.aspectHeight) {
                int previous = ratios.selectedPosition;
                ratios.selectedPosition = index;
                // Both the old and the new position are refreshed so the old highlight clears and
                // the new one shows.
                ratios.notifyItemChanged(previous);
                ratios.notifyItemChanged(index);
                return;
            }
        }
    }
}
