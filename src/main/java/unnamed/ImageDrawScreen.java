/*
 * Wires the draw page's controls to the doodle view and the host editor. onViewCreated finds the
 * editor's zoom layout and page, sends every button to onClick, builds the brush and colour
 * adapters and shows the brushes first. The size bar drives applyPaintSize, which schedules
 * hideSizeBar. Undo and redo move file paths between the doodle view's two lists, and
 * restoreDrawing repaints from the newest one. Done sets busy and launches DoodleSaveCoroutine in
 * the lifecycle scope. The editor-facing methods (selectLayer, refreshControl, refreshUndoRedo)
 * serve that coroutine.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.zoom.ZoomLayout;
import com.syneno.scrolly.databinding.FragmentImageDrawBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.DrawEditView;
import com.syneno.scrolly.ui.weight.VerticalSeekBar;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import scroll.collage.carousel.insmix.R;

/**
 * The editor's draw page (opened from the add-layer dialog): the user draws on the doodle view over the canvas; the
 * size bar sets the stroke width (its dot shows for a moment, then the bar slides away); the brush list picks the
 * brush; the colour button turns the list into the colour palette, where a tap picks the pen colour (shown on the
 * button) and brings the brushes back; undo and redo take strokes back and give them again (each stroke's picture is
 * a file in the doodle view's lists); "cancel" closes the page, "done" saves the drawing as a new layer
 * (DoodleSaveCoroutine) and the page takes no touches while it saves.
 * It finds the editor's zoom layout (middle_layout) and page (edit_view) in its host.
 */
