package unnamed;

/** Listener type ProcessorListener extends; it adds no members. */
public interface Listener3 {
}
