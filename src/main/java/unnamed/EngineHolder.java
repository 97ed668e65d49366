package unnamed;

/** Mutable holder that references an {@link Engine} instance. */
public final class EngineHolder {
    /** The held engine, or null if none is set. */
    public Engine engine;
}
