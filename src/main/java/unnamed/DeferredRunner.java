/*
 * Holds an action and two flags that start false. There is no logic here, so callers set and read
 * the fields themselves.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action now when ready, or remembers that it is pending until the owner becomes ready.
 */
public final class DeferredRunner {
    public final Function0<?> action;
    public boolean ready;
    public boolean pending;

    public DeferredRunner(Function0<?> action) {
        this.action = action;
    }
}
