package unnamed;

import android.media.AudioTrack;

public final class AudioStreamEventListener extends AudioTrack.StreamEventCallback {
    public final PlayerHost owner;

    public AudioStreamEventListener(PlayerHost owner) {
        this.owner = owner;
    }

    public final void onDataRequest(AudioTrack audioTrack, int bufferSizeInFrames) {
        final PlayerState2 state = (PlayerState2) owner.player;

        state.eventDispatcher.enqueueTypedEvent(-1, DataRequestEvent.INSTANCE);
        state.eventDispatcher.flushEventsOnHandler();
    }

    public final void onPresentationEnded(AudioTrack audioTrack) {
        final PlayerState2 state = (PlayerState2) owner.player;

        state.eventDispatcher.enqueueTypedEvent(-1, PresentationEndedEvent.INSTANCE);
        state.eventDispatcher.flushEventsOnHandler();
    }

    public final void onTearDown(AudioTrack audioTrack) {
        final PlayerState2 state = (PlayerState2) owner.player;

        state.eventDispatcher.enqueueTypedEvent(-1, TearDownEvent.INSTANCE);
        state.eventDispatcher.flushEventsOnHandler();
    }
}
