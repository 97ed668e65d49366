package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;

public abstract class FileDownloader {
   public static final CoroutineScope scope;
   public static final Lazy httpClientLazy;
   public static final Lazy apiServiceLazy;
   public static final LinkedHashMap pendingCallbacks;
   public static final LinkedHashMap clientCache;

   static {
      CoroutineDispatcher ioScheduler = Dispatchers.getIO();
      CoroutineName contextName = new CoroutineName(StringDecoder.decode("", ""));
      scope = CoroutineScopeKt.CoroutineScope(ioScheduler.plus(contextName));
      httpClientLazy = LazyKt.lazy(new ObjectProvider(29));
      apiServiceLazy = LazyKt.lazy(new ProviderLambda(0));
      pendingCallbacks = new LinkedHashMap<>();
      clientCache = new LinkedHashMap<>();
   }

   public static final void observe(String key, String target, DownloadCallback callback) {
      PendingDownload pending = new PendingDownload(callback);
      pendingCallbacks.put(key, pending);
      Call<ResponseBody> call = ((DownloadService) FileDownloader.getClient().create(DownloadService.class)).download(key);
      callback.notifyStarted(null);
      call.enqueue(new ListenerHolder(callback, key, target, 19, false));
   }

   public static final void download(String url, String target, DownloadListener listener) {
      Call<ResponseBody> call = ((DownloadService) FileDownloader.getClient().create(DownloadService.class)).download(url);
      listener.onDownloadStarted(target);
      call.enqueue(new StoreFileWriter(target, listener));
   }

   public static Retrofit getClient() {
      String baseUrl = ColorPalette.baseUrl;
      if (!StringsKt.endsWith(baseUrl, StringDecoder.decode("", ""), false)) {
         baseUrl = ProtoUtil.concat("", "", HashUtil.newBuilder(baseUrl));
      }
      Retrofit retrofit = (Retrofit) clientCache.get(baseUrl);
      if (retrofit == null) {
         Retrofit.Builder networkClient = new Retrofit.Builder();
         networkClient.baseUrl(baseUrl);
         OkHttpClient httpClient = (OkHttpClient) httpClientLazy.getValue();
         Objects.requireNonNull(httpClient, "client == null");
         networkClient.client(httpClient);
         retrofit = networkClient.build();
         clientCache.put(baseUrl, retrofit);
      }
      return retrofit;
   }
}
