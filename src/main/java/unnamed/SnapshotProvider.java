/*
 * Builds a new Snapshot on each createSnapshot call from the wrapped source's current data and the
 * shared default options.
 */
package unnamed;

public final class SnapshotProvider implements Provider2 {
    public final SnapshotSourceBase source;

    @Override
    public final Snapshot createSnapshot() {
        // The cast always holds because the constructor only accepts a SnapshotSource.
        SnapshotData data = ((SnapshotSource)this.source).getData();
        SnapshotOptions options = SnapshotDefaults.DEFAULT_OPTIONS;
        StringDecoder.checkNotNull(options);
        return new Snapshot(data, options);
    }

    public SnapshotProvider(SnapshotSource dataSource) {
        this.source = dataSource;
    }
}
