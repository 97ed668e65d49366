/*
 * Runs one of three view-specific reactions to a drawable, chosen by mode. Modes 0 and 1 restore
 * an IndicatorView's saved progress or visibility. Other modes copy a TintableButton's icon tint
 * onto the drawable. The view must be of the class each mode casts to.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class DrawableTinter {
    public PlatformAnimationCallback listener;
    public final int mode;
    public final View view;

    public DrawableTinter(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    public final void applyTint(Drawable drawable) {
        int typedListener = this.mode;
        View target = this.view;
        switch (typedListener) {
            // Leaves indeterminate mode and re-applies the progress value saved on the view.
            case 0:
                IndicatorView particle = (IndicatorView) target;
                particle.setIndeterminate(false);
                particle.applyProgress(particle.storedProgress);
                return;
            case 1:
                IndicatorView particle2 = (IndicatorView) target;
                // The saved visibility is restored only if no visibility change was requested in
                // the meantime.
                if (!particle2.visibilityChangeRequested) {
                    particle2.setVisibility(particle2.storedVisibility);
                }
                return;
            default:
                TintableButton drawable2 = (TintableButton) target;
                ColorStateList tintList = drawable2.iconTintList;
                // A null tint list leaves the drawable's current tint untouched.
                if (tintList != null) {
                    drawable.setTintList(tintList);
                }
        }
    }

    public void applyTintState(Drawable drawable) {
        int typedListener = this.mode;
        View view = this.view;
        switch (typedListener) {

            case 2:
                TintableButton drawable2 = (TintableButton) view;
                ColorStateList tintList = drawable2.iconTintList;
                if (tintList != null) {
                    // Picks the one colour for the button's current iconState, falling back to the
                    // list's default colour when no state entry matches; only mode 2 does this.
                    drawable.setTint(tintList.getColorForState(drawable2.iconState, tintList.getDefaultColor()));
                }
            default:
        }
    }

    /**
     * Does nothing for every mode.
     */
    public final void clearTint(Drawable drawable) {
    }
}
