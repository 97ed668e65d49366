package unnamed;

public final class DestroyEngineTask implements Runnable {

    public final EngineHolder owner;
    public final int mode;

    public DestroyEngineTask(EngineHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {

            case 0:
                EngineHolder engine = this.owner;
                AdWebViewInterface adWebView = engine.adView;
                if (adWebView != null) {
                    adWebView.destroy();
                    engine.adView = null;
                }
                return;

            case 1:
                EngineHolder loadedEngine = this.owner;
                AdWebViewInterface loadedWebView = loadedEngine.adView;
                    if (loadedWebView != null) {
                        loadedWebView.destroy();
                        loadedEngine.adView = null;
                    }
                return;

            default:
                Diagnostics.log("maybeDestroy > Destroying engine.");
                EngineHolder failedEngine = this.owner;
                failedEngine.postResult("/result", ErrorCode.UNKNOWN);
                AdWebViewInterface failedWebView = failedEngine.adView;
                if (failedWebView != null) {
                    failedWebView.destroy();
                    failedEngine.adView = null;
                }
        }
    }
}
