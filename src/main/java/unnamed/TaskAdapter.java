/*
 * Adapts a Kotlin Function0 to Runnable so it can be posted or executed. run() calls the action on
 * whichever thread runs it and drops the action's return value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Runs a Kotlin function as a Runnable (kind 6: the editor's pending pick once the media permission is granted). */
public final class TaskAdapter implements Runnable {
    public final int kind;
    public final Function0 action;

    public TaskAdapter(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        action.invoke();
    }
}
