/*
 * Runs as two instances of the same suspend lambda. The one built by the public constructor has no
 * loaded list: it reads the picks on whatever dispatcher it was launched on. It then hands them,
 * inside withContext on the main dispatcher, to a second instance whose loaded list is set.
 * invokeSuspend branches on that list, and label records where each instance suspended, so a
 * resume skips straight to the end. In replace mode only the first pick is read and only its size
 * is kept; otherwise every readable pick is read with its picture and becomes a layer.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Size;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.File;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The editor's import of the media the picker answered with (SlideItemClickListener kind 2: picked items, request
 * code, trim start and end), started on a background thread after the editor showed its progress.
 * Off the main thread each pick is read from its file (ImageUtils, as the editor's own loaders read a layer's picture):
 * a photo's size and picture, a video's size and its frame at the trim start. Then, on the main thread:
 * request code 2 (the editor asked for a new picture for the layer it holds, ImageEditActivity.selectLayer /
 * startEditWithItem / startEditWithPhoto) replaces that layer's picture with the first picked photo
 * (ImageEditActivity.reloadLayerBitmap, which records its own undo step); any other code (4097, the add-photo button)
 * puts each pick on the canvas as a new layer: its record (CollageCanvas.addFrameItem, sized from the media) and
 * its view (MagicEditorPage.addBitmapLayer, a video with its path and the trim the picker gave), one undo step for
 * all of them, the last one selected. A pick that can't be read is left out. The progress the caller showed ends.
 */
