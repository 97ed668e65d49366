/*
 * Runs request work on an executor and returns a WeakFuture at once. submit wires a
 * FutureCompleter to the new future and queues a RequestTask that receives the completer. A
 * failure to queue the task becomes a failed future rather than a thrown exception.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class RequestDispatcher {
   public final ExecutorService executor;
   public final long timeoutMs;
   public final String name;

   public final WeakFuture submit(String url, boolean argument, byte[] encoded, String expected) {
      FutureCompleter completer = new FutureCompleter();
      completer.cancellationFuture = new ResolvableFutureImpl();
      WeakFuture future = new WeakFuture(completer);
      // The completer holds the future so the task can complete it later.
      completer.future = future;
      completer.tag = AdManager2.class;

      try {
         Runnable r = new RequestTask(this, url, completer, argument, expected, encoded);
         this.executor.execute(r);
         completer.tag = "";
         return future;
      } catch (Exception e) {
         // A shut-down executor, for example, throws RejectedExecutionException, which the caller
         // then sees through the future.
         future.delegate.setException(e);
         return future;
      }
   }

   public RequestDispatcher(ExecutorService executor, String name, long timeoutMs) {
      this.executor = executor;
      this.name = name;
      this.timeoutMs = timeoutMs;
   }
}
