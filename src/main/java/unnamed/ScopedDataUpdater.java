/*
 * Coroutine context element that records which DataStore is inside updateData and links to the
 * element of the enclosing update, so nested scopes form a chain. updateData walks that chain and
 * raises an illegal-state error when the same store is already being updated further out. The
 * context operations defer to the Element default implementations.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.UpdatingDataContextElement.Companion;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScopedDataUpdater implements CoroutineContext.Element {
    public final ScopedDataUpdater parent;

    public final DataStoreImpl owner;

    public ScopedDataUpdater(ScopedDataUpdater parent, DataStoreImpl owner) {
        this.parent = parent;
        this.owner = owner;
    }

    public final void updateData(DataStoreImpl candidate) {
        // Compares by reference. For an element for store B whose parent is for store A, a call
        // with A passes B, recurses and fails at the parent. A call with an unrelated store C
        // reaches a null parent and returns quietly.
        if (this.owner != candidate) {
            final ScopedDataUpdater parentUpdater = this.parent;
            if (parentUpdater != null) {
                parentUpdater.updateData(candidate);
            }
        } else {
            TypedDispatcher.throwIllegalState("Calling updateData inside updateData on the same DataStore instance is not supported\n" + "since updates made in the parent updateData call will not be visible to the nested\n" + "updateData call. See https://issuetracker.google.com/issues/241760537 for details.");
        }
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A single element folds once, passing itself as the only element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return Companion.Key.INSTANCE;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }
}
