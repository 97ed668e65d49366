/*
 * Builds a page handler on demand when invoked as a Kotlin Function0, with the kind given at
 * construction choosing what to build for target.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Lazy initialisers of the pages' handlers; kind 13: the unlock page's UnlockHandler. */
public final class HandlerFactory implements Function0 {
    public final int kind;
    public final Object target;

    public HandlerFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
                // The cast throws ClassCastException if target is not a VideoUnlockFragment, and
                // any kind other than 13 throws IllegalStateException on the first invoke.
                return new UnlockHandler((VideoUnlockFragment) this.target);
            default:
                throw new IllegalStateException("HandlerFactory: unknown kind " + this.kind);
        }
    }
}
