package unnamed;

/** The page state ObjectProvider kind 27 makes fresh; no caller reads a member of it, so it holds nothing. */
public final class PageState {
}
