/*
 * Gathers every background picture off the main thread, then hands the result to the list by
 * posting to its RecyclerView. Each BackgroundItem of each config is wrapped in its own
 * LayerAnimator, and the work stops early when the fragment has no view. The posted step rechecks
 * the adapter and attachment, installs the entries, marks the one matching the fragment's current
 * background and scrolls to it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.FragmentImageBackgroundSubBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * ImageBackgroundSubFragment's list load (kind 6, launched on Dispatchers.IO from onViewCreated): the pictures of the
 * background packs the store gave (TemplateRepository.templateConfigs, each TemplateConfig's BackgroundItems) become the
 * list's entries (a LayerAnimator per picture); on the main thread the list takes them, the editor's current
 * background is marked and scrolled to.
 */
public final class BackgroundLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageBackgroundSubFragment fragment;
    public final int kind;

    public BackgroundLoadTask(ImageBackgroundSubFragment fragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Gives each run its own task carrying the same fragment and kind.
        return new BackgroundLoadTask(fragment, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BackgroundLoadTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final ArrayList entries = new ArrayList();
        // Iterates copies, so changes made to the repository's lists during the loop do not reach
        // this pass.
        for (Object config : new ArrayList<>(TemplateRepository.getInstance().templateConfigs)) {
            List items = ((TemplateConfig) config).getItems();
            if (items == null) {
                continue;
            }
            for (Object item : new ArrayList<>(items)) {
                entries.add(new LayerAnimator(false, 0, 0, null, (BackgroundItem) item, null, false, 111));
            }
        }
        // Without a view there is no list to post to, so the gathered entries are dropped.
        if (fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        final RecyclerView list = ((FragmentImageBackgroundSubBinding) fragment.getBinding()).recyclerView;
        list.post(() -> {
            BackgroundAdapter adapter = fragment.adapter;
            // Runs later on the main thread, when the fragment may already be detached or the
            // adapter unset.
            if (adapter == null || !fragment.isAdded()) {
                return;
            }
            adapter.setItems(entries);
            LayerAnimator current = fragment.backgroundInfo;
            BackgroundItem currentItem = current != null ? current.item : null;
            // Reset first, so when nothing is current or nothing matches, no row stays marked.
            adapter.selectedIndex = -1;
            if (currentItem != null) {
                for (int i = 0; i < entries.size(); i++) {
                    BackgroundItem item = ((LayerAnimator) entries.get(i)).item;
                    // Compared by uniqueName because the entries are new objects. The first match
                    // wins, so a current a over entries [b, a, a] selects index 1.
                    if (item != null && item.uniqueName.equals(currentItem.uniqueName)) {
                        adapter.selectedIndex = i;
                        break;
                    }
                }
            }
            adapter.notifyDataSetChanged();
            if (adapter.selectedIndex >= 0) {
                list.scrollToPosition(adapter.selectedIndex);
            }
        });
        return Unit.INSTANCE;
    }
}
