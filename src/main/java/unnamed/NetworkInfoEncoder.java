/*
 * Firebase encoder that writes a NetworkConnectionInfo as two named fields, networkType and
 * mobileSubtype, through the ObjectEncoderContext. It holds no state, so the single INSTANCE can
 * be shared across threads and calls.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class NetworkInfoEncoder
    implements ObjectEncoder
{

    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor MOBILE_SUBTYPE_KEY = FieldDescriptor.of("mobileSubtype");
    public static final FieldDescriptor NETWORK_TYPE_KEY = FieldDescriptor.of("networkType");

    @Override
    public final void encode(Object value, Object output)
        throws IOException
    {
        // Both casts throw ClassCastException if this encoder is registered for, or handed, other
        // types.
        NetworkConnectionInfo info = (NetworkConnectionInfo)value;
        ObjectEncoderContext context = (ObjectEncoderContext)output;
        NetworkType networkType = info.getNetworkType();
        // The enum values are added as plain objects, so how they are written depends on the
        // encoders the context has for those enum types.
        context.add(NETWORK_TYPE_KEY, networkType);
        MobileSubtype mobileSubtype = info.getMobileSubtype();
        context.add(MOBILE_SUBTYPE_KEY, mobileSubtype);
    }

}
