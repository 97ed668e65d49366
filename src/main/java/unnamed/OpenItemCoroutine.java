/*
 * Coroutine body with a two-state label: state 0 starts the chosen step, and state 1 is the resume
 * after that step suspended. create copies fragment, item and kind into a fresh instance per
 * launch, and invoke runs it at once. For kind 1, selectedPage finds the target page from the
 * canvas selection held by AppContainer.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A layout picked in LayoutChooseFragment, applied in the editor (launched by LayoutChooseFragment.openItem):
 * kind 0 (main thread) puts a new grid page of the layout on the canvas (LayoutChooseFragment.showTemplatePage);
 * kind 1 (IO, the panel's single-page mode) lays the selected grid page out again with the layout
 * (LayoutChooseFragment.createCards); nothing happens when no grid page is selected.
 */
public final class OpenItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final LayoutChooseFragment fragment;
    public final ImageSource item;
    public final int kind;

    public OpenItemCoroutine(LayoutChooseFragment fragment, ImageSource item, Continuation continuation, int kind) {
        super(2, continuation);
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenItemCoroutine(this.fragment, this.item, completion, this.kind);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument must be a CoroutineScope, or the cast throws.
        return ((OpenItemCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if the step suspends, the resume lands in case 1
                // instead of starting again.
                this.label = 1;
                Object outcome;
                if (this.kind == 0) {
                    outcome = LayoutChooseFragment.showTemplatePage(this.fragment, this.item, this);
                } else {
                    ImageEditorPage page = selectedPage();
                    if (page == null) {
                        // Finishes at once with Unit; no resume will come, because nothing was
                        // suspended.
                        return Unit.INSTANCE;
                    }
                    outcome = this.fragment.createCards(page, this.item, this);
                }
                // On suspension the marker is passed up, and the work finishes later through a
                // resume into case 1.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            }
            case 1:
                // A failure from the suspended step is rethrown here; success needs no further
                // work.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the coroutine was resumed without being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** The grid page the editor has selected (the page of a selected cell), or null. */
    private static ImageEditorPage selectedPage() {
        CollageCanvas canvas = AppContainer.getInstance();
        EditLayer selected = canvas.getSelectedChild();
        // A selected grid page is used as it is.
        if (selected instanceof ImageEditorPage) {
            return (ImageEditorPage) selected;
        }
        if (selected instanceof ImageItem) {
            // A selected cell stands for the page holding it, found by its itemId; any other
            // selection, or none, gives null.
            return canvas.findPuzzleById(((ImageItem) selected).itemId);
        }
        return null;
    }
}
