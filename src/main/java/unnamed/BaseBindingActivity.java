/*
 * On create, reads the concrete subclass's generic superclass to find the binding and view-model
 * classes. It inflates the binding reflectively and sets its root as content, gets the view model
 * from ViewModelProvider, and forwards non-null events to onChanged while the activity's lifecycle
 * is active. It also registers with AdManager using the lifecycle scope, and logs create and
 * destroy under getTAG.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the app's activities: inflates the view binding named by the first type argument, makes
 * the view model named by the second, shows the view model's events in {@link #onChanged} and
 * calls {@link #onSubsPro} when the user becomes Pro.
 */
public abstract class BaseBindingActivity<VB extends ViewBinding, VM extends BaseViewModel> extends AppCompatActivity {
    private VB vb;
    private VM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before vb and vm are set, so a subclass calling getVb or getVm before
        // super.onCreate gets null.
        Type[] types = typeArguments();
        vb = inflateBinding((Class<VB>) types[0], getLayoutInflater());
        setContentView(vb.getRoot());
        vm = new ViewModelProvider(this).get((Class<VM>) types[1]);
        vm.events.observe(this, event -> {
            if (event != null) {
                onChanged(event);
            }
        });
        AdManager.register(SessionState.current(), LifecycleOwnerKt.getLifecycleScope(this), new SuspendWorker(this, null, 0));
        AppLog.log(getTAG(), "onCreate");
    }

    private Type[] typeArguments() {
        Class<?> cls = getClass();
        // Walks up until a superclass is parameterized, so a subclass that names no type arguments
        // itself still resolves through its parent.
        while (!(cls.getGenericSuperclass() instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
        }
        return ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments();
    }

    /** Inflates a view binding class through its static inflate(LayoutInflater). */
    public static <T extends ViewBinding> T inflateBinding(Class<T> bindingClass, LayoutInflater inflater) {
        try {
            // Calls the binding's static inflate(LayoutInflater). Any reflective failure,
            // including a missing method, is rethrown unchecked, so onCreate fails at once.
            return (T) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final VB getVb() {
        return vb;
    }

    public final VM getVm() {
        return vm;
    }

    /** The log tag of the screen. */
    public String getTAG() {
        return getClass().getSimpleName();
    }

    /** An event sent by the view model. */
    public void onChanged(AdapterEvent event) {
    }

    /** Called when the user has become Pro while the screen is open. */
    public void onSubsPro() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppLog.log(getTAG(), "onDestroy");
    }
}
