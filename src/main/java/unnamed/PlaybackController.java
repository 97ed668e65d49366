package unnamed;

import android.os.Looper;
import android.os.SystemClock;

public final class PlaybackController extends ControllerBase {

    public boolean active;
    public final RefreshTask refreshTask = new RefreshTask(24, this);
    public final PlaybackTimer timer;
    public final LazyTask lazyTask;
    public MessageHandler handler;

    public PlaybackController(Controller controller) {
        super(controller);
        active = true;
        PlaybackTimer timer = new PlaybackTimer();
        timer.owner = this;
        Controller host = (Controller) this.host;
        timer.tickTask = new TickRunnable(timer, host, 0);
        host.settings.getClass();
        long now = SystemClock.elapsedRealtime();
        timer.startTick = now;
        timer.lastTick = now;
        this.timer = timer;
        this.lazyTask = new LazyTask(20, this);
    }

    @Override
    public final boolean shouldFinish() {
        return false;
    }

    public final void ensureHandler() {
        ensureStarted();

        if (handler == null) {
            handler = new MessageHandler(Looper.getMainLooper(), 2);
        }
    }
}
