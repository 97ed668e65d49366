/*
 * Message type built on GeneratedMessageBase. Its shared default instance is registered when the
 * class loads. dynamicMethod answers the base class's requests by ordinal, returning a flag,
 * schema info, new instances, a factory, the default instance, or a shared parser created lazily.
 */
package unnamed;

public final class ConfigMessage3 extends GeneratedMessageBase {
    private static volatile MessageParser PARSER;
    private static final ConfigMessage3 DEFAULT_INSTANCE = new ConfigMessage3();
    private int zza;
    private int zzd;
    private boolean zzf;
    private boolean zzh;
    private int zzi;
    private int zzj;
    private ConfigDetails zzk;
    private ConfigExtras zzm;
    private String zzb = "";
    private String zzc = "";
    /**
     * zze starts at 1, unlike the other int fields, which start at 0.
     */
    private int zze = 1;
    private String zzg = "";
    private String zzl = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage3.class, DEFAULT_INSTANCE);
    }


    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase messageLite0) {
        MessageParser parser0;
        switch(ProtoUtil.ordinal(method)) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // Schema info pairs the default instance with the field-name entries and the enum
                // verifiers that the base class uses to read and write fields.
                return new RawMessageInfo(ConfigMessage3.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ProtoStrings.FIRST_ENUM_VERIFIER, "", ProtoStrings.SECOND_ENUM_VERIFIER, "", "", "", "", "", ProtoStrings.THIRD_ENUM_VERIFIER, "", "", ""});
            }
            case 3: {
                return new ConfigMessage3();
            }
            case 4: {
                return new MessageFactory(ConfigMessage3.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigMessage3.DEFAULT_INSTANCE;
            }
            case 6: {
                parser0 = ConfigMessage3.PARSER;
                if(parser0 != null) {
                    return parser0;
                }
                // The second read under the class lock means two threads racing past the first
                // check still create only one parser; PARSER is volatile, so the stored parser is
                // visible to every thread.
                synchronized(ConfigMessage3.class) {
                    parser0 = ConfigMessage3.PARSER;
                    if(parser0 == null) {
                        parser0 = new GeneratedFactory(ConfigMessage3.DEFAULT_INSTANCE);
                        ConfigMessage3.PARSER = parser0;
                    }
                    return parser0;
                }
            }
        }
        // Ordinal 1 and any ordinal not listed end here; throw null raises a NullPointerException.
        throw null;
    }
}
