/*
 * A protobuf-lite style message holding a byte payload, an optional st7 config and an int kind.
 * The static block registers DEFAULT_INSTANCE with u08, and parseFrom, newBuilder and parser
 * delegate to the u08 helpers through that instance. v answers the runtime's requests by method
 * ordinal, returning the schema, new instances, a builder, the default instance or the shared
 * parser.
 */
package unnamed;

public final class PayloadEnvelope extends u08 {
    private static volatile x18 PARSER;
    private static final PayloadEnvelope DEFAULT_INSTANCE = new PayloadEnvelope();
    /**
     * Presence bits; setConfig sets bit 1 when a config is assigned.
     */
    private int zza;
    private int zzb;
    private st7 zzd;
    /**
     * Starts as f08.w rather than null, and setPayload rejects null, so the field is not left null
     * by these setters.
     */
    private f08 zzc = f08.w;

    static {
        u08.t(PayloadEnvelope.class, DEFAULT_INSTANCE);
    }

    public static PayloadEnvelope parseFrom(f08 data, l08 extensionRegistryLite) {
        return (PayloadEnvelope) u08.m(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static pt7 newBuilder() {
        return (pt7) DEFAULT_INSTANCE.q();
    }

    public static x18 parser() {
        return DEFAULT_INSTANCE.o();
    }

    public final f08 getPayload() {
        return this.zzc;
    }

    public final st7 getConfig() {
        st7 config = this.zzd;
        // A config that was never set reads as st7.D(), so callers get an object instead of null.
        return config == null ? st7.D() : config;
    }

    public final void setPayload(f08 value) {
        // getClass() throws NullPointerException on a null value before the field is touched.
        value.getClass();
        this.zzc = value;
    }

    public final void setConfig(st7 value) {
        this.zzd = value;
        this.zza |= 1;
    }

    @Override
    public final Object v(int method, u08 arg1) {
        // Ordinal 0 returns the byte 1, 2 the field layout, 3 a new empty message, 4 a new
        // builder, 5 the default instance and 6 the parser. Any other ordinal, including 1,
        // throws.
        int index = ProtoUtil.ordinal(method);
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            x18 parser = PARSER;
                            if (parser == null) {
                                x18 created;
                                // Double-checked locking on the volatile PARSER, so concurrent
                                // first calls create at most one t08 and every caller gets that
                                // instance.
                                synchronized (PayloadEnvelope.class) {
                                    created = PARSER;
                                    if (created == null) {
                                        created = new t08(DEFAULT_INSTANCE);
                                        PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new pt7(DEFAULT_INSTANCE);
                }
                return new PayloadEnvelope();
            }
            Object[] fieldInfo = {"", "", "", ""};
            PayloadEnvelope defaultInstance = DEFAULT_INSTANCE;
            return new b28(defaultInstance, "", fieldInfo);
        }
        return (byte) 1;
    }

    public final int getKind() {
        return this.zzb;
    }
}
