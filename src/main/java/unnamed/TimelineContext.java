package unnamed;

/**
 * Where an effect edit applies: one slot ({@link SlotEffectEdit}) or the whole composition
 * ({@link CompositionEffectSink}).
 */
public interface TimelineContext {
}
