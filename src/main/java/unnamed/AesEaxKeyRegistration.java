package unnamed;

/**
 * Static registrations for the AES-EAX key type.
 */
public abstract class AesEaxKeyRegistration {

  public static final KeyPrimitiveConstructor keyTypeRegistration;

  public static final KeyManagerEntry aesEaxKeyType;

  public static final KeyCreationSupport aesEaxKeyManager;

  static {
    Class<AesEaxKeyValue> keyTemplateClass = AesEaxKeyValue.class;
    Class<AeadPrimitive> keyClass = AeadPrimitive.class;
    PrimitiveCreator primitivesRegistrar = PrimitiveCreator.AES_EAX;
    keyTypeRegistration =
        new KeyPrimitiveConstructor(keyTemplateClass, keyClass, primitivesRegistrar);
    RegistryBootstrap.ensureLoaded();
    aesEaxKeyType =
        new KeyManagerEntry(3, AeadPrimitive.class, "type.googleapis.com/google.crypto.tink.AesEaxKey");
    aesEaxKeyManager =
        KeyCreationSupport.DEFAULT;
  }
}
