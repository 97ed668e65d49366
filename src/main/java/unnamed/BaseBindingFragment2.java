package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the app's fragments: inflates the view binding named by the first type argument, makes
 * the view model named by the second, and knows its host activity.
 */
public abstract class BaseBindingFragment2<VB extends ViewBinding, VM extends BaseViewModel> extends Fragment {
    private VB binding;
    private VM viewModel;
    /** The editor page (the host's edit_view) when the host is the image editor; null elsewhere. */
    public EditorCallback editorCallback;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        View editView = requireActivity().findViewById(scroll.collage.carousel.insmix.R.id.edit_view);
        this.editorCallback = editView instanceof EditorCallback ? (EditorCallback) editView : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Type[] types = typeArguments(getClass());
        binding = inflateBinding((Class<VB>) types[0], inflater, container);
        viewModel = new ViewModelProvider(this).get((Class<VM>) types[1]);
        AppLog.write(getLogTag(), "onCreateView");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.events.observe(getViewLifecycleOwner(), event -> {
            if (event != null) {
                onChanged(event);
            }
        });
    }

    /** An event sent by the view model. */
    public void onChanged(AdapterEvent event) {
    }

    /** Removes this page. */
    public void closePage() {
        ActivityNavigator.closeFragment(getHostActivity(), getClass());
    }

    /** The type arguments of the first generic superclass of the class. */
    public static Type[] typeArguments(Class<?> cls) {
        while (!(cls.getGenericSuperclass() instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
        }
        return ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments();
    }

    /** Inflates a view binding class through its static inflate(LayoutInflater, ViewGroup, boolean). */
    public static <T extends ViewBinding> T inflateBinding(Class<T> bindingClass, LayoutInflater inflater, ViewGroup parent) {
        try {
            return (T) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final VB getBinding() {
        return binding;
    }

    public final VB getViewBinding() {
        return binding;
    }

    public final VM getViewModel() {
        return viewModel;
    }

    /** The editor's record of the user's actions, kept by the host when it is the image editor; null elsewhere. */
    public final EditActionTracker getActionTracker() {
        androidx.fragment.app.FragmentActivity host = getActivity();
        return host instanceof EditActionTracker.Host ? ((EditActionTracker.Host) host).getEditState() : null;
    }

    /** The activity hosting this fragment. */
    public final BaseBindingActivity getHostActivity() {
        return (BaseBindingActivity) requireActivity();
    }

    /** The panel is shown: added to its activity, not hidden, with its view attached. */
    public final boolean isShowing() {
        return isAdded() && !isHidden() && getView() != null;
    }

    /** The log tag of the screen. */
    public String getLogTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppLog.write(getLogTag(), "onDestroyView");
    }
}
