/*
 * Timeline wrapper that hides two uids behind fixed values. A window whose uid equals windowId
 * reports SINGLE_WINDOW_UID, and a period whose uid equals placeholderId reports the shared
 * PLACEHOLDER_UID, with getIndexOfPeriod translating back.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;
import java.util.Objects;

public final class PlaceholderTimeline extends ForwardingTimeline {
    /**
     * One object for every instance, so lookups compare it by reference.
     */
    public static final Object PLACEHOLDER_UID = new Object();
    public final Object placeholderId;
    public final Object windowId;

    public PlaceholderTimeline(Timeline timeline, Object windowId, Object placeholderId) {
        super(timeline);
        this.windowId = windowId;
        this.placeholderId = placeholderId;
    }

    @Override
    public final Timeline.Window getWindow(int i, Timeline.Window window, long position) {
        this.timeline.getWindow(i, window, position);
        if (Objects.equals(window.uid, this.windowId)) {
            window.uid = Timeline.Window.SINGLE_WINDOW_UID;
            return window;
        }
        return window;
    }

    @Override
    public final Timeline.Period getPeriod(int i, Timeline.Period period, boolean includeIds) {
        this.timeline.getPeriod(i, period, includeIds);
        // The period uid is only rewritten when ids were requested.
        if (Objects.equals(period.uid, this.placeholderId) && includeIds) {
            period.uid = PLACEHOLDER_UID;
            return period;
        }
        return period;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Reference comparison; if placeholderId is null, the placeholder uid is passed on
        // unchanged.
        if (PLACEHOLDER_UID == uid) {
            Object replacement = this.placeholderId;
            if (replacement != null) {
                uid = replacement;
            }
        }
        return this.timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        Object uidOfPeriod = this.timeline.getUidOfPeriod(i);
        // Objects.equals also matches when both are null, so a null placeholderId maps null uids
        // to PLACEHOLDER_UID.
        if (Objects.equals(uidOfPeriod, this.placeholderId)) {
            return PLACEHOLDER_UID;
        }
        return uidOfPeriod;
    }
}
