package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory2 implements Provider2 {
   public final int kind;
   public final CachedSource first;
   public final Source second;
   public final Source third;

   public ServiceFactory2(CachedSource first, Object second, Source third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = (Source)second;
      this.third = third;
   }

   @Override
   public final Object create() {
      int kind = this.kind;
      Source third = this.third;
      Source second = this.second;
      CachedSource first = this.first;
      switch (kind) {
         case 0:
            {
               ((ContextSource)second).getContext();
               ScheduledExecutorService service = (ScheduledExecutorService)third.get();
               RunnerConfig config = (RunnerConfig)first.get();
               return new ScheduledTask(service);
            }
         case 1:
            {
               RequestClient client = (RequestClient)first.get();
               RequestSettings settings = (RequestSettings)second.get();
               Context context = ((ContextSource)third).getContext();
               return new RequestService(client, settings, context);
            }
         case 2:
            {
               Context context = (Context)second.get();
               LazyRef lazy = CachedSource.lazyOf(first);
               Reporter reporter = (Reporter)third.get();
               SharedPreferences sharedPreferences = context.getSharedPreferences("pcvmspf2", 0);
               return new PrefsStore(context, sharedPreferences, lazy, reporter);
            }
         case 3:
            {
               File file = (File)first.get();
               FileStoreFactory factory = (FileStoreFactory)second.get();
               Reporter reporter = (Reporter)third.get();
               DefaultCodec codec = DefaultCodec.instance();
               ReportCallback callback = new ReportCallback(reporter, 0);
               factory.getClass();
               Adapter adapter = new Adapter(18, codec);
               ExecutorService executor = factory.executor;
               return new FileStore(file, executor, adapter, callback);
            }
         case 4:
            {
               File file = (File)first.get();
               FileStoreFactory factory = (FileStoreFactory)second.get();
               Reporter reporter = (Reporter)third.get();
               return factory.open(file, new byte[0], new ReportCallback(reporter, 2));
            }
         case 5:
            {
               File file = (File)first.get();
               FileStoreFactory factory = (FileStoreFactory)second.get();
               Reporter reporter = (Reporter)third.get();
               return factory.open(file, new byte[0], new ReportCallback(reporter, 4));
            }
         case 6:
            {
               File file = (File)first.get();
               FileStoreFactory factory = (FileStoreFactory)second.get();
               Reporter reporter = (Reporter)third.get();
               DefaultCodec codec = DefaultCodec.instance();
               ReportCallback callback = new ReportCallback(reporter, 5);
               factory.getClass();
               Adapter adapter = new Adapter(18, codec);
               ExecutorService executor = factory.executor;
               return new FileStore(file, executor, adapter, callback);
            }
         case 7:
            {
               File file = (File)first.get();
               FileStoreFactory factory = (FileStoreFactory)second.get();
               Reporter reporter = (Reporter)third.get();
               return factory.open(file, new byte[0], new ReportCallback(reporter, 1));
            }
         case 8:
            {
               File file = (File)first.get();
               FileStoreFactory factory = (FileStoreFactory)second.get();
               Reporter reporter = (Reporter)third.get();
               return factory.open(file, new byte[0], new ReportCallback(reporter, 3));
            }
         case 9:
            {
               PrefsStore store = (PrefsStore)first.get();
               ExecutorService service = (ExecutorService)second.get();
               Reporter reporter = (Reporter)third.get();
               return new PrefsService(store, service, reporter);
            }
         case 10:
            {
               File file = (File)first.get();
               FileStoreFactory factory = (FileStoreFactory)second.get();
               Reporter reporter = (Reporter)third.get();
               DefaultCodec codec = DefaultCodec.instance();
               ReportCallback callback = new ReportCallback(reporter, 8);
               factory.getClass();
               Adapter adapter = new Adapter(18, codec);
               ExecutorService executor = factory.executor;
               return new FileStore(file, executor, adapter, callback);
            }
         case 11:
            {
               File file = (File)first.get();
               FileStoreFactory factory = (FileStoreFactory)second.get();
               Reporter reporter = (Reporter)third.get();
               return factory.open(file, new byte[0], new ReportCallback(reporter, 6));
            }
         default:
            {
               File file = (File)first.get();
               FileStoreFactory factory = (FileStoreFactory)second.get();
               Reporter reporter = (Reporter)third.get();
               return factory.open(file, new byte[0], new ReportCallback(reporter, 7));
            }
      }
   }

   public ServiceFactory2(CachedSource first, CachedSource third, FixedSource second) {
      this.kind = 2;
      this.second = second;
      this.first = first;
      this.third = third;
   }

   public ServiceFactory2(Source second, Source third, CachedSource first) {
      this.kind = 0;
      this.second = second;
      this.third = third;
      this.first = first;
   }
}
