/*
 * Kotlin's lazy delegate builds the codec on the first getValue and hands back that same instance
 * afterwards.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Codec of the NativeGuideLanApi channels (standard values only), made on first use. */
public final class NativeGuideLanApiCodec extends ChannelCodec {
    public static final Lazy codec = LazyKt.lazy(NativeGuideLanApiCodec::new);
}
