/*
 * A lazy initializer that keeps a kind and an owner but reads neither. invoke returns null for
 * every kind, so any lazy built on it always holds null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A lazily made value of a panel (kind 23: FilterEditorFragment.lazyHelper). What the value was is written nowhere
 * and nothing reads it, so it is made as nothing.
 */
public final class FragmentValueProvider implements Function0 {
    public final int kind;
    public final Object owner;

    public FragmentValueProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
