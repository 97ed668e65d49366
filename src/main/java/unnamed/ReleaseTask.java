/*
 * Deferred call that releases its EditorLayer from the current AppContainer and returns Unit when
 * invoked. Kind 0 and every other kind run the same release, so kind never changes what happens.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReleaseTask implements Function0 {
    public final int kind;
    public final EditorLayer target;

    public ReleaseTask(final EditorLayer target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Unit result = Unit.INSTANCE;
        final EditorLayer target = this.target;
        switch (kind) {
            default: {
                // Calling getClass on CollageCanvas.calc throws NullPointerException if it is
                // null, before any release happens.
                CollageCanvas.calc.getClass();
                AppContainer.current().release(target);
                return result;
            }
            case 0: {
                CollageCanvas.calc.getClass();
                AppContainer.current().release(target);
                return result;
            }
        }
    }
}
