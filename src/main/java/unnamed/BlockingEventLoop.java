/*
 * Event loop bound to a given thread; getThread reports that thread so the loop can wake it when
 * work is queued.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class BlockingEventLoop extends EventLoopImplBase {
   public final Thread thread;

   public BlockingEventLoop(Thread thread) {
      this.thread = thread;
   }

   @Override
   public final Thread getThread() {
      return this.thread;
   }
}
