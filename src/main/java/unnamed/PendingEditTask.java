/*
 * Logs a warning naming the group filter that was skipped, with the reason chosen by variant.
 */
package unnamed;

import android.util.Log;

/**
 * Posted when a group filter could not reach the engine (variant 0: no native editor yet,
 * 1: the call was not dispatched): reports that the filter was left off.
 */
public final class PendingEditTask implements Runnable {
    public final CommandSlotEdit edit;
    public final int variant;

    public PendingEditTask(CommandSlotEdit edit, int variant) {
        this.edit = edit;
        this.variant = variant;
    }

    @Override
    public void run() {
        // edit.command must be a GroupFilterSetCommand or the cast throws. Any variant other than
        // 0 logs the second reason.
        String name = ((GroupFilterSetCommand) edit.command).filterName;
        Log.w("EditorSession", "group filter " + name + (variant == 0 ? " not applied: no native editor" : " not applied: native handle gone"));
    }
}
