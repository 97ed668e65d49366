/*
 * Creates a ControlView value on demand, chosen by kind, using the stored context for resources
 * and construction.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * The ControlView's lazily made values that need its context: kind 1 the smallest item side in
 * pixels (a layer is not scaled below it), 3 the snap helper for dragged and scaled layers.
 */
public final class ContextValueFactory implements Function0 {
    public final Context context;
    public final int kind;

    public ContextValueFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // getDimension returns the dimension already converted to pixels for the screen
                // density; it is boxed here as a Float.
                return this.context.getResources().getDimension(scroll.collage.carousel.insmix.R.dimen.cm_dp_20);
            default:
                return new ImageAttachHelper(this.context);
        }
    }
}