public final class ImageDrawScreen extends BaseFragment<FragmentImageDrawBinding, NoViewModel>
        implements ViewActionListener, View.OnClickListener {
    /**
     * The wait between the last size change and hiding the bar; each new change starts the wait
     * again.
     */
    public static final long SIZE_BAR_HIDE_DELAY_MS = 1500L;

    public final String logTag = StringDecoder.decode("", "");
    public ZoomLayout zoomLayout;
    public EditorCallback editorView;
    public DrawCallbackHolder drawCallbackHolder;
    /**
     * True from the tap on done until the save job ends; onClick ignores every button while it is
     * set.
     */
    public boolean busy;
    public DrawTypeAdapter brushAdapter;
    public ColorPickerAdapter colorAdapter;
    /** How far the size bar slides out of view when it hides. */
    public final Lazy sizeBarHiddenOffset = LazyKt.lazy(() -> getResources().getDimensionPixelSize(R.dimen.cm_dp_64));

    @Override
    public final String getLogTag() {
        return logTag;
    }

    /** The page is up with its views. */
    public final boolean isUiReady() {
        // Both checks matter: a fragment can still be added after its view is gone, for example
        // between onDestroyView and detach.
        return isAdded() && getView() != null;
    }

    public final boolean isBusy() {
        return busy;
    }

    /** The project being edited (the editor's record), or null when the host is not the editor. */
    public final ProjectRecord getProject() {
        BaseBindingActivity host = getHostActivity();
        // Any other host type gives null, so callers must cope with a missing project.
        return host instanceof ImageEditActivity ? ((ImageEditActivity) host).coroutineHolder : null;
    }

    /** The editor's record of the user's actions; null when the host is not the editor. */
    public final EditActionTracker getActionTracker() {
        BaseBindingActivity host = getHostActivity();
        return host instanceof EditActionTracker.Host ? ((EditActionTracker.Host) host).getEditState() : null;
    }

    /** The space left of the editor page inside its zoom layout. */
    public final float getHorizontalInset() {
        // Returns 0 when the zoom layout was not found in the host.
        return zoomLayout != null ? zoomLayout.getPaddingLeft() : 0.0f;
    }

    /** Whether the drawing may be saved as a layer: the page is up and the editor has a project. */
    public final Object canSave(Continuation continuation) {
        // Answers at once without suspending; the continuation is not used.
        return Boolean.valueOf(isUiReady() && getProject() != null);
    }

    /** Takes the size bar's value as the stroke width (the view shows its dot) and hides the bar again soon. */
    public final void applyPaintSize(VerticalSeekBar sizeBar) {
        FragmentImageDrawBinding binding = (FragmentImageDrawBinding) getBinding();
        // The bar's progress is used as the stroke width as it is.
        binding.doodleView.setDrawWidth(sizeBar.getProgress());
        // Cancelling a running hide animation and resetting the offset brings the bar back into
        // view, even in the middle of a slide.
        binding.sizeBar.animate().cancel();
        binding.sizeBar.setTranslationX(0.0f);
        View root = binding.getRoot();
        // Removing the pending hide before posting a new one keeps a single timer, so the bar
        // hides 1.5 s after the last change rather than the first.
        root.removeCallbacks(hideSizeBar);
        root.postDelayed(hideSizeBar, SIZE_BAR_HIDE_DELAY_MS);
    }

    /**
     * One instance is kept so removeCallbacks can find the exact runnable that was posted.
     */
    private final Runnable hideSizeBar = new DelayedViewRunnable(this, 2);

    // ---- for the drawing's layer (EditorSuspendTask kind 7) ----
    /** Selects the layer in the host editor and shows its menus (ImageEditActivity.updateLayerMenus); nothing elsewhere. */
    public final void selectLayer(EditLayer layer, boolean isFinish) {
        BaseBindingActivity host = getHostActivity();
        // Any other host leaves the layer unselected.
        if (host instanceof ImageEditActivity) {
            ((ImageEditActivity) host).updateLayerMenus(layer, isFinish);
        }
    }

    /** Redraws the editor's control overlay (selection frame) after the new layer was selected. */
    public final void refreshControl() {
        View view = requireActivity().findViewById(R.id.control_view);
        // If the activity has no control view, nothing is redrawn.
        if (view != null) {
            view.invalidate();
        }
    }

    /** The save is over: the page takes touches again. */
    public final void hideLoading() {
        // This clears busy as soon as it is called; the job's completion handler in onClick clears
        // it again.
        busy = false;
    }

    /** After the new layer was pushed to the editor's history: refreshes the undo/redo buttons (and saves the draft). */
    public static void refreshUndoRedo(ImageDrawScreen screen) {
        BaseBindingActivity host = screen.getHostActivity();
        if (host instanceof ImageEditActivity) {
            ImageEditActivity.updateUndoRedo((ImageEditActivity) host, false, 3);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views belong to the editor, so they are looked up in the activity, not in this
        // page's view. A missing view, or one of another type, leaves the field null.
        View zoom = requireActivity().findViewById(R.id.middle_layout);
        zoomLayout = zoom instanceof ZoomLayout ? (ZoomLayout) zoom : null;
        View page = requireActivity().findViewById(R.id.edit_view);
        editorView = page instanceof EditorCallback ? (EditorCallback) page : null;

        FragmentImageDrawBinding binding = (FragmentImageDrawBinding) getBinding();
        binding.doodleView.setMOnViewActionListener(this);
        binding.btnDrawCancel.setOnClickListener(this);
        binding.btnDrawDone.setOnClickListener(this);
        binding.btnUndo.setOnClickListener(this);
        binding.btnRedo.setOnClickListener(this);
        binding.btnColor.setOnClickListener(this);
        // The colour button starts tinted with the doodle view's current colour.
        binding.colorView.setColorFilter(binding.doodleView.getDrawColor());
        DrawTypeAdapter brushes = new DrawTypeAdapter(binding.doodleView.getDrawType());
        brushes.setOnItemClickListener((adapter, item, position) -> {
            // A brush tap stores the picked type, applies it to the doodle view, and rebinds every
            // row against the new selectedType.
            brushes.selectedType = ((Number) brushes.getItem(position)).intValue();
            binding.doodleView.setDrawType(brushes.selectedType);
            brushes.notifyDataSetChanged();
        });
        brushAdapter = brushes;
        ColorPickerAdapter colors = new ColorPickerAdapter();
        colors.setOnItemClickListener((adapter, item, position) -> {
            // Position 0 reuses the adapter's current selectedColor instead of reading an item,
            // and selectColor is told whether it was that first cell. Either way, applyDrawColor
            // then switches back to the brushes.
            int color = position == 0 ? colors.selectedColor : ((Number) colors.getItem(position)).intValue();
            colors.selectColor(color, position == 0);
            applyDrawColor(color);
        });
        colorAdapter = colors;
        // Both adapters are stored before this call because showList compares the list against
        // colorAdapter.
        showList(brushes);
        binding.sizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the width; progress set from code does not restart the
                // hide timer.
                if (fromUser) {
                    applyPaintSize((VerticalSeekBar) seekBar);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Posted to the bar, so kind 1 runs on a later main-thread pass, after this method
        // returns.
        binding.sizeBar.post(new DelayedViewRunnable(this, 1));
        // Runs at once with both flags false, since a fresh page has no strokes to undo or redo.
        new RefreshRunnable(false, this, false, 1).run();
    }

    /** The pen's colour: the doodle view draws with it, the colour button shows it, and the brush list comes back. */
    public final void applyDrawColor(int color) {
        FragmentImageDrawBinding binding = (FragmentImageDrawBinding) getBinding();
        binding.doodleView.setDrawColor(color);
        binding.colorView.setColorFilter(color);
        // Picking a colour always returns to the brush list.
        showList(brushAdapter);
    }

    /** Shows the brushes (one row) or the colour palette (rows of seven, as the colour panel lays it out). */
    public final void showList(BaseListAdapter list) {
        RecyclerView recycler = ((FragmentImageDrawBinding) getBinding()).recyclerView;
        // The palette gets 7 columns; the brushes get one column per item, so they all share one
        // row.
        recycler.setLayoutManager(new GridLayoutManager(requireContext(), list == colorAdapter ? 7 : list.getItemCount()));
        recycler.setAdapter(list);
    }

    /** Redraws the drawing as it was after the step (blank when step is null) and refreshes undo and redo. */
    public final void restoreDrawing(String step) {
        FragmentImageDrawBinding binding = (FragmentImageDrawBinding) getBinding();
        DrawEditView doodle = binding.doodleView;
        Canvas canvas = doodle.mainCanvas;
        if (canvas != null) {
            // Colour 0 with CLEAR makes every pixel transparent before the saved picture is drawn
            // back.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            Bitmap picture = null;
            if (step != null) {
                // A file that cannot be opened or read is logged, and the canvas stays blank.
                try (FileInputStream in = new FileInputStream(step)) {
                    picture = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    AppLog.error(logTag, e.toString());
                }
            }
            // Only a picture that ImageUtils accepts is drawn, at the top-left corner; a null or
            // rejected one leaves the canvas cleared.
            if (ImageUtils.isValidBitmap(picture)) {
                canvas.drawBitmap(picture, 0.0f, 0.0f, null);
            }
        }
        doodle.invalidate();
        // Undo and redo are enabled from whether their lists hold any step after the change.
        new RefreshRunnable(!doodle.getMUndoList().isEmpty(), this, !doodle.getMRedoList().isEmpty(), 1).run();
    }

    @Override
    public final void onDestroyView() {
        View view = getView();
        if (view != null) {
            // The hide timer is removed before the view goes, so it never runs against a destroyed
            // view.
            view.removeCallbacks(hideSizeBar);
        }
        super.onDestroyView();
    }

    @Override
    public final void onClick(View view) {
        // While a save runs, every button is ignored, cancel included.
        if (busy) {
            return;
        }
        FragmentImageDrawBinding binding = (FragmentImageDrawBinding) getBinding();
        if (view == binding.btnDrawCancel) {
            closeFragment();
        } else if (view == binding.btnColor) {
            showList(binding.recyclerView.getAdapter() == colorAdapter ? brushAdapter : colorAdapter);
        } else if (view == binding.btnUndo) {
            ArrayList<String> undoList = binding.doodleView.getMUndoList();
            if (!undoList.isEmpty()) {
                // Undo moves the newest path to the redo list and repaints from the one now on
                // top, or blanks the canvas when none is left. Example: undo [a, b] becomes [a]
                // with redo [b], and a is drawn.
                binding.doodleView.getMRedoList().add(undoList.remove(undoList.size() - 1));
                restoreDrawing(undoList.isEmpty() ? null : undoList.get(undoList.size() - 1));
            }
        } else if (view == binding.btnRedo) {
            ArrayList<String> redoList = binding.doodleView.getMRedoList();
            if (!redoList.isEmpty()) {
                // Redo moves the newest redo path back onto the undo list and draws that step
                // alone, since restoreDrawing paints one file on a cleared canvas.
                String step = redoList.remove(redoList.size() - 1);
                binding.doodleView.getMUndoList().add(step);
                restoreDrawing(step);
            }
        } else if (view == binding.btnDrawDone) {
            // busy is set before the launch, so a second tap cannot start another save.
            busy = true;
            Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new DoodleSaveCoroutine(this, null));
            // invokeOnCompletion runs on success, failure and cancellation, so busy never stays
            // set after the job ends.
            job.invokeOnCompletion(cause -> {
                busy = false;
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
