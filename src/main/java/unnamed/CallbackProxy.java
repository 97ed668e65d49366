/*
 * Client-side binder proxy for PlaybackService. Each method fills a parcel from obtainData with
 * the ObjectWrapper's binder, plus an interface or int where the method takes one. It then sends
 * the parcel through sendTransaction under that method's own transaction code. The receiving side
 * must dispatch on the same codes and read the values in the same order they are written here.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CallbackProxy extends BinderProxy implements PlaybackService {
    public CallbackProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }


    @Override
    public final void onPrepare(ObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        ParcelUtils.writeBinder(parcel, wrapper);
        sendTransaction(parcel, 11);
    }

    @Override
    public final void onPause(ObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        ParcelUtils.writeBinder(parcel, wrapper);
        sendTransaction(parcel, 5);
    }

    @Override
    public final void onStop(ObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        ParcelUtils.writeBinder(parcel, wrapper);
        sendTransaction(parcel, 1);
    }

    @Override
    public final void onSeek(ObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        ParcelUtils.writeBinder(parcel, wrapper);
        sendTransaction(parcel, 13);
    }

    @Override
    public final void onPlayFromUri(ObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        ParcelUtils.writeBinder(parcel, wrapper);
        sendTransaction(parcel, 6);
    }

    @Override
    public final void onCustomAction(ObjectWrapper wrapper, RewardBonus rewardBonus) {
        Parcel parcel = obtainData();
        ParcelUtils.writeBinder(parcel, wrapper);
        // The wrapper binder is written before the RewardBonus interface, so the reader must take
        // them in that order.
        ParcelUtils.writeInterface(parcel, rewardBonus);
        sendTransaction(parcel, 7);
    }

    @Override
    public final void onRate(ObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        ParcelUtils.writeBinder(parcel, wrapper);
        sendTransaction(parcel, 8);
    }

    @Override
    public final void onSetVolume(ObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        ParcelUtils.writeBinder(parcel, wrapper);
        sendTransaction(parcel, 4);
    }

    @Override
    public final void onAddQueueItem(ObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        ParcelUtils.writeBinder(parcel, wrapper);
        sendTransaction(parcel, 3);
    }

    @Override
    public final void onRemoveQueueItem(ObjectWrapper wrapper, int i) {
        Parcel parcel = obtainData();
        ParcelUtils.writeBinder(parcel, wrapper);
        // The int follows the binder in the parcel.
        parcel.writeInt(i);
        sendTransaction(parcel, 9);
    }
}
