package unnamed;

import android.content.Context;

public final class ServiceFactory5 implements Provider2 {
   public final InstanceProvider provider;

   public ServiceFactory5(ContextProvider provider) {
      super();
      this.provider = provider;
   }

   @Override
   public final ContextBoundService get() {
      PlatformClient client = PlatformClientHolder.instance;
      CommonUtils.checkNotNull(client);
      Context context = ((ContextProvider)this.provider).getContext();
      return new ContextBoundService(client, context, 7);
   }
}
