/*
 * Holds the image editor's shared job and flag state and routes the editor's work: sizing helpers
 * for layers, background loads that report back through numbered events, and undo/redo steps that
 * must wait for the editor. Events go out through dispatchEvent, which sets the events value
 * directly on the main thread and uses postEvent from other threads. An async history step runs in
 * a fixed order: performOperation hands the editor a callback, the editor applies the step, and
 * the callback calls finishOperation. finishOperation moves the operation between the HistoryState
 * stacks, unlocks the history and sends event 4099.
 */
package unnamed;

import kotlinx.coroutines.Job;

/**
 * The image editor's view model (ImageEditActivity and its panels share it): the state of the editor's
 * background jobs (cutout, AI effect, bitmap merge) and of the AI-effect feedback bar.
 */
public final class CutoutViewModel extends BaseViewModel {
    /** Tag of the view model's log lines (ConfigTask logs the slide template load with it). */
    public final String logTag = StringDecoder.decode("", "");
    /**
     * While set, a layer without a picture is given a colour bitmap of its size (ImageEditActivity and
     * ImageEditCoroutine pass it to ImageUtils.createOptionalColorBitmap / createBlank); the reward-ad path of
     * a cutout clears it.
     */
    public boolean processing;
    /** An AI effect was applied since the editor opened: the feedback bar may be shown for the selected layer. */
    public boolean dirty;
    /** The feedback of a finished AI effect may be asked for even while the premium state is active. */
    public boolean enabled;
    /** The editor view draws through the video SDK (copied from MagicEditorPage.getUseSdkRender()). */
    public boolean useSdkRender;
    /** The AI effect's feedback bar (thumbs up/down) is up; its thumbs up clears it (DispatchClickListener kind 15). */
    public boolean aiFeedbackShown;
    /** The finished AI effect whose result waits for the user's thumbs up/down. */
    public FeedbackSource undoHistory;
    /** The running background-removal request, if any. */
    public RemoveBgTask removeBgTask;
    /** The running AI-effect request, if any. */
    public AiEffectTask aiEffectTask;
    /** The running cutout/effect save job. */
    public Job job;
    /** The running bitmap-merge job (a layer's drawn path merged into its bitmap). */
    public Job y;

    // ---- Members the image editor calls (ImageEditActivity, ImageEditCoroutine4, ImageEditStartupCoroutine). ----

    /** The running cutout/AI-effect edit of a layer, if any (the cutout cancel button tells the user it was stopped while set). */
    public Job editSession;

    /**
     * A picture of width x height becomes the layer's content: the layer takes that size as its own (scaled and
     * base size); fit puts the layer back to its base placement at that size.
     */
    public static void fitLayerToBounds(ResizableLayer layer, int width, int height, boolean fit) {
        // Scaled and base size get the same values, so the two agree after the call.
        // refreshTransform runs last, after any reset, so it sees the final sizes.
        layer.scaledWidth = width;
        layer.scaledHeight = height;
        layer.baseWidth = width;
        layer.baseHeight = height;
        if (fit) {
            layer.resetToBase();
        }
        layer.refreshTransform();
    }

    /**
     * fitLayerToBounds for a picture picked from media: the layer also takes the media's crop as its start and end
     * anchor (copies; none when cropRegion is null), as CollageCanvas.fitItemToSize does for a clip.
     */
    public static void bindFilter(ResizableLayer layer, CropRegion cropRegion, int width, int height, boolean fit) {
        if (cropRegion == null) {
            layer.startAnchor = null;
            layer.endAnchor = null;
        } else {
            // Each anchor gets its own new CropRegion built from the crop, so the two anchors are
            // distinct objects, from each other and from the argument.
            layer.startAnchor = new CropRegion(cropRegion);
            layer.endAnchor = new CropRegion(cropRegion);
        }
        fitLayerToBounds(layer, width, height, fit);
    }

    /** The size a frame layer without a picture of its own takes: its frame's area on the canvas (key), else its size. */
    public static android.util.Size computeCanvasSize(EditorLayer layer) {
        // key's width() and height() are floats here; Math.round turns, for example, a 299.6 x
        // 400.4 frame into 300 x 400.
        int width = Math.round(layer.key.width());
        int height = Math.round(layer.key.height());
        // An empty or inverted frame falls back to the layer's scaled size, each side clamped to
        // at least 1 so the Size never has a zero side. For example, key 0 x 0 with scaled size 0
        // x 500 gives 1 x 500.
        if (width <= 0 || height <= 0) {
            width = Math.max(1, layer.scaledWidth);
            height = Math.max(1, layer.scaledHeight);
        }
        return new android.util.Size(width, height);
    }

