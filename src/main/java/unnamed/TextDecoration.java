package unnamed;

/** Text decoration of a TextStyle2 (copied from a parent style when unset); callers read nothing from it. */
public final class TextDecoration {
}
