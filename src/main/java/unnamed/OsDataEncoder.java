package unnamed;

import java.io.IOException;

public final class OsDataEncoder
    implements ObjectEncoder
{

    public static final OsDataEncoder INSTANCE = new OsDataEncoder();
    public static final FieldDescriptor BUILD_VERSION_KEY = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor JAILBROKEN_KEY = FieldDescriptor.of("jailbroken");
    public static final FieldDescriptor PLATFORM_KEY = FieldDescriptor.of("platform");
    public static final FieldDescriptor VERSION_KEY = FieldDescriptor.of("version");

    @Override
    public final void encode(Object value, Object output)
        throws IOException
    {
        OperatingSystem os = (OperatingSystem)value;
        EncoderContext context = (EncoderContext)output;
        int platform = ((OperatingSystemImpl)os).platform;
        context.addInt(PLATFORM_KEY, platform);
        OperatingSystemImpl osImpl = (OperatingSystemImpl)os;
        String version = osImpl.version;
        context.add(VERSION_KEY, version);
        context.add(BUILD_VERSION_KEY, osImpl.buildVersion);
        context.addBoolean(JAILBROKEN_KEY, osImpl.jailbroken);
    }

}
