/*
 * Binder callbacks for lifecycle events, an int result, a reward payload and file requests.
 */
package unnamed;

import android.os.IInterface;

public interface ResponseListener extends IInterface {
    void onClose();

    void onFileRequest(FileRequest fileRequest);

    void onPayload(RewardItem rewardItem);

    void onReady();

    void onResult(int resultCode);

    void onStart();

    void onStop();
}
