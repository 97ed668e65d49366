// BaseFragment.onCreateView's inlined copy of androidx ViewModelProvider / Fragment internals (mHost, mDefaultFactory, requireHost, FragmentManager logging): the real Fragment keeps them private; replaced by new ViewModelProvider(owner).get(cls).
public abstract class BaseFragment<T extends ViewBinding, M extends BaseViewModel> extends AppFragment implements ChangeObserver {
    public HostActivity activity;
        FragmentHostActivity host = requireHost();
        this.activity = (HostActivity) host;
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
                            ModelStore viewModelStore = requireActivity().getViewModelStore();
                            viewModelStore.getClass();
                            ViewModelFactory defaultViewModelProviderFactory = requireActivity().getDefaultViewModelProviderFactory();
                            defaultViewModelProviderFactory.getClass();
                            EmptyExtras creationExtras = EmptyExtras.EMPTY;
                            ModelProvider viewModelProvider2 = new ModelProvider(viewModelStore, defaultViewModelProviderFactory, creationExtras);
                            Node2 of = ReflectUtil.of(cls);
                            String canonicalName = of.canonicalName();
                            if (canonicalName != null) {
                                String concat = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
                                baseViewModel = (BaseViewModel) viewModelProvider2.get(of, concat);
                            } else {
                                TypedDispatcher.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                                return null;
                            }
                            ModelStore viewModelStore2 = getViewModelStore();
                            DefaultViewModelFactory factory;
                            if (this.host != null) {
                                if (this.viewModelFactory == null) {
                                    Context applicationContext = requireContext().getApplicationContext();
                                    Application application;
                                    while (true) {
                                        if (!(applicationContext instanceof ContextWrapper)) {
                                            application = null;
                                            break;
                                        }
                                        if (applicationContext instanceof Application) {
                                            application = (Application) applicationContext;
                                            break;
                                        }
                                        applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
                                    }
                                    if (application == null && FragmentLogging.isLoggable(3)) {
                                        Log.d("FragmentManager", "Could not find Application instance from Context " + requireContext().getApplicationContext() + ", you will need CreationExtras to use AndroidViewModel with the default ViewModelProvider.Factory");
                                    }
                                    this.viewModelFactory = new DefaultViewModelFactory(application, this, this.arguments);
                                }
                                factory = this.viewModelFactory;
                            } else {
                                TypedDispatcher.throwIllegalState("Can't access ViewModels from detached fragment");
                                factory = null;
                            }
                            factory.getClass();
                            EmptyExtras creationExtras2 = EmptyExtras.EMPTY;
                            ModelProvider viewModelProvider3 = new ModelProvider(viewModelStore2, factory, creationExtras2);
                            Node2 of2 = ReflectUtil.of(cls);
                            String canonicalName2 = of2.canonicalName();
                            if (canonicalName2 != null) {
                                String concat2 = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName2);
                                baseViewModel = (BaseViewModel) viewModelProvider3.get(of2, concat2);
                            } else {
                                TypedDispatcher.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                                return null;
                            }
        this.called = true;
        this.called = true;
    public final HostActivity getHostActivity() {
        HostActivity hostActivity = this.activity;
// onCreateView collected the view model's event flow through the merged lambda ScrollyTaskLambda case 1 (a Kotlin
// SuspendLambda state machine, which Kotlin source can't subclass) — replaced by observing BaseViewModel.events
// (LiveData) with this fragment as the Observer:
            BuildersKt.launch(LifecycleUtils.scopeOf(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollyTaskLambda(this, null, 1));
