/*
 * Crop screen for the editor's current layer. On view creation it runs two signature checks and
 * closes itself unless the source item is a ResizableLayer. For an AudioToggleLayer it stops that
 * layer's editor playback and puts a TrimPlayer behind the crop image, bound to the clip's trim
 * range once display bounds are known. It then starts CropSourceLoadTask on the IO dispatcher.
 * Apply writes the crop rectangle and the chosen aspect ratio into the layer, notifies the editor
 * and pushes an undo entry; Close, or a source file that has gone missing, just closes the page;
 * Reset clears the ratio. onDestroyView tears the player down and hands video focus back if
 * playback was stopped.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.FragmentImageCropBinding;
import com.syneno.scrolly.ui.weight.crop.CropImageView;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ImageCropFragment extends BaseBindingFragment2<FragmentImageCropBinding, NoViewModel> implements View.OnClickListener, CropAreaListener {
    /**
     * Non-null only for AudioToggleLayer items, and only between onViewCreated and onDestroyView.
     * While set, getCropSourcePath returns cropSourcePath instead of reading the layer.
     */
    public TrimPlayer trimPlayer;
    /**
     * Set once editor playback of the layer has been stopped; onDestroyView uses it to call
     * updateVideoFocus once and then clears it.
     */
    public boolean pendingSave;
    /**
     * Serves both as the log tag passed to AppLog and as the value getLogTag returns.
     */
    public final String cacheKey = StringDecoder.decode("", "");

    /**
     * Resolved on first access and reused afterwards, so every getSourceItem call returns the same
     * item.
     */
    public final Lazy sourceItemLazy = LazyKt.lazy(new ConstantFactory(21));
    /**
     * Created on first use and shared by onViewCreated, the Apply handler and the Reset handler,
     * so the selection they read and write is the same.
     */
    public final Lazy ratioAdapterLazy = LazyKt.lazy(new FragmentBoundFactory(15, this));
    /**
     * Path the trim player plays; it stays blank until onViewCreated sets it, and a blank path
     * stops refreshTrimPlayer from binding.
     */
    public String cropSourcePath = "";
    /**
     * The negation of the trim settings' aspectFree flag; it is passed to the player on every bind
     * and compared when deciding whether to rebind.
     */
    public boolean aspectLocked = true;
    /**
     * Emptied when the view is destroyed.
     */
    public final RectF cropBounds = new RectF();

    /**
     * Binds the player to the fragment's source and the given range, but skips the rebind when the
     * player already has the same path, clamped start, end and aspect lock. It does nothing if the
     * player is null, the path is blank, or the player has not been laid out with a nonzero width
     * and height.
     */
    public static final void refreshTrimPlayer(ImageCropFragment fragment, TrimPlayer player, long startPosition, long endPosition) {
        if (player != null) {
            String path = fragment.cropSourcePath;
            if (!StringsKt.isBlank(path) && player.getWidth() > 0 && player.getHeight() > 0) {
                boolean locked = fragment.aspectLocked;
                if (Intrinsics.areEqual(player.sourcePath, path)) {
                    // A negative start is compared as 0, so a start of -5 matches a player at 0;
                    // bindSource still receives the raw value.
                    long clampedStart = startPosition < 0L ? 0L : startPosition;
                    if (player.startPosition == clampedStart) {
                        // An end at or before the start means "play to the end".
                        Long end = endPosition;
                        if (endPosition <= clampedStart) {
                            end = null;
                        }
                        // An open end is stored by the player as -1; for example, start 1000 with
                        // end 500 matches a player whose endPosition is -1.
                        if (player.endPosition == (end != null ? end.longValue() : -1L) && player.aspectLocked == locked) {
                            return;
                        }
                    }
                }
                // Reached on a first bind or on any change of path, range or lock; a hidden player
                // is then made visible.
                player.bindSource(path, startPosition, endPosition, true, fragment.aspectLocked, true, new PlaybackEventHandler(5, fragment));
                if (player.getVisibility() != View.VISIBLE) {
                    player.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * With a trim player, the stored path is returned. Otherwise the path comes from the layer's
     * startAnchor, and "" is returned when the item is not a ResizableLayer or has no anchor path.
     */
    public final String getCropSourcePath() {
        if (this.trimPlayer != null) {
            return this.cropSourcePath;
        }
        final EditLayer sourceItem = this.getSourceItem();
        final boolean isResizable = sourceItem instanceof ResizableLayer;
        String path = null;
        ResizableLayer layer;
        if (isResizable) {
            layer = (ResizableLayer) sourceItem;
        } else {
            layer = null;
        }
        if (layer != null) {
            final CropRegion source = layer.startAnchor;
            if (source != null) {
                path = source.path;
            }
        }
        if (path == null) {
            return "";
        }
        return path;
    }

    public final RatioAdapter getRatioAdapter() {
        return (RatioAdapter) this.ratioAdapterLazy.getValue();
    }

    public final EditLayer getSourceItem() {
        return (EditLayer) this.sourceItemLazy.getValue();
    }

    @Override
    public final void onDestroyView() {
        // Releases the player, clears it and drops its listener before removing it from the
        // layout, then drops the reference so later calls see no player.
        final TrimPlayer trimPlayer = this.trimPlayer;
        if (trimPlayer != null) {
            trimPlayer.release();
        }
        final TrimPlayer trimPlayer2 = this.trimPlayer;
        if (trimPlayer2 != null) {
            trimPlayer2.clearPlayer();
        }
        final TrimPlayer trimPlayer3 = this.trimPlayer;
        if (trimPlayer3 != null) {
            trimPlayer3.setPlaybackListener(null);
        }
        ((FragmentImageCropBinding) this.getBinding()).cropLayout.removeView(this.trimPlayer);
        this.trimPlayer = null;
        this.cropBounds.setEmpty();
        // Runs only when onViewCreated stopped the layer's playback; clearing the flag keeps it to
        // one call.
        if (this.pendingSave) {
            final EditorCallback callback = this.editorCallback;
            if (callback != null) {
                final EditLayer sourceItem = this.getSourceItem();
                ((MagicEditorPage) callback).updateVideoFocus(sourceItem);
            }
            this.pendingSave = false;
        }
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A set path whose file no longer exists is logged and closes the page, so cropping cannot
        // continue on a missing file.
        if ((StringsKt.isBlank(this.getCropSourcePath()) ^ true) && !FileUtils.exists(this.getCropSourcePath())) {
            final FileOutputStream logStream = AppLog.logStream;
            AppLog.log(this.cacheKey, StringDecoder.decode("", "") + this.getCropSourcePath());
            this.closePage();
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final Random random = IntegrityChecker.random;
        final Context context = this.getContext();
        // Compare part of the app signature with the expected bytes; a mismatch aborts.
        try {
            // A fixed character range of the signature is compared; a signature shorter than 1372
            // characters throws and ends in the catch, which also treats it as a failed check.
            final String signature = IntegrityChecker.getSignature(context).substring(1341, 1372);
            final Charset charset = Charsets.UTF_8;
            final byte[] actual = signature.getBytes(charset);
            final byte[] expected = "".getBytes(charset);
            // On even milliseconds only a prefix of random length is compared; on odd ones the
            // whole byte arrays must be equal.
            final long coin = System.currentTimeMillis() % 2L;
            if (coin == 0L) {
                // nextInt excludes its upper bound, so limit is below half the length, and the
                // loop checks indices 0 through limit inclusive; with 31 bytes, at most 15 are
                // checked.
                final int limit = IntegrityChecker.random.nextInt(0, actual.length / 2);
                int i = 0;
                int result;
                while (true) {
                    if (i > limit) {
                        // result keeps this value only when every checked byte matched; a mismatch
                        // leaves 16, which makes the XOR test below nonzero.
                        result = 134217728;
                        break;
                    }
                    if (actual[i] != expected[i]) {
                        result = 16;
                        break;
                    }
                    i++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityChecker.handleTamper();
                    // throw null raises a NullPointerException, so setup never continues past a
                    // failed check even if handleTamper returns.
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.handleTamper();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.handleTamper();
            throw null;
        }
        // A second, separate signature check runs after the first one passes.
        SignatureChecker.verifySignature(context);

        final EditLayer sourceItem = this.getSourceItem();
        ResizableLayer layer;
        if (sourceItem instanceof ResizableLayer) {
            layer = (ResizableLayer) sourceItem;
        } else {
            layer = null;
        }
        // Only ResizableLayer items can be cropped; anything else closes the page before any
        // listener is set.
        if (layer == null) {
            this.closePage();
            return;
        }
        AudioToggleLayer toggleLayer;
        if (layer instanceof AudioToggleLayer) {
            toggleLayer = (AudioToggleLayer) layer;
        } else {
            toggleLayer = null;
        }
        final CropImageView image = ((FragmentImageCropBinding) this.getBinding()).image;
        image.setDrawingCacheEnabled(true);
        // The image skips drawing its bitmap for AudioToggleLayer items, because the TrimPlayer
        // added at child index 0 sits behind it.
        image.setDrawBitmapContent(toggleLayer == null);
        image.setOnCropAreaChangeListener(this);
        if (toggleLayer != null) {
            final ClipInfo trimSettings = toggleLayer.trimRange;
            // The trim settings' own path wins; when it is empty the start anchor's path is used,
            // and if both are empty the page closes with a warning.
            String s = trimSettings.path;
            if (s.length() == 0) {
                final CropRegion source = toggleLayer.startAnchor;
                if (source != null) {
                    s = source.path;
                } else {
                    s = null;
                }
                if (s == null) {
                    s = "";
                }
            }
            if (s.length() == 0) {
                final String message = StringDecoder.decode("", "");
                AppLog.warn(this.cacheKey, message);
                this.closePage();
                return;
            }
            final EditorCallback callback = this.editorCallback;
            if (callback != null) {
                ((MagicEditorPage) callback).stopLayerPlayback(toggleLayer);
            }
            this.pendingSave = true;
            // A missing trim range defaults to start 0 and end -1, the open end that
            // refreshTrimPlayer compares against.
            final Pair range = Action.trimRangeOf(toggleLayer);
            long longValue;
            if (range != null) {
                longValue = ((Number) range.getFirst()).longValue();
            } else {
                longValue = 0L;
            }
            long longValue2 = -1L;
            if (range != null) {
                longValue2 = ((Number) range.getSecond()).longValue();
            }
            ((FragmentImageCropBinding) this.getBinding()).image.setOnDisplayBoundsChangeListener(new DisplayBoundsListener(this, longValue, longValue2));
            final TrimPlayer player = new TrimPlayer(this.requireContext());
            player.setId(View.generateViewId());
            final LifecycleOwner lifecycle = this.getViewLifecycleOwner();
            final Lifecycle registry = lifecycle.getLifecycle();
            // The player observes the view's lifecycle rather than the fragment's, so it follows
            // this view's creation and destruction.
            registry.addObserver(player.lifecycleObserver);
            // Set before the player is stored, so from here on getCropSourcePath returns this trim
            // path.
            this.cropSourcePath = s;
            this.aspectLocked = !trimSettings.aspectFree;
            this.trimPlayer = player;
            ((FragmentImageCropBinding) this.getBinding()).cropLayout.addView(player, 0,
                    new FrameLayout.LayoutParams(0, 0));
        }
        ((FragmentImageCropBinding) this.getBinding()).btnClose.setOnClickListener(this);
        ((FragmentImageCropBinding) this.getBinding()).btnApply.setOnClickListener(this);
        ((FragmentImageCropBinding) this.getBinding()).btnReset.setOnClickListener(this);
        final View btnReset = ((FragmentImageCropBinding) this.getBinding()).btnReset;
        // Reset starts hidden each time the view is created.
        if (btnReset.getVisibility() != View.GONE) {
            btnReset.setVisibility(View.GONE);
        }
        final RecyclerView recyclerRatio = ((FragmentImageCropBinding) this.getBinding()).recyclerRatio;
        // Orientation 0 lays the ratio list out horizontally, not reversed.
        recyclerRatio.setLayoutManager(new LinearLayoutManager(context, 0, false));
        recyclerRatio.addItemDecoration(new SpacingDecoration(recyclerRatio.getResources()
                .getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_12),
                recyclerRatio.getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_12),
                recyclerRatio.getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_5)));
        final RatioAdapter ratioAdapter = this.getRatioAdapter();
        ratioAdapter.setOnItemClickListener(new ItemClickHandler(ratioAdapter, 12, this));
        recyclerRatio.setAdapter(ratioAdapter);
        final LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Launched in the fragment's lifecycle scope on the IO dispatcher; toggleLayer may be null
        // here, while layer is always the ResizableLayer.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CropSourceLoadTask(this, toggleLayer, layer, null));
    }

    @Override
    public final String getLogTag() {
        return this.cacheKey;
    }

    /**
     * The Close, Apply and Reset buttons all route here, and each one is first logged under the
     * cache key.
     */
    public final void onClick(final View view) {
        boolean b = Intrinsics.areEqual(view, ((FragmentImageCropBinding) this.getBinding()).btnApply);
        final String cacheKey = this.cacheKey;
        // Apply is refused when the source path is set but its file is gone; the page closes
        // instead, as in onPause.
        if (b && (StringsKt.isBlank(this.getCropSourcePath()) ^ true) && !FileUtils.exists(this.getCropSourcePath())) {
            final FileOutputStream logStream = AppLog.logStream;
            AppLog.log(cacheKey, StringDecoder.decode("", "") + this.getCropSourcePath());
            this.closePage();
            return;
        }
        if (Intrinsics.areEqual(view, ((FragmentImageCropBinding) this.getBinding()).btnClose)) {
            final FileOutputStream logStream = AppLog.logStream;
            AppLog.log(cacheKey, StringDecoder.decode("", ""));
            this.closePage();
            return;
        }
        if (Intrinsics.areEqual(view, ((FragmentImageCropBinding) this.getBinding()).btnApply)) {
            final FileOutputStream logStream = AppLog.logStream;
            AppLog.log(cacheKey, StringDecoder.decode("", ""));
            final CropFilter cropFilter = ((FragmentImageCropBinding) this.getBinding()).image.getCropFilter();
            // Without a crop filter, Apply only logs and the page stays open.
            if (cropFilter != null) {
                final EditActionTracker tracker = this.getActionTracker();
                if (tracker != null) {
                    tracker.markOperation(this.getSourceItem(), StringDecoder.decode("", ""));
                }
                final EditActionTracker tracker2 = this.getActionTracker();
                if (tracker2 != null) {
                    tracker2.recordAction(StringDecoder.decode("", ""));
                }
                final RectF rectF = new RectF();
                rectF.left = cropFilter.left;
                rectF.top = cropFilter.top;
                // The filter's origin and size become edges; for example, left 0.1 and width 0.5
                // give right 0.6.
                rectF.right = rectF.left + cropFilter.width;
                rectF.bottom = rectF.top + cropFilter.height;
                final EditLayer sourceItem = this.getSourceItem();
                // onViewCreated closes the page for anything that is not a ResizableLayer, so the
                // item is expected to be one here.
                final ResizableLayer layer = (ResizableLayer) sourceItem;
                // The old bounds are copied before setBounds so that the undo entry holds both
                // states.
                final RectF previousBounds = new RectF(layer.relativeBounds);
                layer.setBounds(rectF);
                final RatioAdapter ratioAdapter = this.getRatioAdapter();
                // The aspect comes from the selected ratio item; Reset selects position 0.
                final int selected = this.getRatioAdapter().selectedPosition;
                final Pair screenRatio = ((AspectRatio) ratioAdapter.items.get(selected)).screenRatio();
                final float floatValue = ((Number) screenRatio.getFirst()).floatValue();
                final float floatValue2 = ((Number) screenRatio.getSecond()).floatValue();
                layer.aspectWidth = floatValue;
                layer.aspectHeight = floatValue2;
                // applyAspect runs only after both aspect fields are set.
                layer.applyAspect();
                final EditorCallback callback = this.editorCallback;
                if (callback != null) {
                    ((MagicEditorPage) callback).applyCropArea(layer, rectF);
                }
                final String cropEvent = EventNames.CROP;
                // Fresh RectF copies keep the history entry from changing when the layer is edited
                // later.
                HistoryNavigator.getInstance().push(new CropChangeEvent(layer, previousBounds, new RectF(layer.relativeBounds)));
                BaseBindingFragment2.refreshUndoRedo(this);
                this.refreshEditor();
                this.refreshControl();
                this.closePage();
                return;
            }
        } else if (Intrinsics.areEqual(view, ((FragmentImageCropBinding) this.getBinding()).btnReset)) {
            final FileOutputStream logStream = AppLog.logStream;
            AppLog.log(cacheKey, StringDecoder.decode("", ""));
            final CropImageView image = ((FragmentImageCropBinding) this.getBinding()).image;
            CropImageView.applyAspectRatio(image, 0.0f, 0.0f);
            final View btnReset = ((FragmentImageCropBinding) this.getBinding()).btnReset;
            if (btnReset.getVisibility() != View.GONE) {
                btnReset.setVisibility(View.GONE);
            }
            // The old selection is notified before position 0 is selected and notified, so both
            // items redraw.
            this.getRatioAdapter().notifyItemChanged(this.getRatioAdapter().selectedPosition);
            this.getRatioAdapter().selectedPosition = 0;
            this.getRatioAdapter().notifyItemChanged(this.getRatioAdapter().selectedPosition);
        }
    }
}
