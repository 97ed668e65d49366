package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class SessionBuilder {
    public static final RangeSpec DEFAULT_RANGE = new RangeSpec(1);
    public Pair pendingPair;
    public int pendingState;
    public Object attachment;
    public final Context context;
    public Object state;
    public final Object owner;
    public final SparseArray entries;
    public final boolean enabled;
    public final Object clock;
    public final long timeOffset;
    public final Object eventListener;
    public final Object eventCallback;
    public final CopyOnWriteArraySet listeners;
    public long lastBuffered;
    public int lastCompletedBuffer;
    public int completedBufCount;

    public SessionBuilder(SessionConfig config) {
        context = config.context;
        state = new StateLock(0);
        SessionOwner sessionOwner = (SessionOwner) config.owner;
        owner = sessionOwner;
        entries = new SparseArray<>();
        ConstantList emptyList = ListConstants.DEFAULT;
        ConstantMap emptyMap = ConstantMap.DEFAULT;
        this.enabled = config.enabled;
        clock = (TimeSource) config.clock;
        long delay = config.delay;
        // The unset marker is kept as is instead of being negated.
        timeOffset = delay != -9223372036854775807L ? -delay : -9223372036854775807L;
        eventListener = (EventSink) config.listener;
        eventCallback = new EventRouter((EventSource) config.source, (EventSink) eventListener, (TimeSource) clock);
        this.listeners = new CopyOnWriteArraySet<>();
        StatsBuilder statsBuilder = new StatsBuilder();
        new Stats(statsBuilder);
        lastBuffered = -9223372036854775807L;
        lastCompletedBuffer = -1;
        completedBufCount = 0;
    }

    public SessionBuilder(SessionConfig config, boolean alternate) {
        context = config.context;
        state = new StateLock(1);
        AltSessionOwner sessionOwner = (AltSessionOwner) config.owner;
        owner = sessionOwner;
        entries = new SparseArray<>();
        AltConstantList emptyList = AltListConstants.DEFAULT;
        AltConstantMap emptyMap = AltConstantMap.DEFAULT;
        this.enabled = config.enabled;
        clock = (AltTimeSource) config.clock;
        this.timeOffset = config.delay != -9223372036854775807L ? -config.delay : -9223372036854775807L;
        eventListener = (EventSink) config.listener;
        AltEventSource source = (AltEventSource) config.source;
        eventCallback = new AltEventRouter(source, (EventSink) eventListener, (AltTimeSource) clock);
        listeners = new CopyOnWriteArraySet<>();
        AltStatsBuilder statsBuilder = new AltStatsBuilder();
        new AltStats(statsBuilder);
        lastBuffered = -9223372036854775807L;
        lastCompletedBuffer = -1;
        completedBufCount = 0;
    }
}
