package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.TrackOutput.CryptoData;
import java.io.EOFException;

public final class StreamTrackOutput implements TrackOutput {

    public final byte[] sampleBuffer = new byte[4096];

    @Override
    public final void format(Format remote) {
    }

    @Override
    public final void sampleData(ParsableByteArray packet, int offset, int defaultValue) {
        packet.skipBytes(offset);
    }

    @Override
    public final void sampleMetadata(long ms, int type, int display0, int display1, CryptoData mixerChannel8x16) {
    }

    @Override
    public final int sampleData(DataReader chain, int entity, boolean activeEntity, int sampleDataPart) {
        try {
            byte[] output = this.sampleBuffer;
            int requestedSize = Math.min(output.length, entity);
            int bytesRead = chain.read(output, 0, requestedSize);
            if (bytesRead == -1) {
                if (!activeEntity) {
                    throw new EOFException();
                }
                return -1;
            }
            return bytesRead;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
