/*
 * Stands in for an ad loader when the lightweight ad SDK lacks up-to-date Google Play services. It
 * reports no response id, no adapter class and never loaded. A load failure logs the version error
 * and posts work for this listener to the main handler.
 */
package unnamed;

public final class AdLoaderFallbackListener extends AdLoaderStub {
    public final AdLoadHandle listener;

    public AdLoaderFallbackListener(AdLoadHandle listener) {
        this.listener = listener;
    }

    @Override
    public final String getResponseId() {
        return null;
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final boolean isLoaded() {
        return false;
    }

    @Override
    public final void showVersionError(AdRequestData adError, int errorCode) {
        AdLog.logError("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The posted runnable, built with mode 4 and this listener, runs later on the handler's
        // looper rather than inside the failing call.
        AdHandlers.mainHandler.post(new AdRunnable(4, this));
    }

    @Override
    public final void onAdLoadFailed(AdRequestData adError) {
        showVersionError(adError, 1);
    }
}
