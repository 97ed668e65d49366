/*
 * On each collect, runs the session's payload items through a Collector and pushes the result to a
 * Sink, ignoring the RewardItem.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListCollector implements ItemCollector {
    public final Collector collector;
    public final ResponseCollectorHost source;
    public final Session session;
    public final Sink sink;

    public ListCollector(Session session, Sink sink, Collector collector) {
        this.session = session;
        this.sink = sink;
        this.collector = collector;
        // The payload is read and cast once, so a payload swapped in later is not seen.
        source = (ResponseCollectorHost) session.requestHolder.payload;
    }

    @Override
    public final void collect(RewardItem arg) {
        List items = this.source.items;
        ArrayList res = this.collector.collect(this.session, null, items);
        this.sink.push(res, null);
    }
}
