/*
 * Holds one set of shared components, built once when the class loads and exposed through the
 * static instance. The constructor reads each slot of a RegistryBuilder and casts it to its
 * declared type. The two codec configs are passed into new CodecConfig objects, so the registry
 * holds its own objects rather than the builder's. All other fields refer to the builder's objects
 * as they are. The fields are final, so the set cannot change after construction.
 */
package unnamed;

public final class ComponentRegistry {
    public final SessionStore      sessionStore;
    public final SettingsStore         settings;
    public final MediaRepository       mediaStore;
    public final CodecConfig     primaryCodec;
    public final CodecConfig   secondaryCodec;
    public final RendererConfig          renderer;
    public final PlayerFactory     playerFactory;

    public ComponentRegistry(RegistryBuilder builder) {
        this.sessionStore  = (SessionStore) builder.sessionStore;
        this.settings      = (SettingsStore) builder.settings;
        this.mediaStore    = (MediaRepository) builder.mediaStore;
        this.primaryCodec  = new CodecConfig((CodecConfig) builder.primaryCodec);
        this.secondaryCodec= new CodecConfig((CodecConfig) builder.secondaryCodec);
        this.renderer      = (RendererConfig) builder.renderer;
        this.playerFactory = (PlayerFactory) builder.playerFactory;
    }

    public static final ComponentRegistry instance;

    static {
        RegistryBuilder builder = new RegistryBuilder(4);
        instance = new ComponentRegistry(builder);
    }
}
