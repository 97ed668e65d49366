/*
 * A fragment that copies a picked video into the cache through MediaTranscoder, then opens the
 * trim page. onViewCreated reads the CropRegion argument and starts the transcode. Listener
 * callbacks on the main executor drive showProgress, onTranscoded or finishTranscode. isFinished
 * is the shared state: the first of success, failure, cancel or view teardown sets it and releases
 * the transcoder, and every ending except success deletes the output file. Later callbacks see the
 * flag and do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fx.yxvideoslidesdk.media.MainExecutor;
import com.fx.yxvideoslidesdk.media.MediaError;
import com.fx.yxvideoslidesdk.media.MediaInfo;
import com.fx.yxvideoslidesdk.media.MediaOutput;
import com.fx.yxvideoslidesdk.media.MediaTask;
import com.fx.yxvideoslidesdk.media.MediaTranscoder;
import com.fx.yxvideoslidesdk.media.Progress;
import com.fx.yxvideoslidesdk.media.TaskResult;
import com.syneno.scrolly.databinding.FragmentVideoTranscodeBinding;
import com.syneno.scrolly.ui.activity.ImageSelectorActivity;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.io.File;

import scroll.collage.carousel.insmix.R;

/**
 * The import page for a picked video (ImageSelectorActivity opens it with the picked CropRegion):
 * transcodes the clip into the app's video cache with a progress bar, then hands the cached copy
 * to the trim page (TranscodeResultFragment). Cancel, or a failure, closes the page and removes
 * the partial file.
 */
