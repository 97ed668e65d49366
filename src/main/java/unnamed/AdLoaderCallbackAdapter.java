package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;

import java.util.Objects;

public final class AdLoaderCallbackAdapter extends BaseAdLoader {

    public final int kind;
    public final Object target;
    public final Object owner;

    public AdLoaderCallbackAdapter(AdLoadManager adapter, Context appContext) {
        this.kind = 0;
        this.target = adapter;
        this.owner = appContext;
    }

    public AdLoaderCallbackAdapter(MediationLoadForwarder adapter, String adUnitId) {
        this.kind = 1;
        this.target = adUnitId;
        Objects.requireNonNull(adapter);
        this.owner = adapter;
    }

    @Override
    public final void onLoadFailed(LoadError adError) {
        switch (this.kind) {
            case 0:
                String message = adError.message;
                AdLoadManager adapter = (AdLoadManager) this.target;
                adapter.isLoading = false;
                adapter.resetState();

                AdStateListener listener = (AdStateListener) adapter.listener;
                if (listener != null) {
                    listener.onAdFailed(message);
                }

                new StringBuilder().append(adapter.getLogTag()).append(" onAdFailedToLoad errorCode ").append(adError.code).append(' ').append(message);
                return;

            default:
                ((MediationLoadForwarder) this.owner).reportFailure(MediationLoadForwarder.toErrorParcel(adError));
                return;
        }
    }

    @Override
    public final void onLoaded(Object ad) {
        switch (this.kind) {
            case 0:
                LoadedAd rawAd = (LoadedAd) ad;
                Context appContext = (Context) this.owner;
                AdLoadManager adapter = (AdLoadManager) this.target;

                adapter.isLoading = false;

                // Only on Android 15 (API 35) and newer.
                if (Build.VERSION.SDK_INT >= 35) {
                    LoadedAdImpl retryRewarded = (LoadedAdImpl) rawAd;

                    try {
                        RemoteAd o = retryRewarded.remote;
                        if (o != null) {
                            o.setOptionEnabled(true);
                        }

                    } catch (RemoteException e) {
                        AdLog.warn("#007 Could not call remote method.", e);
                    }
                }

                LoadedAdImpl mp5Ad = (LoadedAdImpl) rawAd;

                adapter.loadedAd = mp5Ad;
                AdStateListener listener = (AdStateListener) adapter.listener;
                if (listener != null) {
                    listener.onAdReady(appContext);
                }

                adapter.getLogTag().concat(" onAdLoaded");

                try {
                    RemoteAd rewardedAd = mp5Ad.remote;
                    if (rewardedAd != null) {
                        rewardedAd.setCallback(new CallbackWrapper(new AdEventHandler(1, adapter, appContext, mp5Ad)));
                    }
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }

                return;

            default:
                MediationLoadForwarder adapter2 = (MediationLoadForwarder) this.owner;
                String tag = (String) this.target;
                adapter2.deliverAd((LoadedAd) ad, tag);
                return;
        }
    }
}
