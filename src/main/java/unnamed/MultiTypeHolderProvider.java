/*
 * Builds a new MultiTypeHolder on every get, taking the Config from the first element of the
 * unwrapped source pair and the Dependency from the second.
 */
package unnamed;

public final class MultiTypeHolderProvider implements Provider2 {
    public MultiTypeHolderProvider(SourceHolder sourceHolder) {
        this.source = sourceHolder;
    }

    public final SourceHolder source;

    @Override
    public final Object get() {
        Dependency dependency;
        Config config;
        ResultPair of = ResultPair.of(source.unwrap());
        config = (Config) ((ValueProvider) of.first).get();
        dependency = (Dependency) of.second;
        return new MultiTypeHolder(dependency, config, 21, false);
    }
}
