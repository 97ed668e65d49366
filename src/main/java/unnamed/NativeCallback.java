/*
 * Engine callback made per group-filter edit, holding the editor, a variant number and the edit
 * itself. Both answers only write a log line under the EditorSession tag, naming the filter taken
 * from the edit's command.
 */
package unnamed;

import android.util.Log;

import com.fx.yxvideoslidesdk.jni.NativeGroupFilterListener;
import com.fx.yxvideoslidesdk.model.FilterParameter;

import java.util.List;

/**
 * Hears the engine's answer to a group filter being set on a slot of {@link #editor}'s session:
 * the filter's parameters, or a failure.
 */
public final class NativeCallback implements NativeGroupFilterListener {
    public final CompositionEditor editor;
    public final int variant;
    public final CommandSlotEdit edit;

    public NativeCallback(CompositionEditor editor, int variant, CommandSlotEdit edit) {
        this.editor = editor;
        this.variant = variant;
        this.edit = edit;
    }

    @Override
    public void onGroupFilterParams(List<FilterParameter> params) {
        // edit.command must be a GroupFilterSetCommand here and in the failure path, or the cast
        // throws ClassCastException; only the parameter count is logged, and the list itself is
        // kept nowhere.
        Log.i("EditorSession", "group filter " + ((GroupFilterSetCommand) edit.command).filterName + ": "
                + params.size() + " parameters");
    }

    @Override
    public void onGroupFilterFailed(int error, String msg) {
        // Logged at warning level with the engine's error code and message; nothing is retried or
        // passed back to the editor.
        Log.w("EditorSession", "group filter " + ((GroupFilterSetCommand) edit.command).filterName
                + " failed: " + error + " " + msg);
    }
}
