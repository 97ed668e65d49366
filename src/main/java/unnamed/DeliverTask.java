/*
 * Runnable that reports one bandwidth measurement to its owner's EventCollector. It stamps the
 * event with the most recent period in the collector's period tracker, or with a null period when
 * the tracker's queue is empty. It then dispatches event 1006 carrying the slot and the start and
 * end times given to the constructor.
 */
package unnamed;

import java.util.SortedSet;

public final class DeliverTask implements Runnable {
    public final SampleSource owner;
    public final int slot;
    public final long startTime;
    public final long endTime;

    public DeliverTask(SampleSource owner, int slot, long startTime, long endTime) {
        this.owner = owner;
        this.slot = slot;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        Object obj;
        EventCollector collector = this.owner.collector;
        EventStamp eventStamp;
        PeriodId periodId;
        PeriodTracker playbackTracker = collector.periodTracker;
        // An empty queue means no period is known yet, so the event is stamped with a null period
        // instead.
        if (!((FrozenList) playbackTracker.queue).isEmpty()) {
            FrozenList queue = (FrozenList) playbackTracker.queue;
            if (queue != null) {
                if (queue.isEmpty()) {
                    Checks.failEmptyList();
                    return;
                }
                // The last queue entry is the newest period, which becomes the stamp's period.
                obj = queue.get(queue.size() - 1);
            } else if (queue instanceof SortedSet) {
                obj = ((SortedSet) queue).last();
            } else {
                ListCursor listIterator = queue.listIterator(0);
                while (true) {
                    obj = listIterator.next();
                    if (!listIterator.hasNext()) {
                        break;
                    }
                }
            }
            periodId = (PeriodId) obj;
        } else {
            periodId = null;
        }
        // The stamp is resolved first because it is passed both to dispatch and into the
        // BandwidthEvent.
        eventStamp = collector.eventTimeFor(periodId);
        collector.dispatch(eventStamp, 1006, new BandwidthEvent(eventStamp, this.slot, this.startTime, this.endTime));
    }
}
