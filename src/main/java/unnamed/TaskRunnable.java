/*
 * Runnable that refreshes a VideoPreviewView's position when it runs; every kind, not just 20,
 * takes the same path.
 */
package unnamed;

/**
 * A runnable posted on a view. kind 20: VideoPreviewView's position update (reads the player's position and
 * duration again).
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20:
            default:
                ((VideoPreviewView) target).updatePosition(null);
                break;
        }
    }
}
