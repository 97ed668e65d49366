/*
 * Runs once on the main thread for the VideoPreviewFragment held as host. It decodes the picked
 * media at the fragment's stored size, shows it, and then hides the progress bar. create copies
 * host and kind into a fresh instance for each start, and invoke creates one and runs it with
 * Unit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;
import android.view.View;

import com.syneno.scrolly.databinding.FragmentGalleryPreviewBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The main-thread block ScrollyTaskLambda case 5 runs with withContext(Dispatchers.Main, ...): kind 4, VideoPreviewFragment's
 * preview. The picked picture is decoded at the size case 5 worked out (mediaSize, its longer side at most the fragment's
 * limit), shown in the preview, and the progress bar is hidden. Kind 5 (ScrollyTaskLambda case 6) is left out with that case.
 */
public final class MainThreadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Object host;
    private final int kind;

    public MainThreadLambda(Object host, Continuation completion, int kind) {
        super(2, completion);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MainThreadLambda(host, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MainThreadLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        VideoPreviewFragment fragment = (VideoPreviewFragment) host;
        Context context = fragment.getContext();
        // Without a context or a view, the fragment is detached or its view is gone, so the
        // binding is never touched and the progress bar is left as it is.
        if (context == null || fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        Size size = fragment.mediaSize;
        Bitmap bitmap = null;
        // Decoding needs both the target size and the uri; if either is missing, no bitmap is
        // made.
        if (size != null && fragment.mediaUri != null) {
            bitmap = ImageUtils.decodeSampledBitmap(context, size.getWidth(), size.getHeight(), fragment.mediaUri);
        }
        FragmentGalleryPreviewBinding binding = (FragmentGalleryPreviewBinding) fragment.getBinding();
        // A null bitmap (no size or uri, or a decode that gave nothing) leaves whatever the photo
        // view showed before.
        if (bitmap != null) {
            binding.photoView.setImageBitmap(bitmap);
        }
        // The progress bar is hidden in every case past the view check, so the spinner does not
        // stay up after a decode that gave nothing.
        binding.progressBar.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
