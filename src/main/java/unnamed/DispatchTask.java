package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.fx.yxvideoslidesdk.media.MediaError;
import com.fx.yxvideoslidesdk.media.Progress;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentVideoTranscodeBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.ControlView;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several small actions chosen by kind, each reading target and argument as the types
 * that action expects; a mismatched pairing fails with ClassCastException.
 */
public final class DispatchTask implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The target comes first and kind second, while the fields are listed in the other order.
     */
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
                IntBox imageSlot = (IntBox) masterSec;
                BaseLayerView baseLayerView = (BaseLayerView) linkSec;
                // Each release of a slot lowers the shared count, and the resource is freed only
                // when the last user has gone.
                --imageSlot.value;
                if (imageSlot.value <= 0) {
                    baseLayerView.resource.release();
                }

                return unt;

            case 1:
                ControlView controlView = (ControlView) masterSec;
                EditLayer photoEditLayer = (EditLayer) linkSec;
                ControlInterface controlListener = controlView.controlListener;
                // With no listener attached the tap is dropped and nothing is edited.
                if (controlListener != null) {
                    EditorLayer editorLayer = (EditorLayer) photoEditLayer;
                    ((ImageEditActivity) controlListener).startEditWithPhoto(editorLayer);
                }

                return unt;

            case 2:
                ResizableLayer resizableFrameLayout = (ResizableLayer) masterSec;
                ImageEditActivity imageEditAct = (ImageEditActivity) linkSec;

                if (resizableFrameLayout != null) {
                    int default_request_code = ImageEditActivity.DEFAULT_REQUEST_CODE;
                    imageEditAct.applyResizableLayer(resizableFrameLayout);
                } else {
                    int default_request_code = ImageEditActivity.DEFAULT_REQUEST_CODE;
                }

                return unt;

            case 3:

                ImageEditActivity imageEditActivity = (ImageEditActivity) masterSec;
                ImageRecord aiImageRecord = (ImageRecord) linkSec;
                // Restores a saved record into the editor by copying its name and id, then its
                // aspect ratio and canvas count.
                ProjectRecord projectRecord = imageEditActivity.coroutineHolder;
                projectRecord.name = aiImageRecord.name;
                projectRecord.setId(aiImageRecord.id);
                AspectRatio aspectRatio = imageEditActivity.getVm().aspectRatioAt(aiImageRecord.ratioIndex);
                imageEditActivity.applyAspectRatio(aspectRatio, false);
                MagicEditorPage magicEditorPage = ((ActivityImageEditBinding) imageEditActivity.getVb()).editView;
                int imageCount = aiImageRecord.imageCount;
                magicEditorPage.setCanvasSize(imageCount);
                CollageCanvas.Companion.getClass();
                // The manager's canvas count is read back from the page rather than taken from
                // imageCount, so it matches whatever the page accepted.
                AppContainer.getInstance().canvasCount = ((ActivityImageEditBinding) imageEditActivity.getVb()).editView.getCanvasSize();
                int cell = ((ActivityImageEditBinding) imageEditActivity.getVb()).editView.getSingleCanvasWidth();
                int painter = ((ActivityImageEditBinding) imageEditActivity.getVb()).editView.getCanvasSize() * cell;
                // Height is the width of one canvas divided by the ratio: with 3 canvases of 400
                // px each and a ratio of 2.0, painter is 1200 and the height is 1200 / 3 / 2.0 =
                // 200. An imageCount of zero throws ArithmeticException.
                int toolbarBinding = (int) (painter / imageCount / aspectRatio.value());
                ImageEditActivity.setCanvasSize(imageEditActivity, painter, toolbarBinding, 4);
                CollageCanvas canvas = AppContainer.getInstance();
                canvas.width = painter;
                canvas.height = toolbarBinding;
                ((ActivityImageEditBinding) imageEditActivity.getVb()).ivSlides.setText(String.valueOf(((ActivityImageEditBinding) imageEditActivity.getVb()).editView.getCanvasSize()));
                imageEditActivity.setPlaceholderVisible(true);
                imageEditActivity.loadPreview(null);
                ((ActivityImageEditBinding) imageEditActivity.getVb()).editView.post(new EditViewTask(imageEditActivity, aiImageRecord, 0));
                return unt;

            case 4:
                Reference refc = (WeakReference) masterSec;
                ImageEditorPage imageEditorPage = (ImageEditorPage) linkSec;
                // The weak reference is read again before each step, because the callback may be
                // collected between them.
                EditorCallback editorCallback = (EditorCallback) refc.get();
                if (editorCallback != null) {
                    EditorCallback.selectPage(editorCallback, imageEditorPage, 6);
                }

                editorCallback = (EditorCallback) refc.get();
                if (editorCallback != null) {
                    ((MagicEditorPage) editorCallback).showPage(imageEditorPage);
                }

                editorCallback = (EditorCallback) refc.get();
                if (editorCallback != null) {
                    ((MagicEditorPage) editorCallback).refreshPage(imageEditorPage);
                }

                return unt;

            case 6:
                LayoutListenerHolder holder = (LayoutListenerHolder) masterSec;
                FrameLayout frameLayout = (FrameLayout) linkSec;
                holder.onLayout.invoke(frameLayout, false);
                return unt;

            case 7: {
                VideoTranscodeFragment videoTranscodeFragment = (VideoTranscodeFragment) masterSec;
                MediaError mediaError = (MediaError) linkSec;
                // Only a full disk is passed on as a distinct outcome; every other error finishes
                // the same way.
                if (mediaError.getCode() == MediaError.Code.IO_DISK_FULL) {
                    args = true;
                } else {
                    args = false;
                }

                Companion companion = VideoTranscodeFragment.progressThrottle;
                videoTranscodeFragment.finishTranscode(args);
                return unt;
            }

            default:
                VideoTranscodeFragment videoTranscodeFragment = (VideoTranscodeFragment) masterSec;
                Progress progress = (Progress) linkSec;
                // Progress that arrives after the transcode has finished is ignored so it cannot
                // overwrite the final state.
                if (!videoTranscodeFragment.isFinished) {
                    Object[] objs = new Object[1];
                    // A ratio of 0.456 becomes 45; values outside 0 to 100 are clamped.
                    int progressPercent = RangesKt.coerceIn((int) (progress.getRatio() * 100.0F), 0, 100);

                    ((FragmentVideoTranscodeBinding) videoTranscodeFragment.requireBinding()).progressBar.setProgress(progressPercent);
                    TextView tvProgress = ((FragmentVideoTranscodeBinding) videoTranscodeFragment.requireBinding()).tvProgress;
                    objs[0] = progressPercent;
                    String printedProgress = videoTranscodeFragment.getString(2131886931, objs);
                    tvProgress.setText(printedProgress);
                }
                return unt;
        }
    }
}
