/*
 * Listener object that carries an owner and a kind but touches neither when it runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Render listener ImageEditActivity.bindRenderListener sets on its canvas (kind 7). bindRenderListener has no caller
 * and what the listener ran is not known, so it does nothing.
 */
public final class BitmapRenderer implements Function0<Unit> {
    public final Object owner;
    public final int kind;

    public BitmapRenderer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Returns Unit.INSTANCE at once, so invoking it never changes the canvas or the owner.
     */
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
