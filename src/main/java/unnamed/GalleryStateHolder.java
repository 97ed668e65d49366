/*
 * Wraps one coroutine Mutex, created unlocked. tryLock never waits, so a caller that loses the
 * race gets false at once. unlock must only follow a successful tryLock, since unlocking a mutex
 * that is not locked throws.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The gallery view's own state object (GalleryMultiSelectGroupView.stateHolder): the lock a cell's "reduce selected"
 * tap runs under (GroupSelectJob; the first commit's runPageSelect locks it the same way), so a tap while another one
 * runs is dropped.
 */
public final class GalleryStateHolder {
    public final Mutex mutex = MutexKt.Mutex(false);

    public boolean isBusy() {
        return mutex.isLocked();
    }

    public boolean tryLock() {
        return mutex.tryLock(null);
    }

    public void unlock() {
        mutex.unlock(null);
    }
}
