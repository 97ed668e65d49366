package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/** Buffer holding parameter values and their entries for a chainable operation. */
public final class ParamBuffer {
    /** Index counter for this buffer; starts at 0. */
    public int nextIndex;

    /** The chainable operation whose parameters this buffer holds. */
    public final CoroutineContext parent;

    /** Array of parameter values. */
    public final Object[] values;

    /** Array of ParamEntry objects. */
    public final ThreadContextElement[] entries;

    /** Creates a ParamBuffer with empty values and entries arrays of the given size. */
    public ParamBuffer(int size, CoroutineContext parent) {
        this.parent = parent;
        this.values = new Object[size];
        this.entries = new ThreadContextElement[size];
    }
}
