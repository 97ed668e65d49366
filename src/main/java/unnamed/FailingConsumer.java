/*
 * A Consumer whose accept never returns normally: a nonzero kind throws what Errors.create builds,
 * and kind 0 throws NullPointerException for null and ClassCastException otherwise.
 */
package unnamed;

import java.util.function.Consumer;

public final class FailingConsumer implements Consumer {
    public final int kind;

    public FailingConsumer(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        if (i != 0) {
            throw Errors.create(obj);
        }
        if (obj == null) {
            NodeFactory nodeFactory = MissingRootNode.DEFAULT_FACTORY;
            throw null;
        }
        throw new ClassCastException();
    }
}
