package unnamed;

import android.app.Application;

public final class AppViewModelProvider implements InstanceProvider {
    public final int providerKind;
    public final AppModule appHolder;
    public final ProviderHolder factoryProvider;

    public AppViewModelProvider(AppModule appHolder, ProviderHolder factoryProvider, int i) {
        this.providerKind = i;
        this.appHolder = appHolder;
        this.factoryProvider = factoryProvider;
    }

    public ViewModelAdapter createAdapter() {
        Application application = (Application) this.appHolder.application;
        DataSource dataSource = (DataSource) this.factoryProvider.get();
        return new ViewModelAdapter(application, 12, dataSource);
    }

    @Override
    public final Object get() {
        switch (this.providerKind) {
            case 0:
                Application application = (Application) this.appHolder.application;
                ConfigSource configSource = (ConfigSource) this.factoryProvider.get();
                return new Repository(application, configSource);
            default:
                return createAdapter();
        }
    }
}
