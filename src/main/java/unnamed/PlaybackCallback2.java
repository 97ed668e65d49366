package unnamed;

import android.os.IInterface;

/**
 * Binder-style callback reporting playback error, pause, ready, stop and reward result.
 */
public interface PlaybackCallback2 extends IInterface {

    void onError();

    void onPaused();

    void onReady();

    void onStopped();

    void onResult(RewardItem rewardItem);
}
