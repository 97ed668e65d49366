package unnamed;

/** Interface exposing an associated Class. */
public interface TypeHolder extends kotlin.reflect.KDeclarationContainer {
    /** Returns the associated Class. */
    Class getTargetClass();
}
