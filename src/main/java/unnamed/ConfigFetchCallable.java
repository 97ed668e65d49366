package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class ConfigFetchCallable implements Callable {
   public final ResponseCache cache;
   public final FutureHolder settingsRef;
   public final FutureHolder jsonRef;
   public final PackageInfoParcel request;
   public final RequestSink sink;

   public ConfigFetchCallable(ResponseCache cache, FutureHolder settingsRef, FutureHolder jsonRef, PackageInfoParcel request, RequestSink sink) {
      this.cache = cache;
      this.settingsRef = settingsRef;
      this.jsonRef = jsonRef;
      this.request = request;
      this.sink = sink;
   }

   @Override
   public final Object call() throws InterruptedException, ExecutionException {
      ResponseCache cache = this.cache;
      FutureHolder settingsRef = this.settingsRef;
      FutureHolder jsonRef = this.jsonRef;
      PackageInfoParcel request = this.request;
      RequestSink sink = this.sink;
      String body = ((ServerResponse)settingsRef.future.get()).body;
      JSONObject json = (JSONObject)jsonRef.future.get();
      String packageName = request.packageName;
      CachedResponse entry = new CachedResponse((ServerResponse)settingsRef.future.get(), json, packageName, sink);
      synchronized(cache) {
         synchronized(cache) {
            int limit = ((Long)Flags.cacheSize.get()).intValue();
            // Drop the oldest entries until there is room for the new one.
            while(true) {
               ArrayDeque entries = cache.entries;
               if (entries.size() < limit) {
                  break;
               }
               entries.removeFirst();
            }
         }
         cache.entries.addLast(entry);
      }
      return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
   }
}
