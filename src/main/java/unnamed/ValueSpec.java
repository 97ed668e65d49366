package unnamed;

/** Type SpecFactory extends and creates; callers read nothing from it. */
public interface ValueSpec {
}
