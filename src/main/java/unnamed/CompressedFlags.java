package unnamed;

import java.io.IOException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class CompressedFlags {
    public static final CompressedFlags EMPTY = new CompressedFlags(FlagsBlob.EMPTY, ArrayHolder.defaultInstance());
    public final FlagsBlob flags;
    public final ArrayHolder defaults;

    public CompressedFlags(FlagsBlob flagsBlob, ArrayHolder arrayHolder) {
        flagsBlob.getClass();
        this.flags = flagsBlob;
        this.defaults = arrayHolder;
    }

    public static CompressedFlags parse(BlobReader reader, boolean streamed) throws IOException {
        FlagsBlob flagsBlob;
        int version = reader.readInt();
        if (version <= 1) {
            reader.readInt();
            int length = reader.readLength();
            int defaultsLimit = reader.pushLimit(length);
            RegistryHolder registryHolder = RegistryHolder.instance;
            int mode = ProtoConfig.mode;
            ArrayHolder arrayHolder = ArrayHolder.parseFrom(reader, RegistryHolder.registry);
            reader.popLimit(defaultsLimit);
            InflaterHolder inflaterHolder = new InflaterHolder();
            Inflater inflater = (Inflater) inflaterHolder.inflater;
            try {
                if (streamed) {
                    int flagsLength = reader.readLength();
                    int flagsLimit = reader.pushLimit(flagsLength);
                    int remaining = reader.bytesUntilLimit();
                    int bufferSize = remaining < 0 ? 4096 : Math.min(remaining, 4096);
                    try {
                        InflaterInputStream inflaterInputStream = new InflaterInputStream(new InputStreamAdapter(inflaterHolder, reader), inflater, bufferSize);
                        flagsBlob = FlagsBlob.read(BlobReader.newInstance(inflaterInputStream, 4096));
                    } finally {
                        inflater.reset();
                    }
                    if (reader.bytesUntilLimit() != 0) {
                        throw new InvalidBlobException("Unexpected bytes remaining after FlagsBlob parsing.");
                    }
                    reader.popLimit(flagsLimit);
                } else {
                    inflater.setInput(reader.readBytes());
                    try {
                        flagsBlob = FlagsBlob.read(BlobReader.newInstance(new InputStreamAdapter(inflaterHolder, 2), 4096));
                    } finally {
                        inflater.reset();
                    }
                }
            } catch (Throwable th) {
                try {
                    inflaterHolder.close();
                } catch (Throwable closeError) {
                    th.addSuppressed(closeError);
                }
                throw th;
            }
            inflaterHolder.close();
            return new CompressedFlags(flagsBlob, arrayHolder);
        }
        int length = String.valueOf(version).length();
        Logger3.failWith(StringFormats.joinInt(version, "Unsupported version: ", ". Current version is: 1", new StringBuilder(length + 44)));
        return null;
    }
}
