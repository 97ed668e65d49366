/*
 * Stands in for an ad manager when the services it needs are unavailable. Almost every query
 * returns null, false or 0, and most setters do nothing. The only path with an effect is loadAd.
 * It logs an error and posts a deferred task built with this object to the main thread instead of
 * loading anything. setResult is the only setter that keeps its argument, but getResult still
 * returns null.
 */
package unnamed;

import android.os.Bundle;

/** Fallback ad manager that only reports that Google Play services is missing or out of date. */
public final class LightweightAdsBridge extends AdManagerBase {
  /**
   * Holds the value last passed to setResult.
   */
  public Result adListener;

  public LightweightAdsBridge() {}

  @Override
  public final long getLastUpdatedTime() {
    return 0;
  }

  @Override
  public final boolean isInitialized() {
    return false;
  }

  @Override
  public final void clear() {}

  @Override
  public final void showAd() {}

  @Override
  public final void prepare() {}

  @Override
  public final boolean isReady() {
    // Never ready, and isLoading below is never true, so callers that poll this object see it
    // permanently idle.
    return false;
  }

  @Override
  public final void setImmersive(boolean immersive) {}

  @Override
  public final void setVisible(boolean visible) {}

  @Override
  public final void setUserId(String userId) {}

  @Override
  public final void setCallback(CallbackProxy adCallbackStub) {}

  @Override
  public final void setRequestOptions(RequestOptionsProxy requestOptions) {}

  @Override
  public final WrappedObject getAdListener() {
    return null;
  }

  @Override
  public final void setAdListener(WrappedObject adListener) {}

  @Override
  public final PaidEventListenerProxy getPaidEventListener() {
    return null;
  }

  @Override
  public final void setOnPaidEventListener(PaidEventListenerProxy listener) {}

  @Override
  public final AdMetadataProxy getAdMetadata() {
    return null;
  }

  @Override
  public final AdMetadataListenerProxy getAdMetadataListener() {
    return null;
  }

  @Override
  public final String getAdUnitId() {
    return null;
  }

  @Override
  public final void setAdMapper(AdMapperProxy adMapper) {}

  @Override
  public final Result getResult() {
    // Returns null even after setResult has stored a value.
    return null;
  }

  @Override
  public final void setResult(Result adInfo) {
    adListener = adInfo;
  }

  @Override
  public final String getSignal() {
    return null;
  }

  @Override
  public final boolean isLoading() {
    return false;
  }

  @Override
  public final void setTimeout(long timeout) {}

  @Override
  public final void setDeveloperPropertiesEx(DeveloperPropertiesProxy developerProperties) {}

  @Override
  public final boolean loadAd(AdRequestParcel ad) {
    // Logs instead of loading; the message states that the needed services are missing or out of
    // date.
    AdLogger.logError(
        "This app is using a lightweight version of the Google Mobile Ads SDK that requires the"
            + " latest Google Play services to be installed, but Google Play services is either"
            + " missing or out of date.");
    // The posted DeferredTask receives this object and runs on the main thread after loadAd has
    // returned, never inside this call.
    MainThread.handler.post(new DeferredTask(6, this));
    // Returns false on every call, whatever the request.
    return false;
  }

  @Override
  public final void loadInterstitial(AdRequestParcel request, LoadCallbackProxy listener) {}

  @Override
  public final void destroy() {}

  @Override
  public final void refresh() {}

  @Override
  public final void setFullScreenContentCallback(
      FullScreenContentCallbackProxy fullScreenContentCallback) {}

  @Override
  public final void setRewardedListener(RewardedListenerProxy rewardedListener) {}

  @Override
  public final void pause() {}

  @Override
  public final void resume() {}

  @Override
  public final void setTrackingConfig(TrackingConfigProxy trackingConfig) {}

  @Override
  public final Bundle getAdInfo() {
    // Unlike the other getters, it returns a new empty Bundle rather than null, so callers can
    // read keys from it without a null check.
    return new Bundle();
  }

  @Override
  public final void destroyAd() {}

  @Override
  public final void setAdMetadataListener(AdMetadataListenerProxy adMetadataListener) {}

  @Override
  public final String getMediationAdapterClassName() {
    return null;
  }

  @Override
  public final void cancel() {}

  @Override
  public final void release() {}

  @Override
  public final VideoControllerProxy getVideoController() {
    return null;
  }

  @Override
  public final void setCorrelator(CorrelatorProxy correlator) {}

  @Override
  public final void setAppEventListener(AppEventListenerProxy appEventListener) {}
}
