package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ListenerRegistry {
   public final AtomicReference pendingResult = new AtomicReference<>();
   public final AtomicReference pendingError = new AtomicReference<>();
   public final ApiClient client;
   public final Executor executor;

   public ListenerRegistry(ApiClient client, Executor executor) {
      this.client = client;
      this.executor = executor;
   }
}
