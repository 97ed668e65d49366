/*
 * Runnable for one arrow, run repeatedly while that arrow is held; it maps the arrow kind to
 * nudgeLayer's own direction numbers and makes one move per run.
 */
package unnamed;

/**
 * One repeat step of a held arrow of the nudge tool: kind 0 up, 1 down, 2 left, 3 right (the order the
 * arrows are wired in LayerNudgeFragment.onViewCreated). Moves the layer without recording a step; the click
 * that ends the press records it.
 */
public final class NudgeAction implements Runnable {
    public final LayerNudgeFragment fragment;
    public final int kind;

    public NudgeAction(LayerNudgeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // nudgeLayer directions: 0 left, 1 right, 2 up, 3 down
        int direction;
        // For example, kind 0, the up arrow, gives direction 2, which nudgeLayer reads as up; any
        // kind above 2 falls to the default and moves right.
        switch (this.kind) {
            case 0:
                direction = 2;
                break;
            case 1:
                direction = 3;
                break;
            case 2:
                direction = 0;
                break;
            default:
                direction = 1;
                break;
        }
        this.fragment.nudgeLayer(direction, false);
    }
}
