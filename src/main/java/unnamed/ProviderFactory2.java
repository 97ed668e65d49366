package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProviderFactory2
        implements Provider2 {

    // fields
    public final int                 kind;
    public final ContextFactory      contextSupplier;
    public final ValueHolder         argSupplier;
    public final DependencyFactory   executorSupplier;

    @Override
    public final Object get() {
        return create();
    }

    public final Object create() {
        int                 type                = this.kind;
        ValueHolder         argumentSupplier    = this.argSupplier;
        DependencyFactory   executorSupplier    = this.executorSupplier;
        ContextFactory      contextSupplier     = this.contextSupplier;

        switch (type) {
            case 0:
                return new ExecutorBoundService(
                        (Context)                 contextSupplier.create(),
                        (PrimarySettings)         argumentSupplier.value,
                        (Executor)                executorSupplier.create(),
                        1
                );

            case 1: {
                Context             context     = (Context) contextSupplier.create();
                ServiceConfig       config      = ((ConfigProvider) executorSupplier).getConfig();
                ServiceSettings     settings    = (ServiceSettings) argumentSupplier.value;
                ServiceDependency   dependency  = ServiceDependencies.instance;
                CoreUtils.checkNotNull(dependency);
                return new ConfiguredService(context, config, settings, dependency);
            }

            case 2:
                return new ExecutorBoundService(
                        (Context)                 contextSupplier.create(),
                        (SharedSettings)          argumentSupplier.value,
                        (Executor)                executorSupplier.create(),
                        2
                );

            case 3:
                return new ConfiguredService(
                        (Context)           contextSupplier.create(),
                        (SharedSettings)    argumentSupplier.value,
                        ((ConfigProvider) executorSupplier).getConfig()
                );

            case 4:
                return new BackgroundService(
                        (Context)          contextSupplier.create(),
                        (Executor)         executorSupplier.create(),
                        (WorkerSettings)   argumentSupplier.value,
                        0
                );

            default:
                return new BackgroundService(
                        (Context)          contextSupplier.create(),
                        (Executor)         executorSupplier.create(),
                        (WorkerSettings)   argumentSupplier.value,
                        1
                );
        }
    }

    // construction
    public ProviderFactory2(ContextFactory contextSupplier,
                            ValueHolder argSupplier,
                            DependencyFactory executorSupplier,
                            int type) {
        this.kind               = type;
        this.contextSupplier    = contextSupplier;
        this.argSupplier        = argSupplier;
        this.executorSupplier   = executorSupplier;
    }

    public ProviderFactory2(ContextFactory contextSupplier,
                            DependencyFactory executorSupplier,
                            ValueHolder argSupplier,
                            int type) {
        this.kind               = type;
        this.contextSupplier    = contextSupplier;
        this.executorSupplier   = executorSupplier;
        this.argSupplier        = argSupplier;
    }
}
