package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.View;

import com.syneno.scrolly.databinding.FragmentGalleryPreviewBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Java form of ScrollyTaskLambda.kt (kotlinc rejects the .kt: it extends the runtime-internal SuspendLambda). Only the
 * case a Java caller starts is here: case 5, VideoPreviewFragment's preview load (on an IO thread): the picked media's
 * size is read (from its path, else its uri), its longer side brought down to the fragment's limit (1400), and the
 * picture decoded at that size is shown in the preview on the main thread. The .kt's other cases have no Java caller.
 */
public final class ScrollyTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final int caseIndex;

    public ScrollyTaskLambda(Object target, Continuation completion, int caseIndex) {
        super(2, completion);
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScrollyTaskLambda(target, completion, caseIndex);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScrollyTaskLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (caseIndex != 5) {
            throw new UnsupportedOperationException("ScrollyTaskLambda case " + caseIndex + " not written");
        }
        VideoPreviewFragment host = (VideoPreviewFragment) target;
        Context context = host.getContext();
        if (context == null) {
            return Unit.INSTANCE;
        }
        Size size = null;
        try {
            size = ImageUtils.getImageSizeFromPath(host.videoPath);
        } catch (Exception e) {
            AppLog.error(host.logTag, String.valueOf(e.getMessage()));
        }
        if (size == null && host.mediaUri != null) {
            try {
                size = ImageUtils.getImageSize(context, host.mediaUri);
            } catch (Exception e) {
                AppLog.error(host.logTag, String.valueOf(e.getMessage()));
            }
        }
        if (size == null || size.getWidth() <= 0 || size.getHeight() <= 0) {
            return Unit.INSTANCE;
        }
        int limit = host.defaultDuration;
        float ratio = size.getWidth() / (float) size.getHeight();
        // The longer side is brought down to the limit, keeping the aspect ratio.
        if (size.getWidth() >= size.getHeight()) {
            if (size.getWidth() > limit) {
                size = new Size(limit, (int) (limit / ratio));
            }
        } else if (size.getHeight() > limit) {
            size = new Size((int) (limit * ratio), limit);
        }
        host.mediaSize = size;
        Bitmap bitmap = host.mediaUri != null ? ImageUtils.decodeSampledBitmap(context, size.getWidth(), size.getHeight(), host.mediaUri) : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (host.getView() == null) {
                return;
            }
            FragmentGalleryPreviewBinding binding = (FragmentGalleryPreviewBinding) host.getBinding();
            if (bitmap != null) {
                binding.photoView.setImageBitmap(bitmap);
            }
            binding.progressBar.setVisibility(View.GONE);
        });
        return Unit.INSTANCE;
    }
}
