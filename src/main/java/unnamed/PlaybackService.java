package unnamed;

import android.os.IInterface;

public interface PlaybackService extends IInterface {
    void onAddQueueItem(WrappedObject wrapper);

    void onFastForward(WrappedObject wrapper);

    void onPause(WrappedObject wrapper);

    void onSkipToNext();

    void onPlayFromUri(WrappedObject wrapper);

    void onPrepare(WrappedObject wrapper);

    void onCustomAction(WrappedObject wrapper, RewardBonus rewardBonus);

    void onRate(WrappedObject wrapper);

    void onSeek(WrappedObject wrapper);

    void onSetVolume(WrappedObject wrapper);

    void onRemoveQueueItem(WrappedObject wrapper, int code);

    void onStop();
}
