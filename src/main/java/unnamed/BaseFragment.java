package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseFragment<T extends ViewBinding, M extends BaseViewModel> extends AppFragment implements ChangeObserver {
    public HostActivity activity;
    public ViewBinding binding;
    public BaseViewModel viewModel;
    public final Context appContext = AppContextProvider.get();

    @Override
    public void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);
        FragmentHostActivity host = requireHost();
        host.getClass();
        this.activity = (HostActivity) host;
        AppLog.print(3, StringDecoder.decode("", ""), ProtoUtil.format("", "", getLogTag(), new StringBuilder()));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        try {
            BaseViewModel baseViewModel;
            layoutInflater.getClass();
            // The binding and view model classes come from the subclass's generic type arguments.
            Type genericSuperclass = getClass().getGenericSuperclass();
            if (!(genericSuperclass instanceof ParameterizedType)) {
                Class superclass = getClass().getSuperclass();
                superclass.getClass();
                genericSuperclass = superclass.getGenericSuperclass();
                while (!(genericSuperclass instanceof ParameterizedType)) {
                    superclass = superclass.getSuperclass();
                    superclass.getClass();
                    genericSuperclass = superclass.getGenericSuperclass();
                }
            }
            if (genericSuperclass instanceof ParameterizedType) {
                Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
                actualTypeArguments.getClass();
                for (Type type : actualTypeArguments) {
                    type.getClass();
                    Class typeClass = (Class) type;
                    if (ViewBinding.class.isAssignableFrom(typeClass) && !typeClass.equals(ViewBinding.class)) {
                        Method declaredMethod = typeClass.getDeclaredMethod(StringDecoder.decode("", ""), LayoutInflater.class, ViewGroup.class, Boolean.TYPE);
                        Object invoke = declaredMethod.invoke(null, layoutInflater, viewGroup, Boolean.FALSE);
                        invoke.getClass();
                        this.binding = (ViewBinding) invoke;
                    } else if (BaseViewModel.class.isAssignableFrom(typeClass)) {
                        Class cls = BaseViewModel.class;
                        Class cls2 = null;
                        if (type instanceof Class) {
                            cls2 = typeClass;
                        }
                        if (cls2 != null) {
                            cls = cls2;
                        }
                        if (this instanceof ImageGridFragment) {
                            // Image grid screens share the activity's view model.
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
                            this.viewModel = baseViewModel;
                        } else {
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
                            this.viewModel = baseViewModel;
                        }
                    }
                }
            }
            BuildersKt.launch(LifecycleUtils.scopeOf(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollyTaskLambda(this, null, 1));
            return getBinding().getRoot();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onResume() {
        this.called = true;
        AppLog.write(getLogTag(), StringDecoder.decode("", ""));
    }

    @Override
    public void onDestroy() {
        this.called = true;
        getViewModel().processDestroy();
        AppLog.write(getLogTag(), StringDecoder.decode("", ""));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        view.setClickable(true);
        AnalyticsTracker.track$default(AnalyticsEvent.Screen, getLogTag(), null);
        AppLog.write(getLogTag(), StringDecoder.decode("", "") + bundle);
        AdManager adManager = AdManager.INSTANCE;
        adManager.getClass();
        AdManager.register(SessionState.current(), LifecycleUtils.scopeOf(this), new SuspendWorker(this, null, 1));
    }

    @Override
    public void onChanged(Object o) {
        onChanged((AdapterEvent) o);
    }

    public void onChanged(AdapterEvent adapterEvent) {
        adapterEvent.getClass();
    }

    public final HostActivity getHostActivity() {
        HostActivity hostActivity = this.activity;
        if (hostActivity != null) {
            return hostActivity;
        }
        ViewUtils.fail(StringDecoder.decode("", ""));
        throw null;
    }

    public final ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        ViewUtils.fail(StringDecoder.decode("", ""));
        throw null;
    }

    public final BaseViewModel getViewModel() {
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            return baseViewModel;
        }
        ViewUtils.fail(StringDecoder.decode("", ""));
        throw null;
    }

    public abstract String getLogTag();

    public void setupViews() {
    }

    public void trackScreen() {
        ActivityNavigator.INSTANCE.open(getHostActivity(), getClass());
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