public final class ImportMediaJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final int REQUEST_REPLACE = 2;

    public final ImageEditActivity activity;
    public final ArrayList pickedItems;
    public final int requestCode;
    public final long startMs;
    public final long endMs;
    /** Set on the main-thread step: the picks read, each {CropRegion, Bitmap or null, Size}. */
    public final ArrayList loaded;
    /**
     * 0 before the suspending call, 1 after it; any other value on resume throws
     * IllegalStateException.
     */
    public int label;

    public ImportMediaJob(ImageEditActivity activity, ArrayList pickedItems, int requestCode, long startMs, long endMs, Continuation completion) {
        this(activity, pickedItems, requestCode, startMs, endMs, null, completion);
    }

    private ImportMediaJob(ImageEditActivity activity, ArrayList pickedItems, int requestCode, long startMs, long endMs, ArrayList loaded, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.pickedItems = pickedItems;
        this.requestCode = requestCode;
        this.startMs = startMs;
        this.endMs = endMs;
        this.loaded = loaded;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Carries loaded over, so the copy that withContext creates runs the main-thread branch.
        return new ImportMediaJob(activity, pickedItems, requestCode, startMs, endMs, loaded, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImportMediaJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // No loaded list yet: this is the reading step.
        if (loaded == null) {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                ArrayList media = new ArrayList();
                boolean replace = isReplace();
                for (Object picked : pickedItems) {
                    if (!(picked instanceof CropRegion)) {
                        continue;
                    }
                    // For a replacement the picture is not decoded (withPicture is false); only
                    // the pick and its size go on to reloadLayerBitmap.
                    Object[] read = read((CropRegion) picked, !replace);
                    if (read != null) {
                        media.add(read);
                    }
                    // Replace mode stops after the first CropRegion, and isReplace already proved
                    // the first pick is one, so with three photos picked only the first is read.
                    if (replace) {
                        break;
                    }
                }
                label = 1;
                // label is set first, so that if withContext suspends, the resumed call takes the
                // label 1 branch and just returns.
                Object done = BuildersKt.withContext(Dispatchers.getMain(),
                        new ImportMediaJob(activity, pickedItems, requestCode, startMs, endMs, media, null), this);
                if (done == suspended) {
                    return suspended;
                }
            } else if (label == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException();
            }
            return Unit.INSTANCE;
        }
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // A finishing or destroyed activity gets nothing applied.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return Unit.INSTANCE;
            }
            if (isReplace()) {
                // The pick may have been unreadable; then the layer is left as it was.
                if (!loaded.isEmpty()) {
                    Object[] media = (Object[]) loaded.get(0);
                    Size size = (Size) media[2];
                    label = 1;
                    // Suspends with label 1; when it resumes, the label 1 branch falls through to
                    // hideProgress.
                    Object done = ImageEditActivity.reloadLayerBitmap(activity, activity.currentLayer, (CropRegion) media[0],
                            size.getWidth(), size.getHeight(), true, this);
                    if (done == suspended) {
                        return suspended;
                    }
                }
            } else {
                addLayers();
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException();
        }
        // Reached after a replacement, after a replacement with nothing readable, after addLayers
        // (even when it added nothing) and after a resumed reload.
        activity.hideProgress();
        return Unit.INSTANCE;
    }

    /** Request code 2 with a layer to fill and a photo picked: the layer's picture is replaced. */
    private boolean isReplace() {
        // If any of these holds, the picks go down the add-layers path instead, even with request
        // code 2; a video as the first pick does the same.
        if (requestCode != REQUEST_REPLACE || activity.currentLayer == null || pickedItems.isEmpty()) {
            return false;
        }
        Object first = pickedItems.get(0);
        return first instanceof CropRegion && !((CropRegion) first).isVideo();
    }

    /** A pick read from its file: {pick, picture (a video's frame; none when only the size is wanted), size}; null when unreadable. */
    private Object[] read(CropRegion item, boolean withPicture) {
        String path = item.path;
        if (path == null || path.length() == 0) {
            return null;
        }
        if (item.isVideo()) {
            Bitmap frame = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                // The trim start is in milliseconds and the retriever wants microseconds: startMs
                // 1500 asks for 1,500,000, and a negative start is clamped to 0.
                // OPTION_CLOSEST_SYNC takes the nearest sync frame, so the frame can sit slightly
                // off the trim start.
                frame = retriever.getFrameAtTime(Math.max(0L, startMs) * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            } catch (RuntimeException e) {
                // A retriever failure is logged and the frame stays null, so the video is dropped.
                AppLog.error(activity.logTag, path, e);
            } finally {
                try {
                    // Released on every path; a failing release is ignored.
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing to release
                }
            }
            if (frame == null) {
                return null;
            }
            // The video's size is taken from the extracted frame, not from metadata.
            return new Object[]{item, frame, new Size(frame.getWidth(), frame.getHeight())};
        }
        Size size = ImageUtils.getImageSize(activity, Uri.fromFile(new File(path)));
        // A size that is missing or not positive marks the file unreadable before any decoding.
        if (size == null || size.getWidth() <= 0 || size.getHeight() <= 0) {
            return null;
        }
        Bitmap picture = null;
        if (withPicture) {
            // Decoded against the file's own width and height; a failed decode drops the pick.
            picture = ImageUtils.decodeSampledBitmapFromPath(ImageUtils.INSTANCE, activity, size.getWidth(), size.getHeight(), path);
            if (picture == null) {
                return null;
            }
        }
        return new Object[]{item, picture, size};
    }

    /** Each pick read goes on the canvas as a new layer (record and view); one undo step; the last one is selected. */
    private void addLayers() {
        CollageCanvas canvas = AppContainer.getInstance();
        MagicEditorPage page = ((ActivityImageEditBinding) activity.getVb()).editView;
        ArrayList added = new ArrayList();
        for (Object entry : loaded) {
            Object[] media = (Object[]) entry;
            CropRegion item = (CropRegion) media[0];
            Bitmap picture = (Bitmap) media[1];
            Size size = (Size) media[2];
            boolean video = item.isVideo();
            // The canvas record is made first, sized from the media, and the view layer is built
            // around it.
            EditorLayer record = canvas.addFrameItem(size.getWidth(), size.getHeight());
            // Only a video passes its path and trim; photos get null and -1 for both ends.
            EditorLayer layer = page.addBitmapLayer(record, item, picture, video ? item.path : null, false, true,
                    item.duration, video ? startMs : -1L, video ? endMs : -1L);
            activity.addLayerToView(layer);
            // Each new layer stores its own undo snapshot before the one combined history entry is
            // pushed.
            layer.pushUndoSnapshot();
            added.add(layer);
        }
        if (added.isEmpty()) {
            // With nothing readable, no history entry is pushed and the selection does not change.
            return;
        }
        EditLayer last = (EditLayer) added.get(added.size() - 1);
        // One ImageSnapshot over all added layers, so the whole batch is a single history entry.
        activity.getHistory().push(new ImageSnapshot(added));
        // Both the canvas and the activity select the last added layer.
        canvas.updateSelection(last);
        activity.selectLayer(last);
        ImageEditActivity.updateUndoRedo(activity, false, 3);
    }
}
