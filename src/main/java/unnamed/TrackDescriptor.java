package unnamed;

import java.util.UUID;

public abstract class TrackDescriptor extends TrackBase {

    public final TrackInfo descriptor;

    public TrackDescriptor(String title, TrackBase parent, TrackInfo descriptor, TrackConfig activeConfig) {
        super(title, parent, activeConfig);
        RemoteConfig.checkArgument(descriptor.complete);
        this.descriptor = descriptor;
    }

    @Override
    public final TrackInfo trackInfo() {
        return TrackInfo.withKey(descriptor, trackKey());
    }

    public TrackDescriptor(
            String title, UUID pid, String bundleId, TrackInfo descriptor, TrackConfig activeConfig) {
        super(title, pid, bundleId, activeConfig);
        RemoteConfig.checkArgument(descriptor.complete);
        this.descriptor = descriptor;
    }
}
