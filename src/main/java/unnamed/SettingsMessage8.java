/*
 * Protobuf-lite message holding a string-keyed map of SettingEntry values. Reads go through
 * lookupOrDefault, and writes must go through mutableMap, which copies the shared map before the
 * first change. handleMethod answers the runtime's numbered requests for schema info, new
 * instances, builders, the default instance and the parser. The static initializer creates and
 * registers the default instance.
 */
package unnamed;

public final class SettingsMessage8 extends ProtoMessageBase
{

    private static volatile MessageParser PARSER;
    private static final SettingsMessage8 DEFAULT_INSTANCE;
    /**
     * Starts as the shared EMPTY map, so it must not be modified except through mutableMap.
     */
    private ProtoMapField map = ProtoMapField.EMPTY;

    public static SettingsMessage8 getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public final SettingEntry lookupOrDefault(String s, SettingEntry defaultEntry)
    {
        // A null key throws NullPointerException before the lookup.
        s.getClass();
        SettingEntry entry = (SettingEntry)map.get(s);
        if (entry != null)
        {
            return entry;
        }
        return defaultEntry;
    }

    public final ProtoMapField mutableMap()
    {
        ProtoMapField current = map;
        // Copy-on-write: only the first call copies, and later calls return the same mutable map.
        if (!current.isMutable)
        {
            map = current.mutableCopy();
        }
        return map;
    }

    @Override
    public final Object handleMethod(int method)
    {
        // Codes are shifted by one, so method 1 maps to case 0; method 2 has no case and goes to
        // default.
        switch (method - 1)
        {
        case 0:
            return (byte)1;

        case 2:
            Object objects[] = { "", SettingsMapDefaults.ENTRY };
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);

        case 3:
            return new SettingsMessage8();

        case 4:
            return new SettingsMessageBuilder(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            MessageParser parser = PARSER;
            // Double-checked locking on the volatile PARSER means that only one ProtoParser is
            // created, even when several threads make their first call at once.
            if (parser == null)
            {
                synchronized (SettingsMessage8.class)
                {
                    parser = PARSER;
                    if (parser == null)
                    {
                        parser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;

        default:
            // Any unhandled code ends in a NullPointerException.
            throw null;
        }
    }

    static 
    {
        // Creating the instance in the static initializer means it exists before any handleMethod
        // call can return it.
        SettingsMessage8 instance = new SettingsMessage8();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(SettingsMessage8.class, instance);
    }
}
