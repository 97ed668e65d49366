// Left out of SlideItemClickListener (R8-merged): Datatransport SQLite event store, Firebase Storage registrar, Crashlytics rollouts subscriber, media3 CEA/SEI caption reader, Play services task latch; internals those libraries don't publish.

public final class SlideItemClickListener implements ItemClickHandler, ItemChildClickHandler, ActivityResultHandler, GuardedTask, ProviderHandler, PayloadConsumer, CategoryTabBinder, TaskContinuation, ComponentCreator, ValueConsumer, TaskCallback, InsetsListener {

    }

    @Override
    public Object runGuarded() {
        int kind = this.kind;
        Object o = this.target;
        switch (kind) {
            case 20:
                EventStore store = (EventStore) ((StoreHolder) o).store;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            default:
                WorkBootstrapper bootstrapper = (WorkBootstrapper) o;
                ContextQuery query = new ContextQuery(25);
                EventStore eventStore = (EventStore) bootstrapper.store;
                Object contexts = eventStore.runInTransaction(query);
                for (EventContext context : (Iterable<EventContext>) contexts) {
                    ((ScheduleSink) bootstrapper.scheduler).schedule(context, 1, false);
                }
                return null;
        }

    }

    @Override
    public Object resolve(ComponentLookup component) {
        return StorageRegistrar.a((StorageRegistrar) this.target, component);

    public void registerSubscriber(ServiceProvider provider) {
        RolloutsSubscriber subscriber = (RolloutsSubscriber) this.target;
        RolloutsRegistry registry = ((RemoteConfigComponentImpl) (RemoteConfigInterop) provider.get()).getRolloutsState().rolloutsSubscription;
        ((Set) registry.subscribers).add(subscriber);
        PendingTask task = ((FetchHandler) registry.fetchHandler).fetchActive();
        task.addListener((Executor) registry.executor, new RolloutsPublishTask(0, registry, task, subscriber));
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public void applyConfig(long timeUs, ParsableBytes payload) {
        int kind = this.kind;
        Object o = this.target;
        switch (kind) {
            case 15:
                CaptionUtil.consumeSei(timeUs, payload, (TrackSink[]) ((CaptionReader) o).outputs);
                return;
            default:
                CaptionUtil.consumeCaptionData(timeUs, payload, (TrackSink[]) ((ScheduleSink) o).outputs);
                return;
        }
    }

    @Override

    @Override
    public Object signal(PendingTask task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

import com.google.firebase.storage.StorageRegistrar;
