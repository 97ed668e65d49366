package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseFragment<T extends ViewBinding, M extends BaseViewModel> extends Fragment implements Observer {
    public BaseBindingActivity activity;
    public ViewBinding binding;
    public BaseViewModel viewModel;
    public final Context appContext = AppContextProvider.getContext();

    @Override
    public void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);
        FragmentActivity host = requireActivity();
        host.getClass();
        this.activity = (BaseBindingActivity) host;
        AppLog.log(3, StringDecoder.decode("", ""), ProtoUtil.format("", "", getLogTag(), new StringBuilder()));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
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
                        Method declaredMethod = inflateMethod(typeClass);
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
                            baseViewModel = (BaseViewModel) new ViewModelProvider(requireActivity()).get(cls);
                            this.viewModel = baseViewModel;
                        } else {
                            baseViewModel = (BaseViewModel) new ViewModelProvider(this).get(cls);
                            this.viewModel = baseViewModel;
                        }
                    }
                }
            }
            getViewModel().events.observe(this, this);
            return getBinding().getRoot();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The binding class's static method taking (LayoutInflater, ViewGroup, boolean); its name is hidden at the call site. */
    private static Method inflateMethod(Class<?> bindingClass) throws NoSuchMethodException {
        for (Method method : bindingClass.getDeclaredMethods()) {
            if (java.lang.reflect.Modifier.isStatic(method.getModifiers()) && java.util.Arrays.equals(method.getParameterTypes(),
                    new Class<?>[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE})) {
                return method;
            }
        }
        throw new NoSuchMethodException(bindingClass.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.log(getLogTag(), StringDecoder.decode("", ""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.viewModel != null) {
            getViewModel().processDestroy();
        }
        AppLog.log(getLogTag(), StringDecoder.decode("", ""));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        view.setClickable(true);
        AnalyticsTracker.track(AnalyticsEvent.Screen, getLogTag(), null);
        AppLog.log(getLogTag(), StringDecoder.decode("", "") + bundle);
        AdManager adManager = AdManager.INSTANCE;
        adManager.getClass();
        AdManager.register(SessionState.current(), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), new SuspendWorker(this, null, 1));
    }

    /** Called when the user has become Pro while the page is open. */
    public void refreshPro() {
    }

    @Override
    public void onChanged(Object o) {
        onChanged((AdapterEvent) o);
    }

    public void onChanged(AdapterEvent adapterEvent) {
        adapterEvent.getClass();
    }

    public final BaseBindingActivity getHostActivity() {
        BaseBindingActivity hostActivity = this.activity;
        if (hostActivity != null) {
            return hostActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        throw null;
    }

    public final ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        throw null;
    }

    public final BaseViewModel getViewModel() {
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            return baseViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        throw null;
    }

    public abstract String getLogTag();

    /** The host activity (the names callers use for getHostActivity()). */
    public final BaseBindingActivity requireBaseActivity() {
        return getHostActivity();
    }

    public final BaseBindingActivity requireHostActivity() {
        return getHostActivity();
    }

    /** Removes this page from its host. */
    public final void closeFragment() {
        ActivityNavigator.closeFragment(getHostActivity(), getClass());
    }

    public void setupViews() {
    }

    public void trackScreen() {
        ActivityNavigator.INSTANCE.open(getHostActivity(), getClass());
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /** The page is shown: added to its activity, not hidden, with its view attached. */
    public final boolean isShowing() {
        return isAdded() && !isHidden() && getView() != null;
    }
}
