package unnamed;

import java.util.HashMap;

public final class ObserverRemover implements x52 {

    public final FrameDecoderCache cache;
    public final Lifecycle2 lifecycle;

    public ObserverRemover(FrameDecoderCache frameDecoderCache, Lifecycle2 lifecycle2) {
        cache = frameDecoderCache;
        lifecycle = lifecycle2;
    }

    @Override
    public final void onDestroy() {
        HashMap observerMap;
        observerMap = (HashMap) cache.map;
        observerMap.remove(lifecycle);
    }

    @Override
    public final void onStart() {
        return;
    }

    @Override
    public final void onStop() {
        return;
    }
}
