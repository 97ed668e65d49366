/*
 * Deferred call that, each time it is invoked, asks the resource registry for the collage shape at
 * startIndex and endIndex.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResourceTask
implements Function0 {
    public final int kind;
    public final int startIndex;
    public final int endIndex;

    /**
     * Arguments arrive as start, end, kind, which differs from the field order.
     */
    public ResourceTask(int startIndex, int endIndex, int kind) {
        this.kind = kind;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        int j = this.endIndex;
        int i = this.startIndex;
        switch (n) {
            default: {
                return ResourceRegistry.getResources().getCollageShape(i, j);
            }
        }

    }
}
