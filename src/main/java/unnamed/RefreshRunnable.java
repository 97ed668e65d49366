/*
 * Built with undo and redo flags already computed and run later. It does nothing when the page is
 * not a Fragment or has no view yet. Buttons missing from the view are skipped.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import scroll.collage.carousel.insmix.R;

/**
 * Sets a tool page's undo and redo buttons (kind 0: the cutout page; kind 1: the draw page):
 * enabled (and opaque) when there is a step to undo or redo.
 */
public final class RefreshRunnable implements Runnable {
    public final boolean canUndo;
    public final Object page;
    public final boolean canRedo;
    /**
     * Kept as given; run treats both pages alike.
     */
    public final int kind;

    public RefreshRunnable(boolean canUndo, Object page, boolean canRedo, int kind) {
        this.canUndo = canUndo;
        this.page = page;
        this.canRedo = canRedo;
        this.kind = kind;
    }

    private static void apply(View button, boolean enabled) {
        if (button != null) {
            button.setEnabled(enabled);
            // Disabled buttons are dimmed to 40% opacity.
            button.setAlpha(enabled ? 1.0f : 0.4f);
        }
    }

    @Override
    public final void run() {
        // A page whose view is gone by the time this runs is skipped instead of failing.
        View root = page instanceof Fragment ? ((Fragment) page).getView() : null;
        if (root == null) {
            return;
        }
        apply(root.findViewById(R.id.btn_undo), canUndo);
        apply(root.findViewById(R.id.btn_redo), canRedo);
    }
}
