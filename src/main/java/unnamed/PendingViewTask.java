/*
 * Carries the group view, a list of its clips and a kind as public fields set at construction. The
 * run body reads none of them, so running the task changes nothing.
 */
package unnamed;

import java.util.List;

/**
 * A step MediaUtils.buildPlayerSource posts on a media group view after it rebuilt and bound the group's composition
 * (kind 24; target the view, items a copy of the group's clips). What the step did is written nowhere in the first
 * commit (the composition already carries the clips' frames, media and mute state), so run does nothing.
 */
public final class PendingViewTask implements Runnable {
    public final List items;
    public final int kind;
    public final Object target;

    public PendingViewTask(List items, int kind, Object target) {
        this.items = items;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
    }
}
