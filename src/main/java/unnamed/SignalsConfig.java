/*
 * Generated message holding a status number, an optional settings message and six byte-string
 * signal fields. Signal fields start as the shared empty value, and getSettings substitutes the
 * settings default when none was set. dynamicMethod answers runtime requests by ordinal, returning
 * the schema info, new instances, builders, the default instance or the parser. The static block
 * registers the default instance for lookup by class.
 */
package unnamed;

public final class SignalsConfig extends GeneratedMessageBase {
    /**
     * Created lazily in dynamicMethod; volatile, so a parser published under the lock is fully
     * visible to threads that read it without locking.
     */
    private static volatile MessageParser PARSER;
    private static final SignalsConfig DEFAULT_INSTANCE = new SignalsConfig();
    /**
     * Presence bits; bit 0 (mask 1) is set by setSettings.
     */
    private int bitField0;
    private int status;
    private SettingsMessage settings;
    private CodedInput sdkSignals;
    private CodedInput appSignals;
    private CodedInput adSignals;
    private CodedInput mediationSignals;
    private CodedInput consentSignals;
    private CodedInput networkSignals;

    public SignalsConfig() {
        CodedInputBuilder codedInputBuilder = CodedInput.EMPTY;
        this.sdkSignals = codedInputBuilder;
        this.appSignals = codedInputBuilder;
        this.adSignals = codedInputBuilder;
        this.mediationSignals = codedInputBuilder;
        this.consentSignals = codedInputBuilder;
        this.networkSignals = codedInputBuilder;
    }

    public final int getStatus() {
        return this.status;
    }

    public final SettingsMessage getSettings() {
        SettingsMessage settings = this.settings;
        // A null field means settings were never set, so the default instance is returned instead.
        return settings != null ? settings : SettingsMessage.getDefaultInstance();
    }

    public final CodedInput getSdkSignals() {
        return this.sdkSignals;
    }

    public final CodedInput getAppSignals() {
        return this.appSignals;
    }

    public final CodedInput getAdSignals() {
        return this.adSignals;
    }

    public final CodedInput getMediationSignals() {
        return this.mediationSignals;
    }

    public final CodedInput getConsentSignals() {
        return this.consentSignals;
    }

    public final CodedInput getNetworkSignals() {
        return this.networkSignals;
    }

    public final void clearStatus() {
        this.status = 0;
    }

    public final void setSettings(SettingsMessage settingsMessage) {
        this.settings = settingsMessage;
        // Marks settings as present; no method in this class clears the bit.
        this.bitField0 |= 1;
    }

    public final void setSdkSignals(CodedInputBuilder codedInputBuilder) {
        // getClass rejects null with NullPointerException before the field changes; the other
        // signal setters follow the same pattern.
        codedInputBuilder.getClass();
        this.sdkSignals = codedInputBuilder;
    }

    public final void setAppSignals(CodedInputBuilder codedInputBuilder) {
        codedInputBuilder.getClass();
        this.appSignals = codedInputBuilder;
    }

    public final void setAdSignals(CodedInputBuilder codedInputBuilder) {
        codedInputBuilder.getClass();
        this.adSignals = codedInputBuilder;
    }

    public final void setMediationSignals(CodedInputBuilder codedInputBuilder) {
        codedInputBuilder.getClass();
        this.mediationSignals = codedInputBuilder;
    }

    public final void setConsentSignals(CodedInputBuilder codedInputBuilder) {
        codedInputBuilder.getClass();
        this.consentSignals = codedInputBuilder;
    }

    public final void setNetworkSignals(CodedInputBuilder codedInputBuilder) {
        codedInputBuilder.getClass();
        this.networkSignals = codedInputBuilder;
    }

    /**
     * Builders start from the default instance, so unset fields keep the empty defaults.
     */
    public static ProxyRequest newBuilder() {
        return (ProxyRequest) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase message) {
        // Ordinal 1 and any ordinal above 6 reach the default branch and throw
        // NullPointerException.
        switch (ProtoUtil.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] arr2 = new Object[]{"", "", "", "", "", "", "", "", ""};
                return new RawMessageInfo(SignalsConfig.DEFAULT_INSTANCE, "", arr2);
            }
            case 3: {
                return new SignalsConfig();
            }
            case 4: {
                return new ProxyRequest(SignalsConfig.DEFAULT_INSTANCE);
            }
            case 5: {
                return SignalsConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the fast path returns the cached parser, and the re-read
                // inside the lock lets only the first thread create a GeneratedFactory.
                MessageParser messageParser = SignalsConfig.PARSER;
                if (messageParser == null) {
                    MessageParser created;
                    synchronized (SignalsConfig.class) {
                        created = SignalsConfig.PARSER;
                        if (created == null) {
                            created = new GeneratedFactory(SignalsConfig.DEFAULT_INSTANCE);
                            SignalsConfig.PARSER = created;
                        }
                    }
                    return created;
                }
                return messageParser;
            }
            default: {
                throw null;
            }
        }
    }

    /**
     * Parsing is delegated to the base class with the default instance as prototype.
     */
    public static SignalsConfig parseFrom(CodedInput codedInput, ExtensionRegistry2 registry) {
        return (SignalsConfig) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, codedInput, registry);
    }

    public static MessageParser getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order.
        GeneratedMessageBase.registerDefaultInstance(SignalsConfig.class, DEFAULT_INSTANCE);
    }
}
