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

// Left out of SlideItemClickListener (R8-merged): roles nothing creates whose classes exist
// nowhere - the insets listener of dev.hardstone's PolicyActivity (a library activity, not the app's PolicyActivity:
// handleInsets is in neither), the event consumer (EventDispatcher, DispatchEvent), a single-choice list (SingleSelectAdapter, kind 7), a choice dialog (ChoiceDialog, the
// item-click default), the template store page's favourite button (TemplateFragment, the child-click default) and
// the home page's activity result, which opens that page (the result default; HomeFragment keeps HomeResultCallback).

// insets (dev.hardstone PolicyActivity.handleInsets) and the event consumer (EventDispatcher/DispatchEvent)
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return PolicyActivity.handleInsets((PolicyActivity) this.target, view, insets);
    }

    @Override
    public void accept(Object obj) {
        EventDispatcher dispatcher = (EventDispatcher) this.target;
        dispatcher.dispatch((DispatchEvent) obj);
    }


// onItemClick case 7 (SingleSelectAdapter) and default (ChoiceDialog)
            case 7: {
                SingleSelectAdapter selectAdapter = (SingleSelectAdapter) o;
                selectAdapter.refreshPosition(selectAdapter.selectedIndex);
                selectAdapter.selectedIndex = position;
                selectAdapter.refreshPosition(position);
                return;
            }
            default: {
                BaseDialog dialog = (ChoiceDialog) o;
                AdManager.put(BillingManager.currentKey(), Integer.valueOf(position));
                ChoiceDialog.onChoice(position);
                dialog.dismissDialog(false, false);
                return;
            }

// onItemChildClick default (TemplateFragment)
            default: {
                TemplateFragment templateFragment = (TemplateFragment) o;
                if (view.getId() == R.id.btn_favorite) {
                    ItemAdapter templateAdapter = templateFragment.getTemplateAdapter();
                    DelayedRunnable3 delayedRunnable3 = templateFragment.hideToastTask;
                    FavoriteItem item2 = (FavoriteItem) templateAdapter.items.get(i);
                    if (!item2.elements.isEmpty()) {
                        item2.favorite ^= true;
                        templateFragment.getTemplateAdapter().refreshItem(i, StringDecoder.decode("", ""));
                        LottieAnimationView animationView2 = (LottieAnimationView) view.findViewById(R.id.lottie_favorite);
                        if (item2.favorite) {
                            String label = HashUtil.newBuilder(item2.templateId).append(StringDecoder.decode("", "")).toString();
                            AnalyticsTracker.logEvent(AnalyticsEvent.ShopTemplateClick, label, null);
                            AnalyticsTracker.logEvent(favoriteEvent, item2.templateId, null);
                            if (animationView2.getVisibility() != 0) {
                                animationView2.setVisibility(0);
                            }
                            animationView2.g();
                            ((ActivityTemplateBinding) templateFragment.getBinding()).tvToastFavorite.setText(templateFragment.getStringRes(2131886122));
                            ((ActivityTemplateBinding) templateFragment.getBinding()).tvToastFavorite
                                    .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_template_has_favorite, 0, 0, 0);
                            ((ActivityTemplateBinding) templateFragment.getBinding()).tvToastFavorite
                                    .setCompoundDrawablePadding(templateFragment.requireResources().getDimensionPixelSize(R.dimen.cm_dp_8));
                            ((ActivityTemplateBinding) templateFragment.getBinding()).tvToastFavorite.removeCallbacks(delayedRunnable3);
                            View textView3 = ((ActivityTemplateBinding) templateFragment.getBinding()).tvToastFavorite;
                            if (textView3.getVisibility() != 0) {
                                textView3.setVisibility(0);
                            }
                            ((ActivityTemplateBinding) templateFragment.getBinding()).tvToastFavorite.postDelayed(delayedRunnable3, 3000L);
                        } else {
                            if (animationView2.getVisibility() != 8) {
                                animationView2.setVisibility(8);
                            }
                            animationView2.a();
                            ((ActivityTemplateBinding) templateFragment.getBinding()).tvToastFavorite.setText(templateFragment.getStringRes(2131886236));
                            ((ActivityTemplateBinding) templateFragment.getBinding()).tvToastFavorite
                                    .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                            ((ActivityTemplateBinding) templateFragment.getBinding()).tvToastFavorite.setCompoundDrawablePadding(0);
                            ((ActivityTemplateBinding) templateFragment.getBinding()).tvToastFavorite.removeCallbacks(delayedRunnable3);
                            View textView4 = ((ActivityTemplateBinding) templateFragment.getBinding()).tvToastFavorite;
                            if (textView4.getVisibility() != 0) {
                                textView4.setVisibility(0);
                            }
                            ((ActivityTemplateBinding) templateFragment.getBinding()).tvToastFavorite.postDelayed(delayedRunnable3, 3000L);
                        }
                        ViewModelScopeHandle scope = ViewModelScopes.viewModelScope((ViewModelBase) templateFragment.getViewModel());
                        BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new FavoriteUpdateJob(item2, null, 1));
                    }
                }
                return;
            }

// onActivityResult default: the home page's result (HomeFragment) opens TemplateFragment, the template store page
// (ActivityTemplateBinding), which exists nowhere; the built HomeFragment answers its results with HomeResultCallback.
            default: {
                HomeFragment fragment = (HomeFragment) o;
                if (((ActivityResult) obj).getResultCode() == -1) {
                    CachedSettings data = (CachedSettings) CollectionsKt.firstOrNull(fragment.getSettingsAdapter().items);
                    if (data != null) {
                        Map properties = data.properties;
                        if (properties != null && !properties.isEmpty()) {
                            ScreenNavigator.addFragment(ScreenNavigator.INSTANCE, fragment.requireHostActivity(), TemplateFragment.class, null, 0, false, false, 60);
                            return;
                        }
                    }
                    AppLog.info(fragment.logTag, StringDecoder.decode("", ""));
                }
                return;
            }

