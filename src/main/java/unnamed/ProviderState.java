package unnamed;

/** State returned by StateProvider.getState(); callers read nothing from it. */
public interface ProviderState {
}
