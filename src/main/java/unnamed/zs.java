package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class zs extends EventLoopImplBase {
   public final Thread G;

   public zs(Thread thread) {
      this.G = thread;
   }

   @Override
   public final Thread getThread() {
      return this.G;
   }
}
