package unnamed;

/** The list state ObjectProvider kinds 23-25 make fresh; no caller reads a member of it, so it holds nothing. */
public final class ListState {
}
