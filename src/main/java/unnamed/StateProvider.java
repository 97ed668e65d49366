package unnamed;

public interface StateProvider {
    ProviderState getState();
}
