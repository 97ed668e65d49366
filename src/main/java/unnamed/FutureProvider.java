package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureProvider extends ProgramRunner {
   ListenableFuture loadFuture();
}
