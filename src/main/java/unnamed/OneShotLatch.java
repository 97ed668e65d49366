/*
 * A gate that threads wait on until it is opened once; nothing here closes it again. open sets the
 * flag and wakes all waiters. block waits with no limit, and blockMillis waits at most a timeout
 * measured on the elapsed-realtime clock. Every method locks the instance, so the flag is read and
 * written under the same monitor that wait and notifyAll use.
 */
package unnamed;

import android.os.SystemClock;

public final class OneShotLatch {
    public boolean opened;

    public final boolean open() {
        synchronized (this) {
            // A repeat open returns false and wakes no one, so only the first caller sees true.
            if (opened) {
                return false;
            }
            opened = true;
            notifyAll();
            return true;
        }
    }

    public final synchronized void block() {
        boolean interrupted = false;
        
        // Wait until opened; an interrupt is remembered and restored afterwards
        while (!opened) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * A timeout of zero or less does not wait at all and just reports the current state.
     */
    public final synchronized boolean blockMillis(long timeoutMillis) {
        if (timeoutMillis > 0) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long elapsed = elapsedRealtime + timeoutMillis;

            // Check for overflow: elapsed < elapsedRealtime means wrap-around occurred
            if (elapsed < elapsedRealtime) {
                block(); // Wait without a timeout
            } else {
                boolean interrupted = false;

                while (!opened && elapsedRealtime < elapsed) {
                    long remaining = elapsed - elapsedRealtime;
                    try {
                        wait(remaining);
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                    // The clock is read again after each wake, because wait can return early on a
                    // notify, an interrupt or a spurious wakeup. With a 100 ms timeout and a wake
                    // at 40 ms, the next wait is for 60 ms.
                    elapsedRealtime = SystemClock.elapsedRealtime();
                }

                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }

        return opened;
    }
}
