package unnamed;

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
        NetworkConnectionInfo info = (NetworkConnectionInfo)value;
        EncoderContext context = (EncoderContext)output;
        NetworkType networkType = ((NetworkConnectionInfoImpl)info).networkType;
        context.add(NETWORK_TYPE_KEY, networkType);
        MobileSubtype mobileSubtype = ((NetworkConnectionInfoImpl)info).mobileSubtype;
        context.add(MOBILE_SUBTYPE_KEY, mobileSubtype);
    }

}
