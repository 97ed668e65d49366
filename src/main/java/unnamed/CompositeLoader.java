/*
 * Combines several child loaders, each paired with a list of track types, into one loader that
 * reports the earliest position among its children. continueLoading keeps advancing the children
 * that are furthest behind until none makes progress. getNextLoadPositionUs prefers children
 * carrying track types 1, 2 or 4, and it remembers the last such position in lastPositionUs for
 * when none of them reports one.
 */
package unnamed;

import java.util.List;

public final class CompositeLoader implements SequencedLoader {
    public long lastPositionUs;
    public final IndexCollection loaders;

    /**
     * The two lists are paired by index and must be the same size, or checkArgument rejects them.
     * The ith loader is wrapped with the ith track-type list.
     */
    public CompositeLoader(List list, List list2) {
        ReadOnlyListBuilder builder = ReadOnlyList.builder();
        RemoteConfig.checkArgument(list.size() == list2.size());
        for (int i = 0; i < list.size(); i++) {
            builder.add(new ChildLoader((SequencedLoader) list.get(i), (List) list2.get(i)));
        }
        this.loaders = builder.build();
        // Starts at the sentinel that getNextLoadPositionUs treats as meaning no typed position
        // has been recorded yet.
        this.lastPositionUs = -9223372036854775807L;
    }

    @Override // unnamed.SequencedLoader
    public long getBufferedPositionUs() {
        // Children reporting Long.MIN_VALUE are left out. For example, positions 5000, MIN_VALUE
        // and 3000 give 3000. With no children, or when all of them report MIN_VALUE, the result
        // is MIN_VALUE.
        long minPositionUs = Long.MAX_VALUE;
        for (int i = 0; i < this.loaders.size; i++) {
            long bufferedPositionUs = ((ChildLoader) this.loaders.get(i)).loader.getBufferedPositionUs();
            if (bufferedPositionUs != Long.MIN_VALUE) {
                minPositionUs = Math.min(minPositionUs, bufferedPositionUs);
            }
        }
        return minPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : minPositionUs;
    }

    @Override // unnamed.SequencedLoader
    public boolean isLoading() {
        for (int i = 0; i < this.loaders.size; i++) {
            if (((ChildLoader) this.loaders.get(i)).loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.SequencedLoader
    public boolean continueLoading(LoadingInfo loadingInfo) {
        boolean madeProgress = false;
        boolean madeProgressThisIteration;
        // Each pass loads the children whose buffered position equals the overall minimum or is at
        // or behind playback. It repeats while any child made progress, because loading one child
        // can change which child is now the minimum.
        do {
            long bufferedPositionUs = getBufferedPositionUs();
            // Stops once no child reports a buffered position, returning whatever progress earlier
            // passes made.
            if (bufferedPositionUs == Long.MIN_VALUE) {
                return madeProgress;
            }
            madeProgressThisIteration = false;
            for (int i = 0; i < this.loaders.size; i++) {
                long childPositionUs = ((ChildLoader) this.loaders.get(i)).loader.getBufferedPositionUs();
                boolean isBehindPlayback = childPositionUs != Long.MIN_VALUE && childPositionUs <= loadingInfo.playbackPositionUs;
                if (childPositionUs == bufferedPositionUs || isBehindPlayback) {
                    madeProgressThisIteration |= ((ChildLoader) this.loaders.get(i)).loader.continueLoading(loadingInfo);
                }
            }
            madeProgress |= madeProgressThisIteration;
        } while (madeProgressThisIteration);
        return madeProgress;
    }

    @Override // unnamed.SequencedLoader
    public long getNextLoadPositionUs() {
        long minAllUs = Long.MAX_VALUE;
        long minTypedUs = Long.MAX_VALUE;
        for (int i = 0; i < this.loaders.size; i++) {
            ChildLoader childLoader = (ChildLoader) this.loaders.get(i);
            long nextLoadPositionUs = childLoader.loader.getNextLoadPositionUs();
            ReadOnlyList trackTypes = childLoader.trackTypes;
            if ((trackTypes.contains(1) || trackTypes.contains(2) || trackTypes.contains(4)) && nextLoadPositionUs != Long.MIN_VALUE) {
                minTypedUs = Math.min(minTypedUs, nextLoadPositionUs);
            }
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                minAllUs = Math.min(minAllUs, nextLoadPositionUs);
            }
        }
        // Example: a child with type 1 at 2000 and a child with type 3 at 1000 give 2000, which is
        // also recorded. If later only the type 3 child reports a position, say 1500, the recorded
        // 2000 is returned instead.
        if (minTypedUs != Long.MAX_VALUE) {
            this.lastPositionUs = minTypedUs;
            return minTypedUs;
        } else if (minAllUs == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        } else {
            long lastUs = this.lastPositionUs;
            return lastUs != -9223372036854775807L ? lastUs : minAllUs;
        }
    }

    @Override // unnamed.SequencedLoader
    public void reevaluateBuffer(long positionUs) {
        // Forwards the position to each child wrapper in list order.
        for (int i = 0; i < this.loaders.size; i++) {
            ((ChildLoader) this.loaders.get(i)).reevaluateBuffer(positionUs);
        }
    }
}
