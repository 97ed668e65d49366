/*
 * Static HMAC key setup built once at class load. It holds two KeyFormat converters for
 * HmacParams, one to raw key data and one to key specs, then the HMAC key type info with its type
 * URL, the default curve and hash, and key version 2. HmacSupport.register runs before the type
 * info is built.
 */
package unnamed;

public abstract class KeyTemplateRegistry {
    public static final KeyFormat rawKeyFormat;
    public static final KeyFormat tinkKeyFormat;
    public static final KeyTypeInfo hmacKeyTemplate;
    public static final CurveKind defaultCurve;
    public static final DigestKind defaultHash;
    public static final int keyVersion;

    static {
        rawKeyFormat = new KeyFormat(HmacParams.class, HmacKeyData.class, RawKeyConverters.TO_RAW);
        tinkKeyFormat = new KeyFormat(HmacParams.class, HmacKeySpec.class, SpecConverters.TO_SPEC);
        HmacSupport.register();
        hmacKeyTemplate = new KeyTypeInfo(3, HmacKeySpec.class, "type.googleapis.com/google.crypto.tink.HmacKey");
        defaultCurve = CurveKind.DEFAULT;
        defaultHash = DigestKind.DEFAULT;
        keyVersion = 2;
    }
}
