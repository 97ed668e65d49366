package unnamed;

import java.util.Set;

public final class SwitchProvider2 implements Provider2 {
    public final int kind;
    public final InstanceSource source;

    public SwitchProvider2(SetCollector collector, InstanceSource provider) {
        this.kind = 26;
        source = provider;
    }

    @Override
    public final Object create() {
        int index = kind;
        InstanceSource provider = source;
        switch (index) {
            case 0: {
                SourceConfig config = (SourceConfig) provider.get();
                return new SourceWrapper(config);
            }
            case 1: {
                ValueStore store = (ValueStore) provider.get();
                StringDecoder.requireNonNull(store);
                return store;
            }
            case 2: {
                BackingStore store = (BackingStore) provider.get();
                StringDecoder.requireNonNull(store);
                return store;
            }
            case 3: {
                CallbackTarget target = (CallbackTarget) provider.get();
                return new CallbackExecutor(target, ExecutionContexts.primary);
            }
            case 4: {
                ResultCallback callback = (ResultCallback) provider.get();
                ExecutionContext context = ExecutionContexts.primary;
                StringDecoder.requireNonNull(context);
                return new CallbackExecutor(callback, context);
            }
            case 5: {
                Mapper mapper = (Mapper) provider.get();
                return new MapperWrapper(mapper);
            }
            case 6: {
                FlagCallback callback = (FlagCallback) provider.get();
                StringDecoder.requireNonNull(callback);
                return callback;
            }
            case 7: {
                FlagCallback callback = (FlagCallback) provider.get();
                CallbackExecutor executor = new CallbackExecutor(callback, ExecutionContexts.secondary);
                int defaults = FlagDefaults.defaultFlags;
                return new FlagWrapper(executor);
            }
            case 8: {
                SecondaryCallback callback = (SecondaryCallback) provider.get();
                return new CallbackExecutor(callback, ExecutionContexts.secondary);
            }
            case 9: {
                Mapper mapper = (Mapper) provider.get();
                return new ValueWrapper(mapper);
            }
            case 10: {
                PrimaryCallback callback = (PrimaryCallback) provider.get();
                ExecutionContext context = ExecutionContexts.primary;
                StringDecoder.requireNonNull(context);
                return new CallbackExecutor(callback, context);
            }
            case 11: {
                PrimaryCallback callback = (PrimaryCallback) provider.get();
                ExecutionContext context = ExecutionContexts.primary;
                StringDecoder.requireNonNull(context);
                return new CallbackExecutor(callback, context);
            }
            case 12: {
                PrimaryCallback callback = (PrimaryCallback) provider.get();
                ExecutionContext context = ExecutionContexts.primary;
                StringDecoder.requireNonNull(context);
                return new CallbackExecutor(callback, context);
            }
            case 13: {
                PrimaryCallback callback = (PrimaryCallback) provider.get();
                ExecutionContext context = ExecutionContexts.primary;
                StringDecoder.requireNonNull(context);
                return new CallbackExecutor(callback, context);
            }
            case 14: {
                PrimaryCallback callback = (PrimaryCallback) provider.get();
                ExecutionContext context = ExecutionContexts.primary;
                StringDecoder.requireNonNull(context);
                return new CallbackExecutor(callback, context);
            }
            case 15: {
                PrimaryCallback callback = (PrimaryCallback) provider.get();
                ExecutionContext context = ExecutionContexts.primary;
                StringDecoder.requireNonNull(context);
                return new CallbackExecutor(callback, context);
            }
            case 16: {
                WorkCallback callback = (WorkCallback) provider.get();
                ExecutionContext context = ExecutionContexts.primary;
                StringDecoder.requireNonNull(context);
                return new CallbackExecutor(callback, context);
            }
            case 17: {
                WorkCallback callback = (WorkCallback) provider.get();
                ExecutionContext context = ExecutionContexts.primary;
                StringDecoder.requireNonNull(context);
                return new CallbackExecutor(callback, context);
            }
            case 18: {
                WorkCallback callback = (WorkCallback) provider.get();
                ExecutionContext context = ExecutionContexts.primary;
                StringDecoder.requireNonNull(context);
                return new CallbackExecutor(callback, context);
            }
            case 19: {
                WorkCallback callback = (WorkCallback) provider.get();
                ExecutionContext context = ExecutionContexts.primary;
                StringDecoder.requireNonNull(context);
                return new CallbackExecutor(callback, context);
            }
            case 20: {
                TaskCallback callback = (TaskCallback) provider.get();
                ExecutionContext context = ExecutionContexts.primary;
                StringDecoder.requireNonNull(context);
                return new CallbackExecutor(callback, context);
            }
            case 21: {
                MappingSource mappingSource = (MappingSource) provider.get();
                ExecutionContext context = ExecutionContexts.primary;
                StringDecoder.requireNonNull(context);
                return new Mapper(mappingSource, context);
            }
            case 22: {
                QuerySource querySource = (QuerySource) provider.get();
                return new QueryWrapper(querySource);
            }
            case 23: {
                SetSource setSource = (SetSource) provider.get();
                ExecutionContext context = ExecutionContexts.primary;
                StringDecoder.requireNonNull(context);
                Set set = SetCollector.collect(setSource, context);
                StringDecoder.requireNonNull(set);
                return set;
            }
            case 24: {
                SetSource setSource = (SetSource) provider.get();
                ExecutionContext context = ExecutionContexts.primary;
                StringDecoder.requireNonNull(context);
                Set set = SetCollector.collect(setSource, context);
                StringDecoder.requireNonNull(set);
                return set;
            }
            case 25: {
                SetSource setSource = (SetSource) provider.get();
                ExecutionContext context = ExecutionContexts.primary;
                StringDecoder.requireNonNull(context);
                Set set = SetCollector.collect(setSource, context);
                StringDecoder.requireNonNull(set);
                return set;
            }
            case 26: {
                SetSource setSource = (SetSource) provider.get();
                ExecutionContext context = ExecutionContexts.primary;
                StringDecoder.requireNonNull(context);
                Set set = SetCollector.collect(setSource, context);
                StringDecoder.requireNonNull(set);
                return set;
            }
            case 27: {
                SetSource setSource = (SetSource) provider.get();
                ExecutionContext context = ExecutionContexts.primary;
                StringDecoder.requireNonNull(context);
                Set set = SetCollector.collect(setSource, context);
                StringDecoder.requireNonNull(set);
                return set;
            }
            case 28: {
                SetSource setSource = (SetSource) provider.get();
                ExecutionContext context = ExecutionContexts.primary;
                StringDecoder.requireNonNull(context);
                Set set = SetCollector.collect(setSource, context);
                StringDecoder.requireNonNull(set);
                return set;
            }
            default: {
                SetSource setSource = (SetSource) provider.get();
                ExecutionContext context = ExecutionContexts.primary;
                StringDecoder.requireNonNull(context);
                Set set = SetCollector.collect(setSource, context);
                StringDecoder.requireNonNull(set);
                return set;
            }
        }
    }

    public SwitchProvider2(InstanceSource provider, int variant) {
        this.kind = variant;
        this.source = provider;
    }
}
