/*
 * Queues codec work onto a dedicated HandlerThread instead of running it on the caller's thread.
 * onFinish starts the thread and creates the CodecHandler. onFrame, onSizeChanged and
 * onRestoreState then pack their arguments into messages for it, so onFinish must run first or
 * handler is still null. Pooled CryptoInfoHolder objects carry per-buffer data between threads,
 * and pendingError hands a RuntimeException back so that the next queueing call rethrows it
 * through onStop. onPause drops queued messages and blocks until the latch reopens; onResume does
 * that and then quits the thread.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncMediaCodecAdapter implements PlaybackCallback {
    /**
     * Shared by every adapter instance; access is guarded by synchronizing on the deque itself.
     */
    public static final ArrayDeque pool = new ArrayDeque();
    public static final Object poolLock = new Object();
    public final MediaCodec codec;
    public final OneShotLatch condition;
    public CodecHandler handler;
    public final HandlerThread handlerThread;
    /**
     * Holds at most one RuntimeException for the caller's thread; onStop takes it and clears it in
     * one step.
     */
    public final AtomicReference pendingError;
    /**
     * Set by onFinish and cleared by onResume; while it is false, onPause does nothing and
     * onResume does not quit the thread.
     */
    public boolean started;

    public AsyncMediaCodecAdapter(MediaCodec mediaCodec, HandlerThread handlerThread, OneShotLatch oneShotLatch) {
        this.codec = mediaCodec;
        this.handlerThread = handlerThread;
        this.condition = oneShotLatch;
        this.pendingError = new AtomicReference();
    }

    // Reuses a pooled holder when one is free, otherwise creates a new one.
    public static CryptoInfoHolder obtainBufferInfo() {
        CryptoInfoHolder cryptoInfoHolder;
        ArrayDeque arrayDeque = pool;
        synchronized (arrayDeque) {
            cryptoInfoHolder = arrayDeque.isEmpty() ? new CryptoInfoHolder() : (CryptoInfoHolder) arrayDeque.removeFirst();
        }
        return cryptoInfoHolder;
    }

    @Override // unnamed.PlaybackCallback
    public final void onFinish() {
        if (this.started) {
            return;
        }
        HandlerThread handlerThread = this.handlerThread;
        // Thread.start may run only once per thread, so once onResume has quit this thread the
        // adapter cannot be started again.
        handlerThread.start();
        this.handler = new CodecHandler(this, handlerThread.getLooper(), 5);
        this.started = true;
    }

    @Override // unnamed.PlaybackCallback
    public final void onPause() {
        if (this.started) {
            try {
                CodecHandler codecHandler = this.handler;
                codecHandler.getClass();
                // Queued work is discarded first, so the flush message posted below is not
                // preceded by earlier buffers.
                codecHandler.removeCallbacksAndMessages(null);
                OneShotLatch oneShotLatch = this.condition;
                synchronized (oneShotLatch) {
                    // Closing the latch before posting message 3 keeps the wait below from seeing
                    // an opening left over from an earlier call.
                    oneShotLatch.opened = false;
                }
                CodecHandler flushHandler = this.handler;
                flushHandler.getClass();
                flushHandler.obtainMessage(3).sendToTarget();
                synchronized (oneShotLatch) {
                    // wait releases the latch monitor while blocked, and the loop re-checks opened
                    // so a spurious wakeup does not end the wait early.
                    while (!oneShotLatch.opened) {
                        oneShotLatch.wait();
                    }
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns without waiting any further.
                Thread.currentThread().interrupt();
                Logger3.logException(e);
            }
        }
    }

    @Override // unnamed.PlaybackCallback
    public final void onResume() {
        if (this.started) {
            // onPause runs first so the looper quits only after message 3 has been handled.
            onPause();
            this.handlerThread.quit();
        }
        this.started = false;
    }

    @Override // unnamed.PlaybackCallback
    public final void onFrame(int bytesLeft, CryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
        onStop();
        CryptoInfoHolder holder = obtainBufferInfo();
        holder.subSampleCount = bytesLeft;
        holder.cryptoMode = 0;
        holder.presentationTimeUs = presentationTimeUs;
        holder.flags = flags;
        // Everything in cryptoInfo is copied now because the message is handled later on the
        // handler thread, after the caller may have changed its own object.
        MediaCodec.CryptoInfo codecCryptoInfo = holder.cryptoInfo;
        codecCryptoInfo.numSubSamples = cryptoInfo.numSubSamples;
        int[] clearData = cryptoInfo.numBytesOfClearData;
        int[] targetClearData = codecCryptoInfo.numBytesOfClearData;
        if (clearData != null) {
            // Holder arrays are reused when large enough: a length-4 array given 2 entries keeps
            // length 4 with only its first 2 slots overwritten, while 6 entries force a fresh
            // copy. A null source leaves the holder's array as it was.
            if (targetClearData == null || targetClearData.length < clearData.length) {
                targetClearData = Arrays.copyOf(clearData, clearData.length);
            } else {
                System.arraycopy(clearData, 0, targetClearData, 0, clearData.length);
            }
        }
        codecCryptoInfo.numBytesOfClearData = targetClearData;
        int[] encryptedData = cryptoInfo.numBytesOfEncryptedData;
        int[] targetEncryptedData = codecCryptoInfo.numBytesOfEncryptedData;
        if (encryptedData != null) {
            if (targetEncryptedData == null || targetEncryptedData.length < encryptedData.length) {
                targetEncryptedData = Arrays.copyOf(encryptedData, encryptedData.length);
            } else {
                System.arraycopy(encryptedData, 0, targetEncryptedData, 0, encryptedData.length);
            }
        }
        codecCryptoInfo.numBytesOfEncryptedData = targetEncryptedData;
        byte[] key = cryptoInfo.key;
        byte[] targetKey = codecCryptoInfo.key;
        if (key != null) {
            if (targetKey == null || targetKey.length < key.length) {
                targetKey = Arrays.copyOf(key, key.length);
            } else {
                System.arraycopy(key, 0, targetKey, 0, key.length);
            }
        }
        // getClass throws NullPointerException when neither cryptoInfo nor the holder has a key.
        targetKey.getClass();
        codecCryptoInfo.key = targetKey;
        byte[] iv = cryptoInfo.iv;
        byte[] targetIv = codecCryptoInfo.iv;
        if (iv != null) {
            if (targetIv == null || targetIv.length < iv.length) {
                targetIv = Arrays.copyOf(iv, iv.length);
            } else {
                System.arraycopy(iv, 0, targetIv, 0, iv.length);
            }
        }
        targetIv.getClass();
        codecCryptoInfo.iv = targetIv;
        codecCryptoInfo.mode = cryptoInfo.mode;
        codecCryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(cryptoInfo.encryptedBlocks, cryptoInfo.clearBlocks));
        CodecHandler codecHandler = this.handler;
        String tag = ArrayUtils2.TAG;
        codecHandler.obtainMessage(2, holder).sendToTarget();
    }

    @Override // unnamed.PlaybackCallback
    public final void onStop() {
        RuntimeException runtimeException = (RuntimeException) this.pendingError.getAndSet(null);
        if (runtimeException != null) {
            throw runtimeException;
        }
    }

    @Override // unnamed.PlaybackCallback
    public final void onRestoreState(Bundle bundle) {
        onStop();
        CodecHandler codecHandler = this.handler;
        String tag = ArrayUtils2.TAG;
        codecHandler.obtainMessage(4, bundle).sendToTarget();
    }

    @Override // unnamed.PlaybackCallback
    public final void onSizeChanged(int subSampleCount, int cryptoMode, int flags, long presentationTimeUs) {
        onStop();
        // Only the four scalar fields are set here, and no crypto data is copied.
        CryptoInfoHolder holder = obtainBufferInfo();
        holder.subSampleCount = subSampleCount;
        holder.cryptoMode = cryptoMode;
        holder.presentationTimeUs = presentationTimeUs;
        holder.flags = flags;
        CodecHandler codecHandler = this.handler;
        String tag = ArrayUtils2.TAG;
        codecHandler.obtainMessage(1, holder).sendToTarget();
    }
}
