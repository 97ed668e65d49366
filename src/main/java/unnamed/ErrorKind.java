package unnamed;

/** Where a WrappedError came from; callers read nothing from it. */
public interface ErrorKind {
}
