package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class BlockingEventLoop extends EventLoopImplBase {
   public final Thread G;

   public BlockingEventLoop(Thread thread) {
      this.G = thread;
   }

   @Override
   public final Thread getThread() {
      return this.G;
   }
}
