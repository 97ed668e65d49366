/*
 * One shared codec object, made when the class loads; get returns that same instance on every
 * call.
 */
package unnamed;

/** Codec of the NativeAppGlobalApi channels (standard values only). */
public final class NativeAppGlobalApiCodec extends ChannelCodec {
    public static final NativeAppGlobalApiCodec INSTANCE = new NativeAppGlobalApiCodec();

    public static ChannelCodec get() {
        return INSTANCE;
    }
}
