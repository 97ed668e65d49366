/*
 * Builds one of seven dependency objects on each provide call, chosen by the kind fixed at
 * construction. Each case combines a value freshly obtained from source with the value stored in
 * holder, casting both to the types that case needs. The two-argument constructor always yields
 * kind 0.
 */
package unnamed;

import android.content.Context;

public final class ServiceProviderFactory implements DependencyFactory {
  public final int kind;
  public final DependencyProvider source;
  public final ValueHolder holder;

  public ServiceProviderFactory(ValueHolder holder, DependencyProvider source) {
    this.kind = 0;
    this.holder = holder;
    this.source = source;
  }

  public ServiceProviderFactory(DependencyProvider source, ValueHolder holder, int id) {
    // Kinds outside 0 to 5 fall through to the last case.
    this.kind = id;
    this.source = source;
    this.holder = holder;
  }

  @Override
  public final Object provide() {
    switch (kind) {
      case 0:
        ConfigSource configSource = (ConfigSource)holder.value;
        ConfigReader configReader = (ConfigReader)source.provide();
        return new MultiTypeHolder(configSource, configReader, 21, false);
      case 1:
        ComponentInput componentInput = (ComponentInput)source.provide();
        ComponentConfig componentConfig = (ComponentConfig)holder.value;
        return new ComponentResult(componentInput, componentConfig);
      case 2:
        Context taskContext = (Context)source.provide();
        ContextConfig taskConfig = (ContextConfig)holder.value;
        // Case 2 also needs the shared background executor, which is checked for null before it is
        // passed on.
        BackgroundExecutor executor = ExecutorHolder.background;
        StringDecoder.requireNonNull(executor);
        return new ContextTask(taskContext, taskConfig, executor, 0);
      case 3:
        Context configContext = (Context)source.provide();
        ContextConfig contextConfig = (ContextConfig)holder.value;
        // Cases 3, 5 and 6 all build ContextBoundTask and differ only in its first argument, 0, 1
        // or 2, and in the config type taken from holder.
        return new ContextBoundTask(0, configContext, contextConfig);
      case 4:
        Context optionsContext = (Context)source.provide();
        ContextOptions contextOptions = (ContextOptions)holder.value;
        return new ContextOptionsTask(optionsContext, contextOptions);
      case 5:
        Context settingsContext = (Context)source.provide();
        ContextSettings contextSettings = (ContextSettings)holder.value;
        return new ContextBoundTask(1, settingsContext, contextSettings);
      case 6:
      default:
        Context extrasContext = (Context)source.provide();
        ContextExtras contextExtras = (ContextExtras)holder.value;
        return new ContextBoundTask(2, extrasContext, contextExtras);
    }
  }
}
