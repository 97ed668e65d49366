/*
 * Provider that assembles a k56 from stored providers. The constructor only stores them. Each call
 * to d() asks each provider for its value at call time, reads the static gy5.a, and passes
 * everything in a fixed order to the k56 constructor. Argument order matters, because k56 takes
 * several parameters of the same shape.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory3 implements p58 {
   /**
    * Several fields are stored under wider types than the constructor received. d() casts back to
    * v26, x96 and v58 to call their own accessors, so the constructor argument types must stay as
    * declared.
    */
   public final u58 contextProvider;
   public final u58 executorProvider;
   public final u58 scheduledExecutorProvider;
   public final s76 clockProvider;
   public final s76 settingsProvider;
   public final u58 handlerProvider;
   public final o58 viewProvider;
   public final p58 viewReference;
   public final p58 viewHolder;
   public final u58 storageProvider;
   public final u58 networkProvider;
   public final u58 configProvider;
   public final u58 featureProvider;
   public final o58 analyticsProvider;
   public final o58 loggerProvider;
   public final u58 extrasProvider;

   public ServiceFactory3(v26 contextProvider, o58 executorProvider, o58 scheduledExecutorProvider, s76 clockProvider, s76 settingsProvider, o58 handlerProvider, o58 viewProvider, p58 viewReference, p58 viewHolder, o58 storageProvider, o58 networkProvider, o58 configProvider, x96 featureProvider, o58 analyticsProvider, o58 loggerProvider, v58 extrasProvider) {
      this.contextProvider = contextProvider;
      this.executorProvider = executorProvider;
      this.scheduledExecutorProvider = scheduledExecutorProvider;
      this.clockProvider = clockProvider;
      this.settingsProvider = settingsProvider;
      this.handlerProvider = handlerProvider;
      this.viewProvider = viewProvider;
      this.viewReference = viewReference;
      this.viewHolder = viewHolder;
      this.storageProvider = storageProvider;
      this.networkProvider = networkProvider;
      this.configProvider = configProvider;
      this.featureProvider = featureProvider;
      this.analyticsProvider = analyticsProvider;
      this.loggerProvider = loggerProvider;
      this.extrasProvider = extrasProvider;
   }

   @Override
   public final Object d() {
      // The context comes from v26.a() instead of d(), unlike most of the other providers.
      Context ctx = ((v26)this.contextProvider).a();
      fy5 adSize = gy5.a;
      StringDecoder.requireNonNull(adSize);
      Executor executor = (Executor)this.executorProvider.d();
      ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)this.scheduledExecutorProvider.d();
      // The clock and settings use the s76 accessors b() and a() instead of d().
      vx6 clock = this.clockProvider.b();
      px6 config = this.settingsProvider.a();
      i17 handler = (i17)this.handlerProvider.d();
      hy6 view = (hy6)this.viewProvider.d();
      View viewElement = (View)this.viewReference.d();
      s06 viewHolderElement = (s06)this.viewHolder.d();
      tc5 storage = (tc5)this.storageProvider.d();
      hk5 network = (hk5)this.networkProvider.d();
      g07 configuration = (g07)this.configProvider.d();
      // feature is read from field e of the x96's a field, not from a provider call. It therefore
      // reflects that object's state at the moment d() runs.
      gx5 feature = ((x96)this.featureProvider).a.e;
      gb6 analytics = (gb6)this.analyticsProvider.d();
      m96 logger = (m96)this.loggerProvider.d();
      // The extras provider supplies a Set, which is passed last to k56.
      Set logLevel = ((v58)this.extrasProvider).d();
      return new k56(ctx, adSize, executor, scheduledExecutorService, clock, config, handler, view, viewElement, viewHolderElement, storage, network, feature, analytics, logger, logLevel);
   }
}
