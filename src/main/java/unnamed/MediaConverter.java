package unnamed;

/** Converter paired with a class in ClassTypePair; callers read nothing from it. */
public interface MediaConverter {
}
