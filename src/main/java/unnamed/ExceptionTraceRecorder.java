package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;
import kotlin.collections.CollectionsKt;

public abstract class ExceptionTraceRecorder {
    public static final WeakHashMap exceptionTraces = new WeakHashMap();
    // Exceptions already seen, flagged by whether one of their causes had been seen before.
    public static final WeakHashMap exceptionCauseFlags = new WeakHashMap();

    /**
     * Records the current trace chain for an exception, or reuses the record of a cause that was
     * already recorded.
     *
     * @param exception An exception to be recorded traces.
     */
    public static void recordException(Throwable exception) {
        WeakHashMap isCausedBy = exceptionCauseFlags;
        Throwable causedBy;
        synchronized (isCausedBy) {
            // Search for a cause that was already seen.
            for (causedBy = exception; causedBy != null && !isCausedBy.containsKey(causedBy); causedBy = causedBy.getCause()) {}
            isCausedBy.put(exception, causedBy != null);
        }
        if (causedBy == null) {
            WeakHashMap traces = exceptionTraces;
            TraceResult inherited;
            lookup: {
                synchronized (traces) {
                    Throwable tracedCause;
                    for (tracedCause = exception; tracedCause != null && !traces.containsKey(tracedCause); tracedCause = tracedCause.getCause()) {}
                    if (tracedCause == null) {
                        inherited = null;
                        break lookup;
                    }
                    traces.put(exception, (TraceRecord) traces.get(tracedCause));
                }
                inherited = new TraceResult(15);
            }
            if (inherited == null) {
                TraceSpan span = TraceManager.getInstance().currentSpan;
                if (span != null) {
                    ArrayList chain = new ArrayList();
                    for (; span != null; span = ((ChannelHolder) span).parent) { // walk up to the root
                        chain.add(span);
                    }
                    UUID rootTraceId = ((ChannelHolder) chain.get(0)).rootTraceId;
                    if (rootTraceId != null) {
                        ((TraceSpan) chain.get(0)).getClass();
                        ListBuilder extras = ImmutableLists.builderWithSize(chain.size());
                        ListBuilder spansNames =
                                ImmutableLists.builderWithSize(chain.size());
                        for (TraceSpan traceSpan : (List<TraceSpan>) CollectionsKt.reversed(chain)) {
                            spansNames.add(((ChannelHolder) traceSpan).name);
                            extras.add(traceSpan.getReader());
                        }
                        WeakHashMap weakHashMap = exceptionTraces;
                        synchronized (weakHashMap) {
                            FrozenList names = spansNames.build();
                            if (names == null) {
                                throw new NullPointerException("Null spansNames");
                            }
                            FrozenList extraList = extras.build();
                            if (extraList == null) {
                                throw new NullPointerException("Null extras");
                            }
                            weakHashMap.put(
                                    exception,
                                    new TraceRecord(
                                            names,
                                            extraList,
                                            rootTraceId));
                        }
                        return;
                    }
                    TypedDispatcher.throwNullPointer("Null rootTraceId");
                }
            }
        }
    }
}
