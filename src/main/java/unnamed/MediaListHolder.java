/*
 * A mutable holder for two media lists; both stay null until assigned, and it does no loading or
 * copying of its own.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The device's media lists that SuspendFlowCollector loads (MediaStoreLoader.loadItems) and keeps before emitting them:
 * defaultItems the pictures (kind 0), alternateItems the videos (kind 1).
 */
public final class MediaListHolder {
    public ArrayList<CropRegion> defaultItems;
    public ArrayList<CropRegion> alternateItems;
}
