package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class FileDownloader {
   public static final ImageSaver scope;
   public static final Lazy httpClientLazy;
   public static final Lazy apiServiceLazy;
   public static final LinkedHashMap pendingCallbacks;
   public static final LinkedHashMap clientCache;

   static {
      CoroutineDispatcher ioScheduler = Dispatchers.getIO();
      NamedContext contextName = new NamedContext(StringDecoder.decode("", ""));
      scope = EventBus.createScope(CommonUtils.plusContext(ioScheduler, contextName));
      httpClientLazy = LazyKt.lazy(new ProviderLambda(29));
      apiServiceLazy = LazyKt.lazy(new ObjectFactory(0));
      pendingCallbacks = new LinkedHashMap<>();
      clientCache = new LinkedHashMap<>();
   }

   public static final void observe(String key, String target, DownloadCallback callback) {
      PendingDownload pending = new PendingDownload(callback);
      pendingCallbacks.put(key, pending);
      ProcessOnceKt<DownloadBody> call = ((DownloadService) FileDownloader.getClient().create(DownloadService.class)).download(key);
      callback.notifyStarted(null);
      call.enqueue(new ListenerHolder(callback, key, target, 19, false));
   }

   public static final void fetchOnce(String key, String target, ResultListener listener) {
      ((DownloadService) FileDownloader.getClient().create(DownloadService.class)).download(key).enqueue(new FetchCallback(target, 5, listener));
   }

   public static InvocationCache getClient() {
      String baseUrl = ColorPalette.baseUrl;
      if (!StringsKt.endsWith(baseUrl, StringDecoder.decode("", ""), false)) {
         baseUrl = ProtoUtil.concat("", "", HashUtil.format(baseUrl));
      }
      InvocationCache retrofit = (InvocationCache) clientCache.get(baseUrl);
      if (retrofit == null) {
         NetworkClient networkClient = new NetworkClient(8);
         networkClient.baseUrl(baseUrl);
         HttpClient httpClient = (HttpClient) httpClientLazy.getValue();
         Objects.requireNonNull(httpClient, "client == null");
         networkClient.client = httpClient;
         retrofit = networkClient.build();
         clientCache.put(baseUrl, retrofit);
      }
      return retrofit;
   }
}
