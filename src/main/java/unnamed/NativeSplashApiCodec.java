/*
 * One codec for the splash channels, built lazily on the first getValue and then reused for every
 * call.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Codec of the NativeSplashApi channels (standard values only), made on first use. */
public final class NativeSplashApiCodec extends ChannelCodec {
    public static final Lazy codec = LazyKt.lazy(NativeSplashApiCodec::new);
}
