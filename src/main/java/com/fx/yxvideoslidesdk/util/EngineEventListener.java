package com.fx.yxvideoslidesdk.util;

/// Engine event listener.
public interface EngineEventListener {
    /**
     * Called once for each engine event that is delivered.
     */
    void onEngineEvent(EngineEvents.Event event);
}
