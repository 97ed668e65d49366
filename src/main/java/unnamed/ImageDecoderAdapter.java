/*
 * Adapts an AnimatedWebpDecoder for two source kinds chosen by type: 0 for ByteBuffer, anything
 * else for InputStream. handles accepts a source only when DISABLE_BITMAP is false in the options
 * and the WebP parser reports type 6. decode hands the buffer, or the stream read fully into a
 * wrapped array, to the same decoder.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageDecoderAdapter implements ImageResourceDecoder {
    public final int type;
    public final AnimatedWebpDecoder decoder;

    public ImageDecoderAdapter(AnimatedWebpDecoder decoder, int type) {
        this.type = type;
        this.decoder = decoder;
    }

    @Override
    public final boolean handles(Object object, DecodeOptions options) throws IOException {
        boolean result = true;
        switch (this.type) {
            case 0: {
                ByteBuffer byteBuffer = (ByteBuffer) object;
                // 7 stands for a missing buffer, 6 is the only accepted image type
                return ((Boolean) options.get(AnimatedWebpDecoder.DISABLE_BITMAP)).booleanValue()
                        || (byteBuffer == null ? 7 : WebPParser.getBufferType(new ByteBufferReader(byteBuffer))) != 6
                        ? false : result;
            }
            default: {
                InputStream stream = (InputStream) object;
                // The stream check lends the decoder's arrayPool to the parser.
                return ((Boolean) options.get(AnimatedWebpDecoder.DISABLE_BITMAP)).booleanValue()
                        || WebPParser.getStreamType(stream, this.decoder.arrayPool) != 6 ? false : result;
            }
        }
    }

    @Override
    public final DecodedResource decode(Object object, int inSampleSize, int height, DecodeOptions options) {
        byte[] toByteArray;
        switch (this.type) {
            case 0: {
                // The buffer goes to the decoder unchanged, with inSampleSize and height forwarded
                // around it.
                return this.decoder.decode(inSampleSize, (ByteBuffer) object, height);
            }
            default: {
                // The whole stream is read into memory first; a null from readBytes makes decode
                // return null instead of calling the decoder.
                toByteArray = SampleSizeCalculator.readBytes((InputStream) object);
                if (toByteArray == null) {
                    return null;
                }
                return this.decoder.decode(inSampleSize, ByteBuffer.wrap(toByteArray), height);
            }
        }
    }
}
