/*
 * Forwards a playback-ended notification to the set by dispatching PlayEndedEvent.NOTIFY.
 */
package unnamed;

import java.util.Set;

public final class SetSubscriber extends BaseEventSet implements PlaybackEndedListener {
    public SetSubscriber(Set settable) {
        super(settable);
    }

    @Override
    public final void onPlaybackEnded() {
        dispatch(PlayEndedEvent.NOTIFY);
    }
}
