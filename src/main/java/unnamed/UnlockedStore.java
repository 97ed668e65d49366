package unnamed;

import android.content.Context;
import android.os.UserManager;

import java.util.Set;
import java.util.concurrent.Executor;

public final class UnlockedStore implements StoreController, StoreStatus {
   public final DataStore store;
   public final Executor executor;
   public final Set keys;
   public final Context context;
   public final StoreCallback callback;

   public UnlockedStore(Context context, String name, Set keys, StoreCallback callback, Executor executor) {
      DataStore dataStore = new DataStore(new StoreSupplier(context, name, 0));
      this.store = dataStore;
      this.keys = keys;
      this.executor = executor;
      this.callback = callback;
      this.context = context;
   }

   public final PendingResult fetchWhenUnlocked() {
      UserManager userManager = (UserManager)this.context.getSystemService(UserManager.class);
      if (userManager.isUserUnlocked()) {
         return TaskHelpers.callAsync(new StoreTask(this, 0), this.executor);
      }

      return TaskHelpers.completed("");
   }

   public final void prefetchWhenUnlocked() {
      if (this.keys.size() <= 0) {
         TaskHelpers.completed((Object)null);
      } else {
         UserManager userManager = (UserManager)this.context.getSystemService(UserManager.class);
         if (userManager.isUserUnlocked()) {
            TaskHelpers.callAsync(new StoreTask(this, 1), this.executor);
            return;
         }

         TaskHelpers.completed((Object)null);
      }
   }
}
