// Left out of Dispatcher2 (R8-merged): case 2, Firebase Sessions' DataStore corruption handler (Sessions is not a dependency; SessionHandler/SessionRecord are its internals).

            }
            case 2 -> {
                SessionHandler this$02 = (SessionHandler) this.target;
                StoreCorruptionException e = (StoreCorruptionException) it;
                e.getClass();
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", e);
                yield new SessionRecord(this$02.store.createSession(null), null, null);

// Also left out of Dispatcher2: no caller in the build creates these kinds, and the classes they need exist nowhere. The constructor Dispatcher2(ResumeTarget, Marker) with case 10 (resumes a continuation after a throwable; ResumeTarget unknown); case 5, firebase-common HeartBeatInfoStorage's stored-dates clean-up (DateKeyFormatter/PrefStore, package-private); case 11, an unknown library's table toString (ChoiceTable); case 15, the paywall retention page's purchase outcome (PaywallRetainFragment exists nowhere; its twin is case 14, SubscribeRetainFragment's); case 16 (ChangeCallbackHolder/ChangeListener, unknown); case 17 (CoroutineScopeHolder.enqueue, exists nowhere); case 21, the editor preview after its pages are rendered (MediaTaskFragment exists nowhere; its only creator SuspendLambdaDispatcher case 16 is out of the build, and it launches MediaTaskCoroutine.kt case 15, which does not build).

public final class Dispatcher2 implements Function1 {

    public Dispatcher2(ResumeTarget resumeTarget, Marker marker) {
        this.kind = 10;
        this.target = resumeTarget;
    }

            case 5 -> {
                DateKeyFormatter dateKeyFormatter = (DateKeyFormatter) this.target;
                PrefStore it3 = (PrefStore) it;
                BooleanPref booleanPref = DateKeyFormatter.keyPref;
                long validCount = 0;
                for (Map.Entry<BooleanPref, Object> entry : it3.getAll().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        BooleanPref pref = entry.getKey();
                        Set<String> dateSet = (Set) entry.getValue();
                        String todayKey = dateKeyFormatter.format(System.currentTimeMillis());
                        if (!dateSet.contains(todayKey)) {
                            it3.remove(pref);
                        } else {
                            Object[] objArr = {todayKey};

                            HashSet hashSet = new HashSet(1);

                            Object obj = objArr[0];
                            Objects.requireNonNull(obj);


                            if (!hashSet.add(obj)) {
                                Checks.reportDuplicate(obj, "duplicate element: ");
                                yield null;
                            }
                            it3.put(pref, Collections.unmodifiableSet(hashSet));
                            validCount++;
                        }
                    }
                }
                if (validCount == 0) {
                    it3.remove(booleanPref);
                } else {
                    it3.put(booleanPref, Long.valueOf(validCount));
                }
                yield null;
            }
            case 10 -> {
                ResumeTarget resumeTarget = (ResumeTarget) this.target;
                Throwable it5 = (Throwable) it;
                resumeTarget.resumeWith(null);
                yield Unit.INSTANCE;
            }
            case 11 -> {
                ChoiceTable choiceTable = (ChoiceTable) this.target;
                int i4 = (Integer) it;
                yield choiceTable.names[i4] + ": " + choiceTable.getEntry(i4).getValue();
            }
            case 15 -> {
                PaywallRetainFragment paywallRetainFragment = (PaywallRetainFragment) this.target;
                if (!((Boolean) it)) {
                    Lazy lazy2 = DensityUtils.lazy;
                    if (DensityUtils.isTablet(paywallRetainFragment.context)) {
                        ArrayList arrayList6 = AnalyticsTracker.recentEvents;
                        AnalyticsTracker.track(AnalyticsEvent.EnterPro_Success, paywallRetainFragment.screenName, null);
                        if (StringsKt.contains(paywallRetainFragment.screenName, StringDecoder.decode("", ""), true)) {
                            paywallRetainFragment.trackEvent(AnalyticsEvent.IndiaEnterPro_Success);
                        }
                        AnalyticsTracker.track(AnalyticsEvent.ProMaterialSuccess, paywallRetainFragment.pageName, null);
                        if (paywallRetainFragment.isYearlyPlan) {
                            AnalyticsTracker.track(AnalyticsEvent.Success_Subscription, StringDecoder.decode("", ""), null);
                        }
                        AnalyticsTracker.track(AnalyticsEvent.Success_YearUser, StringDecoder.decode("", ""), null);
                        yield Unit.INSTANCE;
                    }
                }

                String TAG2 = paywallRetainFragment.pageTag;
                String str12 = paywallRetainFragment.screenName;
                String str22 = paywallRetainFragment.pageName;
                StringBuilder sb2 = new StringBuilder();
                Formatter.appendField("DWUXdBJwHHIZaFhzVDpnUwNjLmVGcxggNm4YZRFQJW8mUxFjUWUacy8=", "FXgbslcW", str12, sb2);
                Formatter.logFormat("eCAhci1NDnQIcl9hAVMjY1tlCXMv", "DBTqBoYI", str22, TAG2, sb2);
                if (StringsKt.contains(paywallRetainFragment.screenName, StringDecoder.decode("", ""), true)) {
                    AppLog.log(6, TAG2, StringDecoder.decode("", ""));
                }
                AppLog.log(6, TAG2, StringDecoder.decode("", ""));
                yield Unit.INSTANCE;
            }
            case 16 -> {
                ChangeCallbackHolder changeCallbackHolder = (ChangeCallbackHolder) this.target;
                ChangeListener changeListener = (ChangeListener) it;
                changeListener.getClass();
                changeCallbackHolder.callback = changeListener;
                yield Unit.INSTANCE;
            }
            case 17 -> {
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.target;
                Deferred trigger = (Deferred) it;
                trigger.getClass();
                yield coroutineScopeHolder.enqueue(trigger);
            }
            case 21 -> {
                MediaTaskFragment mediaTaskFragment = (MediaTaskFragment) this.target;
                ArrayList arrayList10 = (ArrayList) it;
                if (!mediaTaskFragment.getHostActivity().isDestroyed() && !mediaTaskFragment.getHostActivity().isFinishing()) {
                    BuildersKt.launch(LifecycleUtils.lifecycleScope(mediaTaskFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaTaskCoroutine(mediaTaskFragment, arrayList10, null, 15));
                } else {
                    AppLog.warn(mediaTaskFragment.logTag, StringDecoder.decode("", ""));
                }
                yield Unit.INSTANCE;
            }
