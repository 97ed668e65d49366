/*
 * Settles one IntegrityTask once a fixed number of tasks have each reported success, failure or
 * cancellation. Every callback bumps its counter and calls checkCompletion while holding lock, so
 * the counts and the final settle never interleave across threads. A failure outranks a
 * cancellation, and when every task succeeds the result is set to null.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class AllTasksCombiner implements ResponseD, ResponseA, ResponseC {
    public final int totalCount;
    public final IntegrityTask resultSource;
    public int failureCount = 0;
    public int successCount = 0;
    public Exception lastException;
    public int cancelCount = 0;
    public boolean hasCancelled;
    public final Object lock;

    public AllTasksCombiner(int totalCount, IntegrityTask resultSource) {
        super();
        this.lock = new Object();
        this.totalCount = totalCount;
        this.resultSource = resultSource;
    }

    /**
     * Acts only when the three counts add up exactly to totalCount; e.g. with totalCount 3, two
     * successes and one failure sum to 3 and produce "1 out of 3 underlying tasks failed",
     * wrapping the last exception.
     */
    public final void checkCompletion() {
        if(this.successCount + this.failureCount + this.cancelCount != this.totalCount) {
            return;
        }

        if(this.lastException != null) {
            int failed = this.failureCount;
            int total = this.totalCount;
            // Capacity is the digit counts of both numbers plus 8 for " out of " and 24 for "
            // underlying tasks failed".
            StringBuilder message = new StringBuilder(String.valueOf(total).length() + (String.valueOf(failed).length() + 8) + 24);
            message.append(failed);
            message.append(" out of ");
            message.append(total);
            message.append(" underlying tasks failed");
            IntegrityTask source = this.resultSource;
            Exception error = new ExecutionException(message.toString(), this.lastException);
            source.setException(error);
        }
        else if(this.hasCancelled) {
            this.resultSource.setCanceled();
        }
        else {
            this.resultSource.setResult(null);
        }
    }

    @Override
    public final void onCanceled() {
        Object monitor = this.lock;
        synchronized(monitor) {
            ++this.cancelCount;
            this.hasCancelled = true;
            this.checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        Object monitor = this.lock;
        synchronized(monitor) {
            ++this.failureCount;
            this.lastException = exception;
            this.checkCompletion();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        Object monitor = this.lock;
        synchronized(monitor) {
            ++this.successCount;
            this.checkCompletion();
        }
    }
}
