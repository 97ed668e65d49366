package unnamed;

/**
 * A view state that ObjectProvider kind 4 and ObjectFactory make with no arguments; no caller reads a member of it,
 * so it holds nothing.
 */
public final class ViewState {
}
