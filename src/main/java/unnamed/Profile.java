package unnamed;

/** Profile a ProfileProvider supplies; callers read nothing from it. */
public interface Profile {
}
