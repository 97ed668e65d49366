/*
 * Builds the editor's lazily created objects. Each instance holds the activity and a kind, and
 * invoke builds the value for that kind the first time its lazy is read.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.jvm.functions.Function0;

/**
 * ImageEditActivity's lazy values, picked by kind: 8 = the layer menu adapter, 13 = the animator that brings the item
 * menu in (alpha 0 to 1), 14 = the one that takes it out (alpha 1 to 0). The activity sets their durations and
 * listeners (EditAnimatorListener) in onCreate.
 */
public final class ActivityInitializer implements Function0<Object> {
    public final ImageEditActivity activity;
    public final int kind;

    public ActivityInitializer(ImageEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 8:
                return new LayerMenuAdapter(activity);
            case 13: {
                // The binding is fetched when the lazy is first read, not when this initializer is
                // made.
                View menu = ((ActivityImageEditBinding) activity.getVb()).itemMenuLayout;
                return ObjectAnimator.ofFloat(menu, View.ALPHA, 0.0f, 1.0f);
            }
            // Every kind other than 8 and 13 lands here, so kind 14 and any unknown kind both get
            // the fade-out animator.
            default: {
                View menu = ((ActivityImageEditBinding) activity.getVb()).itemMenuLayout;
                return ObjectAnimator.ofFloat(menu, View.ALPHA, 1.0f, 0.0f);
            }
        }
    }
}
