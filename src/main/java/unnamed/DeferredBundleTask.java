package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class DeferredBundleTask implements Callable {
   public final int mode;
   public final Request2 request;
   public final Bundle bundle;
   public final Owner owner;

   public DeferredBundleTask(Owner owner, Request2 request, Bundle bundle, int mode) {
      this.mode = mode;
      this.request = request;
      this.bundle = bundle;
      this.owner = owner;
   }

   @Override
   public final Object call() {
      int mode = this.mode;
      Bundle bundle = this.bundle;
      Request2 request = this.request;
      Owner owner = this.owner;
      switch(mode) {
      case 0:
         owner.logger.prepare();
         return owner.logger.handle(bundle, request);
      default:
         owner.logger.prepare();
         return owner.logger.handle(bundle, request);
      }
   }
}
