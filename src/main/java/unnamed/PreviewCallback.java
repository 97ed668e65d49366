/*
 * A Function0 that answers the slide preview's save button. The constructor stores a target and a
 * kind, and invoke casts the target to ImageEditActivity and calls its onShareClicked.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The host's answer to the slide preview's save button (EditorVideoSlidePreviewLayout.previewListener).
 * kind 5: ImageEditActivity, the same share/save flow as its own save button.
 */
public final class PreviewCallback extends Lambda implements Function0 {
    public final Object target;
    public final int kind;

    public PreviewCallback(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Case 5 falls through into default, so every kind ends up calling onShareClicked, and the
        // target must always be an ImageEditActivity.
        switch (kind) {
            case 5:
            default:
                ((ImageEditActivity) target).onShareClicked();
                break;
        }
        return Unit.INSTANCE;
    }
}
