/*
 * Wraps one ImageEditActivity step as a Kotlin Function0 for the page's render callbacks; only
 * kind 4 does anything.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** ImageEditActivity's render listeners, picked by kind: 4 = once restored layers have rendered, the editor gets ready. */
public final class EditActivityCallback implements Function0<Unit> {
    public final ImageEditActivity activity;
    public final int kind;

    public EditActivityCallback(ImageEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        // The render may finish after the screen has closed, so a finishing or destroyed activity
        // is not prepared.
        if (kind == 4 && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.prepareEditor();
        }
        return Unit.INSTANCE;
    }
}