    /** The decoded picture of a layer with its filter put on it (the filter engine off screen, FilterProcessor). */
    public final android.graphics.Bitmap applyFilter(android.graphics.Bitmap bitmap, com.syneno.scrolly.editor.bean.FilterProperty filter, boolean preview) {
        return FilterProcessor.instance.render(bitmap, filter);
    }

    /**
     * The picker's slot key of a layer (the picker shows its face-photo guide for FACE slots). Which layer is a face
     * slot is recorded nowhere in the app's records, so no layer gets a key.
     */
    public static LayerKey faceSlotKey(int position, ResizableLayer layer) {
        return null;
    }

    /**
     * The grid flow's picked image becomes a grid page (off the main thread, CollageCanvas.addPuzzleItem at the
     * canvas's column width and height); the page goes to the editor as event 8193 (page, addAsSlide).
     */
    public final void loadImage(ImageSource source, boolean addAsSlide) {
        // Runs on the IO dispatcher used as a plain executor rather than in a coroutine, so it is
        // not tied to the view model's scope. The result goes back through postEvent because this
        // is not the main thread.
        kotlinx.coroutines.ExecutorsKt.asExecutor(kotlinx.coroutines.Dispatchers.getIO()).execute(() -> {
            CollageCanvas canvas = AppContainer.getInstance();
            ImageEditorPage page = canvas.addPuzzleItem(source, canvas.getDefaultWidth(), canvas.height);
            // A null page sends no event, so the editor hears nothing when the add fails.
            if (page != null) {
                postEvent(8193, page, Boolean.valueOf(addAsSlide));
            }
        });
    }

    /**
     * A frame tapped in the frame panel (SlideItemClickListener kind 0) goes on the page the editor shows: its spec and
     * mask are read and its group built off the main thread (StickerLoadSuspendLambda), placed by the editor's pan
     * past its padding; the group goes to the editor as event 8192 (group, mask), a failure as 16384.
     */
    public final void applyFrame(FrameItem frame, com.syneno.scrolly.ui.activity.ImageEditActivity editor) {
        // The load is launched in viewModelScope, so it is cancelled when the view model is
        // cleared. The pan is read here on the calling thread before the work moves to IO.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, new StickerLoadSuspendLambda(frame, this, editor.getClampedPanX(), null));
    }

    /** The canvas ratios the app ships (RatioPresets), read on first use. */
    private java.util.ArrayList ratios;

    public final java.util.ArrayList getRatios() {
        if (ratios == null) {
            ratios = RatioPresets.load(getMContext());
        }
        return ratios;
    }

    /** The canvas ratio at a position of that list. */
    public final AspectRatio aspectRatioAt(int index) {
        // The index must be inside the list; an index out of range throws
        // IndexOutOfBoundsException from ArrayList.get.
        return (AspectRatio) getRatios().get(index);
    }

    /** The canvas ratio a template names: "w:h" gives that ratio; any other name the editor's default 4:5. */
    public final AspectRatio aspectRatioOf(String name) {
        // A null name counts as empty, which has no colon and so gets the 4:5 default.
        String label = name == null ? "" : name;
        int colon = label.indexOf(':');
        // colon > 0 requires at least one character before the colon, so ":5" falls through to the
        // default.
        if (colon > 0) {
            try {
                float w = Float.parseFloat(label.substring(0, colon).trim());
                float h = Float.parseFloat(label.substring(colon + 1).trim());
                // Both sides must parse and be positive. "16 : 9" gives 16 x 9 and keeps the name
                // as its label; "0:5" or "4:x" gives 4:5.
                if (w > 0.0f && h > 0.0f) {
                    return new AspectRatio(label, 0, w, h, label);
                }
            } catch (NumberFormatException ignored) {
                // not a w:h name
            }
        }
        // The default also keeps the given name as its label, so a name such as "square" gives a
        // 4:5 ratio labelled "square".
        return new AspectRatio(label, 0, 4.0f, 5.0f, label);
    }

    // ---- The editor's undo/redo steps (ImageEditActivity's undo and redo buttons). ----

