/*
 * Keeps a list of callbacks and notifies each one through a CallbackNotifier, while letting
 * callbacks be unregistered during a notification. While a dispatch runs (iterationDepth above
 * zero), unregister only marks the callback's index in a bitset and dispatch skips marked entries.
 * bitsLow covers indexes 0 to 63, and bitsHigh[k] covers the 64 indexes starting at 64*(k+1). When
 * the outermost dispatch ends, the marked entries are removed. Public entry points synchronize on
 * the list.
 */
package unnamed;

import java.util.ArrayList;

public class CallbackList implements Cloneable {
    public ArrayList<Object> callbacks;
    public long bitsLow;
    public long[] bitsHigh;
    public int iterationDepth;
    public final CallbackNotifier dispatcher;

    public CallbackList(CallbackNotifier defaultCallback) {
        this.callbacks = new ArrayList<>();
        this.bitsLow = 0;
        this.dispatcher = defaultCallback;
    }

    public final synchronized void register(Object callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null");
        }

        // A callback already in the list is added again only if its last occurrence is marked for
        // removal; otherwise a duplicate register does nothing.
        int lastIndex = this.callbacks.lastIndexOf(callback);
        if (lastIndex < 0 || this.isBitSet(lastIndex)) {
            this.callbacks.add(callback);
        }
    }

    public final synchronized void unregister(Object callback) {
        if (this.iterationDepth == 0) {
            this.callbacks.remove(callback);
        } else {
            // During iteration only the index is marked, so the positions that running dispatches
            // walk stay valid.
            int index = this.callbacks.lastIndexOf(callback);
            if (index >= 0) {
                this.setBit(index);
            }
        }
    }

    public final synchronized void dispatch(NotifyEvent event, int extra) {
        ++this.iterationDepth;
        int count = this.callbacks.size();
        int maxBitIndex = this.bitsHigh == null ? -1 : this.bitsHigh.length - 1;
        // The recursive pass covers indexes below (maxBitIndex+2)*64 with their masks, and the
        // next call notifies everything past that with no mask. For example, with bitsHigh of
        // length 1, indexes 0 to 127 are masked and 128 onward are all notified.
        this.dispatchRecursive(event, extra, maxBitIndex);
        this.dispatchRange(event, extra, (maxBitIndex + 2) * 64, count, 0L);
        --this.iterationDepth;
        // Only the outermost dispatch compacts the list. It starts with the highest block, so
        // removals never shift indexes in lower blocks that are still waiting to be processed.
        if (this.iterationDepth == 0) {
            if (this.bitsHigh != null) {
                for (int i = this.bitsHigh.length - 1; i >= 0; --i) {
                    if (this.bitsHigh[i] != 0L) {
                        this.removeBits((i + 1) * 64, this.bitsHigh[i]);
                        this.bitsHigh[i] = 0L;
                    }
                }
            }
            if (this.bitsLow != 0L) {
                this.removeBits(0, this.bitsLow);
                this.bitsLow = 0L;
            }
        }
    }

    public final void dispatchRecursive(NotifyEvent event, int extra, int maxBitIndex) {
        if (maxBitIndex < 0) {
            this.dispatchRange(event, extra, 0, Math.min(64, this.callbacks.size()), this.bitsLow);
            return;
        }
        long mask = this.bitsHigh[maxBitIndex];
        int start = (maxBitIndex + 1) * 64;
        int end = Math.min(this.callbacks.size(), start + 64);
        // Recursing before dispatching this block notifies lower indexes first, which keeps list
        // order.
        this.dispatchRecursive(event, extra, maxBitIndex - 1);
        this.dispatchRange(event, extra, start, end, mask);
    }

    public final void dispatchRange(NotifyEvent event, int extra, int start, int end, long bitMask) {
        long bit = 1L;
        for (int i = start; i < end; ++i) {
            // Bit k of the mask stands for index start+k.
            if ((bitMask & bit) == 0) {
                Object callback = this.callbacks.get(i);
                this.dispatcher.onNotifyCallback(callback, event, extra);
            }
            bit <<= 1;
        }
    }

    @Override
    public final Object clone() {
        synchronized (this) {
            CallbackList result = null;
            try {
                result = (CallbackList) super.clone();
                // The copy starts outside any dispatch, with cleared bits and a fresh list that
                // leaves out entries marked for removal.
                result.bitsLow = 0L;
                result.bitsHigh = null;
                result.iterationDepth = 0;
                result.callbacks = new ArrayList<>();
                int size = this.callbacks.size();

                for (int i = 0; i < size; ++i) {
                    if (!this.isBitSet(i)) {
                        result.callbacks.add(this.callbacks.get(i));
                    }
                }
            } catch (CloneNotSupportedException e) {
                // If cloning fails, result stays null and null is returned.
                e.printStackTrace();
            }

            return result;
        }
    }

    public final void setBit(int index) {
        if (index < 64) {
            this.bitsLow |= 1L << index;
        } else {
            // Example: index 130 falls in block 130/64-1 = 1 at bit 130%64 = 2.
            int bitIndex = index / 64 - 1;
            if (this.bitsHigh == null) {
                // The array is sized from the current list size divided by 64; with 130 callbacks
                // that is length 2, which holds block 1.
                this.bitsHigh = new long[this.callbacks.size() / 64];
            } else if (this.bitsHigh.length <= bitIndex) {
                long[] newBits = new long[this.callbacks.size() / 64];
                System.arraycopy(this.bitsHigh, 0, newBits, 0, this.bitsHigh.length);
                this.bitsHigh = newBits;
            }

            this.bitsHigh[bitIndex] |= 1L << (index % 64);
        }
    }

    public final boolean isBitSet(int index) {
        if (index < 64) {
            return (this.bitsLow & (1L << index)) != 0L;
        }
        if (this.bitsHigh == null) {
            return false;
        }
        int bitIndex = index / 64 - 1;
        // Blocks past the array's end have never been marked.
        return bitIndex >= this.bitsHigh.length
                ? false
                : (this.bitsHigh[bitIndex] & (1L << (index % 64))) != 0L;
    }

    public final void removeBits(int offset, long bits) {
        // The word is scanned from its top bit, removing index offset+63 down to offset, so each
        // removal leaves the lower indexes in that word unchanged.
        long mask = 0x8000000000000000L;
        for (int i = offset + 63; i >= offset; --i) {
            if ((bits & mask) != 0L) {
                this.callbacks.remove(i);
            }
            mask >>>= 1;
        }
    }
}
