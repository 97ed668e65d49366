/*
 * A Function0 that keeps a kind and an owner but returns null from every invoke, so a lazy value
 * built on it always holds null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer TextEditorFragment makes (kind 26, owner the fragment) for a field nothing reads; what it made is
 * not known, so it makes nothing.
 */
public final class DeferredFactory implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public DeferredFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
