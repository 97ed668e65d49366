/*
 * Builds a small service graph: it wraps itself and the store as instances, feeds the store
 * through a SourceProvider into a ServiceFactory with the graph instance, and keeps the resulting
 * ProviderHolder.
 */
package unnamed;

import android.content.Context;

public final class ServiceGraph {
   public final ServiceGraph self = this;
   public final ServiceConfig config;
   public final Context context;
   public final ServiceStore store;
   public final ProviderHolder provider;

   public ServiceGraph(ServiceConfig config, Context context, ServiceStore store) {
      this.config = config;
      this.context = context;
      this.store = store;
      InstanceFactory graphInstance = InstanceFactory.create(this);
      InstanceFactory storeInstance = InstanceFactory.create(store);
      SourceProvider storeSource = new SourceProvider(storeInstance, 0);
      ServiceFactory factory = new ServiceFactory(graphInstance, storeSource, 21);
      this.provider = ProviderHolder.create(factory);
   }
}
