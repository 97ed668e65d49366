/*
 * Firebase encoder that writes a Crashlytics session OperatingSystem as four named fields:
 * platform, version, buildVersion and jailbroken. It holds no state, so the single INSTANCE can be
 * shared across threads and calls.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.OperatingSystem;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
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
        ObjectEncoderContext context = (ObjectEncoderContext)output;
        // platform is an int and jailbroken a boolean, so those two go through the context's
        // primitive add overloads, while version and buildVersion are added as strings.
        int platform = os.getPlatform();
        context.add(PLATFORM_KEY, platform);
        String version = os.getVersion();
        context.add(VERSION_KEY, version);
        context.add(BUILD_VERSION_KEY, os.getBuildVersion());
        context.add(JAILBROKEN_KEY, os.isJailbroken());
    }

}
