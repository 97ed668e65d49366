package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ProviderSupplier implements Provider2 {

    public final int variant;
    public final ContextModule contextProvider;
    public final SettingsModule factory;

    public ProviderSupplier(ContextModule contextProvider, SettingsModule factory, int variant) {
        this.variant = variant;
        this.contextProvider = contextProvider;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        SettingsModule factory = this.factory;
        ContextModule contextProvider = this.contextProvider;

        switch (variant) {
            case 0: {
                Context context = contextProvider.context();
                FlagKey flagKey = Flags.defaultKey;
                ArrayList attributes = Dependencies.INSTANCE.registry.snapshot();
                AppSettings settings = factory.settings();
                return new ListComponent(context, attributes, settings);
            }
            case 1: {
                Context context = contextProvider.context();
                AppSettings settings = factory.settings();
                return new BasicComponent(context, settings);
            }
            default: {
                Context context = contextProvider.context();
                AppSettings settings = factory.settings();
                Option option = Options.current;
                StringDecoder.checkNotNull(option);
                return new OptionComponent(context, settings, option);
            }
        }
    }
}
