package unnamed;

public final class ScopedDataUpdater implements ContextElement {
    public final ScopedDataUpdater parent;

    public final SuspendingProcessor owner;

    public ScopedDataUpdater(ScopedDataUpdater parent, SuspendingProcessor owner) {
        this.parent = parent;
        this.owner = owner;
    }

    public final void updateData(SuspendingProcessor candidate) {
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
        return operation.invoke(initial, this);
    }

    @Override
    public final ChainableOp minusKey(ContextKey key) {
        return ContextElementDefaults.minusKey(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return DataStoreContextKeys.UPDATING_ELEMENT;
    }

    @Override
    public final ChainableOp plus(ChainableOp context) {
        return ContextElementDefaults.plus(this, context);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextElementDefaults.get(this, key);
    }
}
