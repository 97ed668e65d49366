/*
 * Forwards rewarded-ad events to an optional delegate and load outcomes to an optional
 * LoadResultListener; either reference can be replaced at any time through its setter. Every
 * method is synchronized on the proxy, so a setter call and an event never interleave. An event is
 * dropped while its target is null. Load success completes the listener's result future. Failures
 * through onLoadFailed and onLoadFailedWithMessage are reported at most once per listener, guarded
 * by its reported flag under the listener's own lock.
 */
package unnamed;

public final class RewardedCallbackProxy extends CallbackBase implements RewardedAdCallback {
    /**
     * Receives ad lifecycle and reward events; while null, those events are dropped.
     */
    public RewardedAdEventListener delegate;
    /**
     * Receives load success and failure; while null, those are dropped too.
     */
    public LoadResultListener listener;

    /**
     * Each event method of this shape forwards its arguments unchanged to the delegate when one is
     * set.
     */
    @Override
    public final synchronized void onAdClicked() {
        if (delegate != null) {
            delegate.onAdClicked();
        }
    }

    @Override
    public final synchronized void onAppEvent(String str, String str2) {
        if (delegate != null) {
            delegate.onAppEvent(str, str2);
        }
    }

    @Override
    public final synchronized void onLoadFailed(AdErrorInfo adError) {
        LoadResultListener loadListener = listener;
        if (loadListener != null) {
            // Lock order is proxy, then listener, the same in every method here that takes both
            // locks.
            synchronized (loadListener) {
                // The reported flag is shared with onLoadFailedWithMessage, so whichever failure
                // arrives first is the only one reported and later ones are ignored.
                if (!loadListener.reported) {
                    loadListener.reported = true;
                    loadListener.reportFailure(adError);
                }
            }
        }
    }

    @Override
    public final synchronized void onLoadFailedWithCode(int i) {
        LoadResultListener loadListener = listener;
        if (loadListener != null) {
            // Passed on without the reported check or the listener lock, so it can follow an
            // earlier failure report.
            loadListener.reportErrorCode(i);
        }
    }

    /**
     * Custom events are accepted and ignored.
     */
    @Override
    public final synchronized void onCustomEvent(CustomEventInfo eventInfo, String str) {
    }

    @Override
    public final synchronized void onShowFailedWithCode(int i) {
        if (delegate != null) {
            delegate.onShowFailedWithCode(i);
        }
    }

    @Override
    public final synchronized void onRewardGranted(RewardGrant rewardGrant) {
        if (delegate != null) {
            delegate.onRewardGranted(rewardGrant);
        }
    }

    @Override
    public final synchronized void onAdMessage(String str) {
        if (delegate != null) {
            delegate.onAdMessage(str);
        }
    }

    @Override
    public final synchronized void onRewardReceived(RewardInfo rewardInfo) {
        if (delegate != null) {
            delegate.onRewardReceived(rewardInfo);
        }
    }

    @Override
    public final synchronized void onVideoCompleted() {
        if (delegate != null) {
            delegate.onVideoCompleted();
        }
    }

    @Override
    public final synchronized void onAdClosed() {
        if (delegate != null) {
            delegate.onAdClosed();
        }
    }

    @Override
    public final synchronized void onAdOpened() {
        if (delegate != null) {
            delegate.onAdOpened();
        }
    }

    @Override
    public final synchronized void onAdLeftApplication() {
        if (delegate != null) {
            delegate.onAdLeftApplication();
        }
    }

    @Override
    public final synchronized void onAdLoaded() {
        if (delegate != null) {
            delegate.onAdLoaded();
        }
        // The load future is completed after the delegate call, whether or not a delegate is set.
        LoadResultListener loadListener = listener;
        if (loadListener != null) {
            // result must be a ResultFuture; completing it neither checks nor sets reported.
            synchronized (loadListener) {
                ((ResultFuture) loadListener.result).complete(null);
            }
        }
    }

    @Override
    public final synchronized void onVideoStarted() {
        if (delegate != null) {
            delegate.onVideoStarted();
        }
    }

    @Override
    public final synchronized void onVideoPlayed() {
        if (delegate != null) {
            delegate.onVideoPlayed();
        }
    }

    @Override
    public final synchronized void onShowFailed(AdErrorInfo adError) {
        if (delegate != null) {
            delegate.onShowFailed(adError);
        }
    }

    @Override
    public final synchronized void onLoadFailedWithMessage(int i, String str) {
        LoadResultListener loadListener = listener;
        if (loadListener != null) {
            synchronized (loadListener) {
                // The same once-only rule as onLoadFailed applies: the first failure of either
                // kind wins.
                if (!loadListener.reported) {
                    loadListener.reported = true;
                    // Falls back to the standard message for the code when none is given
                    String message = str == null ? AdErrorMessages.describe(i, ((MediationSession) loadListener.session).config) : str;
                    loadListener.reportFailure(new AdErrorInfo(i, message, "undefined", null, null));
                }
            }
        }
    }

    @Override
    public final synchronized void onVideoPaused() {
        if (delegate != null) {
            delegate.onVideoPaused();
        }
    }

    @Override
    public final synchronized void onVideoEnded() {
        if (delegate != null) {
            delegate.onVideoEnded();
        }
    }

    @Override
    public final synchronized void setLoadListener(LoadResultListener loadListener) {
        // A new listener object brings its own reported flag, so failures can be reported again
        // for it.
        this.listener = loadListener;
    }

    @Override
    public final synchronized void onAdImpression() {
        if (delegate != null) {
            delegate.onAdImpression();
        }
    }

    /**
     * Takes the narrower RewardedAdEventForwarder type and stores it as the general listener type.
     */
    public final synchronized void setDelegate(RewardedAdEventForwarder forwarder) {
        this.delegate = forwarder;
    }

    @Override
    public final synchronized void onUserEarnedReward() {
        if (delegate != null) {
            delegate.onUserEarnedReward();
        }
    }
}