    /**
     * A step whose layers need their pictures loaded again runs through the editor and ends by its callback: a layer's
     * picture state (DualSourceHolder, event 4121) and two layers' swapped pictures (ItemPair, event 4120). Other steps
     * are put back at once (HistoryApplyTask, runInTransaction).
     */
    public static boolean containsAsyncAction(EditOperation operation) {
        // performOperation handles exactly these three types: a SwapEvent by event 4104, an
        // ItemPair by 4120, and any other, meaning a DualSourceHolder, by 4121.
        return operation instanceof DualSourceHolder || operation instanceof ItemPair || operation instanceof SwapEvent;
    }

    /**
     * Starts an async step (containsAsyncAction): the editor applies it (undo or redo) and its callback ends the step.
     * A swap is its own undo and redo: the two layers swap again (event 4104, swapLayerBitmaps), and the swap ends the
     * step when it records itself (HistoryNavigator.post).
     */
    public final void performOperation(EditOperation operation, boolean undo) {
        // The callback ignores its result and always calls finishOperation with this operation and
        // direction, so the stacks move only once the editor has applied the step.
        ResultCallback done = result -> finishOperation(operation, undo);
        if (operation instanceof SwapEvent) {
            // The callback is stored on the history's pending step, not sent with the event,
            // because the swap ends the step through the history. pending must be non-null here,
            // or this line throws.
            HistoryNavigator.getInstance().state.pending.done = done;
            dispatchEvent(4104, ((SwapEvent) operation).firstLayer, ((SwapEvent) operation).secondLayer);
            return;
        }
        // The event carries the operation, the direction and the callback, in that order.
        dispatchEvent(operation instanceof ItemPair ? 4120 : 4121, operation, Boolean.valueOf(undo), done);
    }

    /** Runs a step that is put back at once (HistoryApplyTask) on the calling (main) thread. */
    public final void runInTransaction(Runnable step) {
        step.run();
    }

    /**
     * Ends the history's pending step (HistoryState.pending): the operation moves from the undo to the redo stack (undo)
     * or back (redo), the history is unlocked, and the editor is told the step is done (event 4099: undo/redo buttons,
     * draft save).
     */
    public final void finishOperation(EditOperation operation, boolean undo) {
        HistoryNavigator history = HistoryNavigator.getInstance();
        HistoryState state = history.state;
        if (undo) {
            // Undo moves the operation only if it is on top of the undo stack and history.pop()
            // returns that same object. If another step is on top, nothing moves, but the history
            // is still unlocked below.
            if (!state.undoStack.isEmpty() && state.undoStack.peek() == operation && history.pop() == operation) {
                state.redoStack.push(operation);
            }
        } else if (!state.redoStack.isEmpty() && state.redoStack.peek() == operation) {
            state.redoStack.pop();
            state.undoStack.push(operation);
        }
        // Unlocking and clearing pending happen on every path, even when no stack changed, so a
        // mismatched step still leaves the history unlocked.
        state.locked = false;
        state.pending = null;
        dispatchEvent(4099);
    }

    /**
     * Sends an event to the editor: on the main thread at once (events sent one after the other all arrive), from
     * another thread through postEvent.
     */
    public final void dispatchEvent(int code, Object... args) {
        // Comparing loopers picks the path. A thread with no looper gets null from myLooper and so
        // goes through postEvent.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            // The varargs array becomes the only element of a new Object[]. For example,
            // dispatchEvent(4099) sends an event whose arguments are { new Object[0] }.
            events.setValue(new AdapterEvent(code, new Object[]{args}));
        } else {
            postEvent(code, args);
        }
    }
    /**
     * Draws a text of width x height with its attributes on the canvas, as the editor draws a text layer (StyleEditText
     * laid out at that size); nothing is drawn without a context (the editor page is gone). CollageItemLoader and
     * ImageLoadCoroutine.kt draw a text element's picture with it.
     */
    public final void drawText(android.content.Context context, android.graphics.Canvas canvas, int width, int height,
            com.syneno.scrolly.editor.bean.TextItemAttributes attributes) {
        if (context == null) {
            return;
        }
        com.syneno.scrolly.ui.weight.StyleEditText textView = new com.syneno.scrolly.ui.weight.StyleEditText(context);
        textView.applyAttributes(attributes);
        textView.setLayoutParams(new android.widget.FrameLayout.LayoutParams(width, height));
        // Layout params, an exact measure and a layout at (0, 0) all use width x height, so the
        // text fills exactly that box. draw then paints it onto the caller's canvas at the canvas
        // origin.
        textView.measure(android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.EXACTLY));
        textView.layout(0, 0, width, height);
        textView.draw(canvas);
    }
}