public final class VideoTranscodeFragment extends BaseBindingFragment2<FragmentVideoTranscodeBinding, NoViewModel>
        implements View.OnClickListener {
    /**
     * The class name handed to ActivityNavigator.showFragment to open the trim page.
     */
    public static final String TRIM_PAGE = "unnamed.TranscodeResultFragment";
    /** Longest side of the cached copy; larger clips are scaled down. */
    public static final int MAX_SIDE = 1920;

    public final String logTag = "VideoTranscodeFragment";
    /**
     * The picked region from the arguments; on success its path, cached flag and duration are
     * rewritten to describe the cached copy.
     */
    public CropRegion item;
    /**
     * The cache file being written. It is set in startTranscode and deleted on every ending except
     * success.
     */
    public File outputFile;
    /**
     * Set to null by releaseTranscoder, so each transcoder is released only once.
     */
    public MediaTranscoder transcoder;
    /**
     * Set by the first ending. It keeps showProgress and onTranscoded from acting on late
     * callbacks, and keeps onDestroyView from deleting a finished copy.
     */
    public boolean isFinished;

    public final FragmentVideoTranscodeBinding requireBinding() {
        return getBinding();
    }

    @Override
    public String getLogTag() {
        return logTag;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // With no arguments, item stays null, which the check below turns into a failed import.
        item = args != null ? (CropRegion) args.getParcelable(StringDecoder.decode("", "")) : null;
        getBinding().btnCancel.setOnClickListener(this);
        // The bar and the label start at 0 percent before any progress arrives.
        getBinding().progressBar.setProgress(0);
        getBinding().tvProgress.setText(getString(R.string.transcoding_progress, 0));
        // Without an item or a path nothing is transcoded. finishTranscode shows the failure toast
        // and closes the page, and because outputFile is still null no file is deleted.
        if (item == null || item.path == null) {
            finishTranscode(false);
            return;
        }
        getBinding().tvPath.setText(item.path);
        startTranscode();
    }

    public final void startTranscode() {
        String input = item.path;
        File dir = new File(requireContext().getCacheDir(), "video_cache");
        // mkdirs also covers a directory that already exists.
        dir.mkdirs();
        // The name joins the input path's hash in hex with the source file's modified time. For
        // example, hash 0x1a2b and time 1000 give 1a2b_1000.mp4, so the same unchanged file always
        // maps to the same name. A missing source file gives time 0.
        outputFile = new File(dir, Integer.toHexString(input.hashCode()) + "_" + new File(input).lastModified() + ".mp4");
        MediaTranscoder.Builder builder = MediaTranscoder.builder()
                .input(input)
                .output(MediaOutput.file(outputFile.getPath()));
        // When no media info can be read, no size is set on the builder.
        MediaInfo info = MediaInfo.of(input);
        if (info != null) {
            int width = info.getDisplayWidth();
            int height = info.getDisplayHeight();
            int longest = Math.max(width, height);
            // A clip whose longest side is 1920 or less gets no size set.
            if (longest > MAX_SIDE) {
                // Scaled to fit MAX_SIDE, rounded down to even sizes for the encoder.
                width = (int) ((long) width * MAX_SIDE / longest) & ~1;
                // For a 2000x1010 clip, width is 2000*1920/2000 = 1920 and height is
                // 1010*1920/2000 = 969, masked down to 968. The long multiply keeps side*1920 from
                // overflowing an int.
                height = (int) ((long) height * MAX_SIDE / longest) & ~1;
                builder.size(width, height);
            }
        }
        transcoder = builder.build();
        // The listener is attached before start, so it is in place for the first callback.
        transcoder.addListener(new MediaTask.Listener() {
            @Override
            public void onProgress(Progress progress) {
                showProgress(progress);
            }

            @Override
            public void onSucceeded(TaskResult result) {
                onTranscoded(result);
            }

            @Override
            public void onFailed(MediaError error) {
                // Only a full-disk error gets its own toast; every other failure code shows the
                // general import message.
                finishTranscode(error.getCode() == MediaError.Code.IO_DISK_FULL);
            }
        }, MainExecutor.INSTANCE);
        transcoder.start();
    }

    /** Progress that arrives after the transcode has finished is ignored. */
    public final void showProgress(Progress progress) {
        // Callbacks can still arrive after an ending or after the fragment detaches; then the
        // views are left alone.
        if (isFinished || !isAdded()) {
            return;
        }
        // The ratio becomes a whole percent clamped to 0..100; for example, 0.457 gives 45 and
        // 1.02 gives 100.
        int percent = Math.max(0, Math.min(100, (int) (progress.getRatio() * 100.0F)));
        requireBinding().progressBar.setProgress(percent);
        TextView tvProgress = requireBinding().tvProgress;
        tvProgress.setText(getString(R.string.transcoding_progress, percent));
    }

    public final void onTranscoded(TaskResult result) {
        // A success that comes after a cancel, failure or teardown is dropped, so a deleted file
        // is never handed on.
        if (isFinished) {
            return;
        }
        isFinished = true;
        releaseTranscoder();
        // From here on, item describes the cached copy: its path points at the transcoded file and
        // cached is set.
        item.path = outputFile.getPath();
        item.cached = true;
        MediaInfo info = MediaInfo.of(item.path);
        // The duration is read again from the copy; if that fails, the old duration stays.
        item.duration = info != null ? info.getDurationMs() : item.duration;
        // A detached fragment keeps the rewritten item but opens no trim page; the cached file is
        // not deleted.
        if (isAdded()) {
            requireBinding().progressBar.setProgress(100);
            Bundle args = new Bundle();
            // TranscodeResultFragment's KEY_DURATION, then KEY_PATH (both hidden names: when they read
            // alike the path, written last, is the one kept, and the trim page reads no duration).
            args.putLong(StringDecoder.decode("", ""), item.duration);
            args.putString(StringDecoder.decode("", ""), item.path);
            if (getActivity() instanceof ImageSelectorActivity) {
                // The trim page's "done" hands this copy back as the picker's answer.
                ((ImageSelectorActivity) getActivity()).currentImageItem = item;
            }
            closePage();
            ActivityNavigator.showFragment(requireActivity(), TRIM_PAGE, args, R.id.full_screen_fragment_container,
                    false, false);
        }
    }

    /** Ends the import without a result; a full disk gets its own message. */
    public final void finishTranscode(boolean diskFull) {
        // The flag is set first, so a late progress or success callback is ignored.
        isFinished = true;
        releaseTranscoder();
        // outputFile is null when the import failed before startTranscode ran; then nothing is
        // deleted.
        if (outputFile != null) {
            outputFile.delete();
        }
        // The toast and the close need an attached fragment; the cleanup above runs either way.
        if (isAdded()) {
            Toast.makeText(requireContext(), diskFull ? R.string.save_failed_storage : R.string.import_failed_tip,
                    Toast.LENGTH_SHORT).show();
            closePage();
        }
    }

    public final void releaseTranscoder() {
        // The field is cleared before release, so a second call finds null and does nothing.
        MediaTranscoder task = transcoder;
        transcoder = null;
        if (task != null) {
            task.release();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the cancel button is handled here. It ends the import like a failure but shows no
        // toast.
        if (view == getBinding().btnCancel) {
            isFinished = true;
            releaseTranscoder();
            if (outputFile != null) {
                outputFile.delete();
            }
            closePage();
        }
    }

    @Override
    public void onDestroyView() {
        // A view torn down mid-transcode stops the job and deletes the partial file. After any
        // ending the flag skips this step, so a finished copy survives.
        if (!isFinished) {
            isFinished = true;
            releaseTranscoder();
            if (outputFile != null) {
                outputFile.delete();
            }
        }
        super.onDestroyView();
    }
}
