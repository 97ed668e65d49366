/*
 * A launchable suspend block whose kind field selects the body, with receiver, action and argument
 * as its inputs. A launch calls invoke, which makes a fresh copy through create and runs
 * invokeSuspend on it. Kinds 8, 9 and 10 only check the result, kind 6 refills the filter panel,
 * and kind 11 runs a suspending action and may be resumed. Any other kind throws
 * UnsupportedOperationException. label holds kind 11's resume point, so kind 11 is the only kind
 * that can be entered twice.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A suspend block started with launch (R8 merged several into one class by kind). Kind 11 (MagicEditorPage.updateLayerTree):
 * the draw layer's picture is reloaded at the new size tier — the page's resample block (EditorSuspendTask kind 23) runs
 * with the displayed bounds; the draw layer's job is cleared when it ends. Other kinds are other files' blocks, not
 * written here.
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kind 11's resume point: 0 before the action ran, 1 after it suspended. Any other value
     * throws IllegalStateException.
     */
    public int label;
    public final Object receiver;
    public final Object action;
    public final Object argument;
    public final int kind;

    public SuspendTask(Object receiver, Object action, Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.receiver = receiver;
        this.action = action;
        this.argument = argument;
        this.kind = kind;
    }

    /**
     * The shorter constructors leave action and argument null. Kind 11 calls action, so it needs
     * the full constructor.
     */
    public SuspendTask(Object receiver, Continuation completion, int kind) {
        this(receiver, null, null, completion, kind);
    }

    public SuspendTask(Object receiver, Object action, Continuation completion, int kind) {
        this(receiver, action, null, completion, kind);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SuspendTask(this.receiver, this.action, this.argument, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every invoke runs a new copy, so label starts at 0 for each launch.
        return ((SuspendTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind == 8 || this.kind == 9) {
            // Kind 8 (ImageEditCoroutine4: a layer whose picture waits for a download, with the activity, the layer and
            // its region) and kind 9 (ImageEditStartupCoroutine: the export start, on an IO thread): what they ran is
            // written nowhere, so nothing is done
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        if (this.kind == 6) {
            // Kind 6 (FilterEditorFragment.onViewCreated): the panel's tab and filter lists are
            // filled (built-in tab and the store's tabs, the photo's filter marked), shown, and their item animators
            // (action: the filter list's, argument: the tab list's), taken off while filling, are put back.
            ResultKt.throwOnFailure(result);
            FilterEditorFragment fragment = (FilterEditorFragment) this.receiver;
            // If the fragment is no longer added, the block stops before reading its binding or
            // touching its lists.
            if (!fragment.isAdded()) {
                return Unit.INSTANCE;
            }
            java.util.ArrayList tabs = fragment.buildTabs();
            if (fragment.tabAdapter != null) {
                fragment.tabAdapter.setItems(tabs);
            }
            // All three steps use the one tab list just built: the tab adapter gets it first, then
            // the filters are filled and the locked filter is checked.
            UpdateTask.fillFilters(fragment, tabs);
            fragment.checkLockedFilter(tabs);
            com.syneno.scrolly.databinding.FragmentImageFilterBinding binding =
                    (com.syneno.scrolly.databinding.FragmentImageFilterBinding) fragment.getBinding();
            binding.recyclerFilter.setVisibility(android.view.View.VISIBLE);
            binding.recyclerTab.setVisibility(android.view.View.VISIBLE);
            // The animators passed at launch are put back, and a null one leaves that list without
            // an animator.
            binding.recyclerFilter.setItemAnimator((androidx.recyclerview.widget.RecyclerView.ItemAnimator) this.action);
            binding.recyclerTab.setItemAnimator((androidx.recyclerview.widget.RecyclerView.ItemAnimator) this.argument);
            return Unit.INSTANCE;
        }
        if (this.kind == 10) {
            // Kind 10 (ImageFilterLoader, once the filter panel's photo is shown, with the photo):
            // what it ran is written nowhere, so nothing is done.
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        if (this.kind != 11) {
            throw new UnsupportedOperationException("SuspendTask kind " + this.kind + " not written");
        }
        // Kind 11 is a two-step state machine. The first pass runs the action with the argument
        // and this frame as continuation. If the action suspends, COROUTINE_SUSPENDED is returned,
        // and the resumed pass with label 1 only checks the result.
        Object outcome = result;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(outcome);
                this.label = 1;
                outcome = ((Function2) this.action).invoke(this.argument, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(outcome);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Whether the action finished at once or after resuming, a CanvasLayer receiver gets its
        // job cleared. Any other receiver is left as it is.
        if (this.receiver instanceof CanvasLayer) {
            ((CanvasLayer) this.receiver).job = null;
        }
        return Unit.INSTANCE;
    }
}
