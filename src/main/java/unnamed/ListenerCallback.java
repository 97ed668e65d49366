package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gets the background the canvas held before an undone or redone background change (kind 0, from
 * MagicEditorPage.applyBackgroundInfo); the editor then refreshes its controls for the new background.
 */
public final class ListenerCallback implements Function1<Object, Unit> {
    public final ImageEditActivity activity;
    public final int kind;

    public ListenerCallback(ImageEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object previous) {
        activity.refreshControls();
        return Unit.INSTANCE;
    }
}
