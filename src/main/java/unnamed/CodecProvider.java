/*
 * Returns the lazily created codec held by FlutterAppApi, casting it to ChannelCodec on each call.
 */
package unnamed;

/** Gives the codec of the FlutterAppApi channels. */
public final class CodecProvider {
    public static ChannelCodec get() {
        return (ChannelCodec) FlutterAppApi.codec.getValue();
    }
}
