package unnamed;

import java.util.Set;

public final class UnlockEventSet extends BaseEventSet implements AdEventListener {
    @Override
    public final void onPlayStarted() {
        record(PlayStartedEvent.INSTANCE);
    }

    @Override
    public final void onPlayEnded() {
        record(PlayEndedEvent.INSTANCE);
    }

    public UnlockEventSet(Set set) {
        super(set);
    }
}
