/*
 * Deferred Kotlin action whose invoke dispatches on kind. Kind 2 passes an ImageLayer to
 * ImageEditActivity.checkDownloadAndLoad, and kinds outside 0 to 7 refresh a transcoding
 * fragment's progress bar and label. target and argument are cast per kind, so each kind must come
 * with the matching object types or the cast throws ClassCastException. Each handled path returns
 * Unit.INSTANCE, as Function0 callers expect.
 */
package unnamed;

import android.widget.TextView;

import com.fx.yxvideoslidesdk.media.Progress;
import com.syneno.scrolly.databinding.FragmentVideoTranscodeBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class DispatchTask implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(Object o, int a, Object b) {
        kind = a;
        target = o;
        argument = b;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean args;
        Unit unt = Unit.INSTANCE;
        Object linkSec = this.argument;
        Object masterSec = this.target;

        switch (kind) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // These kinds have no action here and fail with IllegalStateException whenever
                // invoked.
                throw new IllegalStateException("DispatchTask kind " + kind + " is kept in src/left-out");

            case 2:
                // ImageEditActivity.showLayerPicker's confirm: the picked layer goes on to the AI step (model
                // present, else network check, then startLayerProcessing).
                ImageLayer resizableFrameLayout = (ImageLayer) masterSec;
                ImageEditActivity imageEditAct = (ImageEditActivity) linkSec;

                // A null layer does nothing, but argument must be a non-null activity whenever the
                // layer is non-null.
                if (resizableFrameLayout != null) {
                    int default_request_code = ImageEditActivity.DEFAULT_REQUEST_CODE;
                    imageEditAct.checkDownloadAndLoad(resizableFrameLayout);
                } else {
                    int default_request_code = ImageEditActivity.DEFAULT_REQUEST_CODE;
                }

                return unt;

            default:
                // Reached for any kind above 7 or below 0: target must be a VideoTranscodeFragment
                // and argument a Progress.
                VideoTranscodeFragment videoTranscodeFragment = (VideoTranscodeFragment) masterSec;
                Progress progress = (Progress) linkSec;
                // Progress events arriving after the fragment is finished are dropped and leave
                // both views as they are.
                if (!videoTranscodeFragment.isFinished) {
                    Object[] objs = new Object[1];
                    // The ratio is scaled to a whole percent and clamped: 0.456 gives 45, 1.2
                    // gives 120 and then 100, and a negative ratio gives 0.
                    int progressPercent = RangesKt.coerceIn((int) (progress.getRatio() * 100.0F), 0, 100);

                    ((FragmentVideoTranscodeBinding) videoTranscodeFragment.requireBinding()).progressBar.setProgress(progressPercent);
                    TextView tvProgress = ((FragmentVideoTranscodeBinding) videoTranscodeFragment.requireBinding()).tvProgress;
                    objs[0] = progressPercent;
                    // The same clamped percent is formatted into the label through a string
                    // resource taking one argument, so bar and text always agree.
                    String printedProgress = videoTranscodeFragment.getString(2131886931, objs);
                    tvProgress.setText(printedProgress);
                }
                return unt;
        }
    }
}
