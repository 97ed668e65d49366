package unnamed;

import java.util.Arrays;

public final class MpegLookupTableFrame extends MetadataFrame {
    public final int bytesBetweenReference;
    public final int[] bytesDeviations;
    public final int framesBetweenReference;
    public final int millisecondsBetweenReference;
    public final int[] millisecondsDeviations;

    public MpegLookupTableFrame(int framesBetweenReference, int bytesBetweenReference, int millisecondsBetweenReference, int[] bytesDeviations, int[] millisecondsDeviations) {
        super("MLLT");
        this.framesBetweenReference = framesBetweenReference;
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        this.bytesDeviations = bytesDeviations;
        this.millisecondsDeviations = millisecondsDeviations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || MpegLookupTableFrame.class != obj.getClass()) {
                return false;
            }
            MpegLookupTableFrame mpegLookupTableFrame = (MpegLookupTableFrame) obj;
            return this.framesBetweenReference == mpegLookupTableFrame.framesBetweenReference && this.bytesBetweenReference == mpegLookupTableFrame.bytesBetweenReference && this.millisecondsBetweenReference == mpegLookupTableFrame.millisecondsBetweenReference && Arrays.equals(this.bytesDeviations, mpegLookupTableFrame.bytesDeviations) && Arrays.equals(this.millisecondsDeviations, mpegLookupTableFrame.millisecondsDeviations);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.millisecondsDeviations) + ((Arrays.hashCode(this.bytesDeviations) + ((((((527 + this.framesBetweenReference) * 31) + this.bytesBetweenReference) * 31) + this.millisecondsBetweenReference) * 31)) * 31);
    }
}
