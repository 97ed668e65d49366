package unnamed;

public abstract class ComponentHolder implements StopListener {
   public final SignalSource signals;
   public final AdConfig config;
   public final ParamSet params;
   public final LoadListener listener;
   public final Renderer renderer;
   public final Tracker tracker;
   public final Scheduler scheduler;
   public final CallbackRegistry callbacks;
   public final Ticker ticker;
   public final Session session;
   public final EventReporter eventReporter;

   public ComponentHolder(HolderBuilder builder) {
      this.signals = (SignalSource)builder.signals;
      this.config = (AdConfig)builder.config;
      this.params = (ParamSet)builder.params;
      this.listener = (LoadListener)builder.listener;
      this.renderer = (Renderer)builder.renderer;
      this.tracker = (Tracker)builder.tracker;
      this.scheduler = (Scheduler)builder.scheduler;
      this.callbacks = (CallbackRegistry)builder.callbacks;
      this.ticker = (Ticker)builder.ticker;
      this.session = (Session)builder.session;
      this.eventReporter = (EventReporter)builder.eventReporter;
   }

   public void attach() {
      this.listener.notifyStarted();
      this.callbacks.register(this);
   }

   public final void reportTrackedEvents() {
      EntryList entries = this.config.trackedEvents;
      if (entries != null && !entries.isEmpty()) {
         EventReporter reporter = this.eventReporter;
         if (reporter != null) {
            ConfigFlag flag = Flags.eventReporting;
            if ((Boolean)Config2.instance.values.get(flag) && !entries.isEmpty()) {
               EntryIterator iterator = entries.listIterator(0);
               while (iterator.hasNext()) {
                  TrackedEvent event = (TrackedEvent)iterator.next();
                  int[] types = event.types;
                  // report each event once if it carries type 1
                  for (int type : types) {
                     if (type == 1) {
                        long id = event.id;
                        reporter.report(id, 1, System.currentTimeMillis());
                        break;
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final void onStop() {
      this.ticker.stop();
   }
}
