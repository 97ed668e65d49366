// Left out of PlayIntegrityHelper.java: the server's "114 IllegalInstall" answer handler, verbatim. It posts
// DeferredAction kind 6, a runnable whose body the first commit does not keep (DeferredAction.java holds only the
// MessageFragment role), so it can't be built. Its only caller, MultiUseHolder (AI effect requests), is not built either;
// put it back together with MultiUseHolder once DeferredAction's kind 6 exists.

    /**
     * Returns true only for code "114". In that case it logs, posts a deferred action to the main
     * thread and records an analytics event.
     */
    public static final boolean handleIllegalInstall(String errCode, final String TAG) {

        // Intrinsics.areEqual accepts null, so a null errCode yields false instead of throwing.
        if (Intrinsics.areEqual(errCode, "114")) {
            AppLog.log(6, TAG, "status = 114, IllegalInstall");
            // The action is posted, not run here, so DeferredAction kind 6 executes later on
            // mainHandler's thread, after this method has returned true.
            mainHandler.post(new DeferredAction(6));
            AnalyticsTracker.logEvent(AnalyticsEvent.AIEffectFail, "IllegalInstall", null);
            return true;
        }
        // Any other code returns false with no logging, posting or analytics.
        return false;
    }

