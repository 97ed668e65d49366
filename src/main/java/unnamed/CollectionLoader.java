/*
 * Function0 that, when invoked, loads a list from its ListSource and asks the RemoteConfig held by
 * its ConfigSource to resolve the request target's key against that list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class CollectionLoader extends o32 implements Function0 {
   public final ConfigSource source;
   public final ListSource loader;
   public final LoadRequest request;

   public CollectionLoader(ConfigSource source, ListSource loader, LoadRequest request) {
      super(0);
      this.source = source;
      this.loader = loader;
      this.request = request;
   }

   @Override
   public final Object invoke() {
      RemoteConfig config = this.source.config;
      // getClass() forces a null check, so a missing config fails before the list is loaded.
      config.getClass();
      List list = this.loader.load();
      return config.resolve(this.request.target.key, list);
   }
}
