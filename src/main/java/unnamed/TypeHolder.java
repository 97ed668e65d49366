package unnamed;

/** Interface exposing an associated Class. */
public interface TypeHolder extends TypedMarker {
    /** Returns the associated Class. */
    Class getTargetClass();
}
