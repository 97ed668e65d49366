/*
 * Holds static descriptors for ECDSA keys, all built once in the static initializer: key-manager
 * entries for signing and verifying, each pairing a key class with a message class and a template
 * singleton, and key-type entries for the private and public key, numbered 4 and 5, each with its
 * type URL.
 */
package unnamed;

public abstract class EcdsaKeyTypes {

    public static final KeyManagerEntry ecdsaSignKeyManager;
    public static final KeyManagerEntry ecdsaVerifyKeyManager;
    public static final KeyTypeEntry ecdsaPrivateKeyType;
    public static final KeyTypeEntryPublic ecdsaPublicKeyType;
    public static final EcdsaKeyFormatMode ecdsaKeyFormat;
    public static final int keyVersion;

    static {
        ecdsaSignKeyManager = new KeyManagerEntry(WrappedSession.class, EcdsaPrivateKeyMessage.class, EcdsaSignTemplate.INSTANCE);
        ecdsaVerifyKeyManager = new KeyManagerEntry(EcdsaPublicKeyProto.class, EcdsaPublicKeyMessage.class, EcdsaVerifyTemplate.INSTANCE);
        // Called only for its side effect; the returned instance is discarded before the private
        // key type is built.
        EcdsaPrivateKeyRegistrar.getDefaultInstance();
        ecdsaPrivateKeyType = new KeyTypeEntry(4, EcdsaPrivateKeyMessage.class, "type.googleapis.com/google.crypto.tink.EcdsaPrivateKey");
        EcdsaPublicKeyRegistrar.getDefaultInstance();
        ecdsaPublicKeyType = new KeyTypeEntryPublic(5, EcdsaPublicKeyMessage.class, "type.googleapis.com/google.crypto.tink.EcdsaPublicKey");
        ecdsaKeyFormat = EcdsaKeyFormatMode.DEFAULT;
        keyVersion = 2;
    }
}
