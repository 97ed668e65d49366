/*
 * A TimelineContext with no state and exactly one instance, since the constructor is private;
 * toString returns a fixed name.
 */
package unnamed;

/** The composition-level effect list as an effect target. */
public final class CompositionEffectSink implements TimelineContext {
    public static final CompositionEffectSink INSTANCE = new CompositionEffectSink();

    private CompositionEffectSink() {
    }

    @Override
    public String toString() {
        return "CompositionEffectSink";
    }
}
