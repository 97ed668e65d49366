/*
 * Gives every fragment a reflectively inflated binding and a ViewModelProvider view model, both
 * made in onCreateView from the concrete class's type arguments, and forwards the view model's
 * events while the view lifecycle lasts. On attach it looks up the editor page, control overlay,
 * zoom frame and add button in the host by id, keeping each only when it has the expected type, so
 * outside the image editor they stay null. The helpers reach the editor through these fields or
 * through instanceof checks on the activity, and do nothing when the host differs.
 */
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
        // The views must already be in the activity's layout when the fragment attaches; otherwise
        // findViewById returns null and the fields stay null.
        View editView = requireActivity().findViewById(scroll.collage.carousel.insmix.R.id.edit_view);
        this.editorCallback = editView instanceof EditorCallback ? (EditorCallback) editView : null;
        // the editor's control overlay, zoom frame and floating add button
        View control = requireActivity().findViewById(scroll.collage.carousel.insmix.R.id.control_view);
        this.controlView = control instanceof com.syneno.scrolly.ui.weight.ControlView ? (com.syneno.scrolly.ui.weight.ControlView) control : null;
        View zoom = requireActivity().findViewById(scroll.collage.carousel.insmix.R.id.middle_layout);
        this.zoomLayout = zoom instanceof com.syneno.scrolly.ui.weight.CustomZoomLayout ? (com.syneno.scrolly.ui.weight.CustomZoomLayout) zoom : null;
        // Kept without a type check; null when the host has no such view.
        this.coveredView = requireActivity().findViewById(scroll.collage.carousel.insmix.R.id.btn_add_layer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Type[] types = typeArguments(getClass());
        binding = inflateBinding((Class<VB>) types[0], inflater, container);
        // Scoped to this fragment, so each fragment instance gets its own view model, which
        // survives configuration changes with it.
        viewModel = new ViewModelProvider(this).get((Class<VM>) types[1]);
        AppLog.log(getLogTag(), "onCreateView");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view lifecycle owner, so the observer goes away in onDestroyView and a
        // recreated view does not get a second one; null events are skipped.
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
        // Passes the concrete class, so the page is closed under the class it was opened with.
        ActivityNavigator.closeFragment(getHostActivity(), getClass());
    }

    /** The type arguments of the first generic superclass of the class. */
    public static Type[] typeArguments(Class<?> cls) {
        // Climbs until a superclass is parameterized: for A extends BaseBindingFragment2<B, V>
        // this returns [B, V] from A itself.
        while (!(cls.getGenericSuperclass() instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
        }
        return ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments();
    }

    /** Inflates a view binding class through its static inflate(LayoutInflater, ViewGroup, boolean). */
    public static <T extends ViewBinding> T inflateBinding(Class<T> bindingClass, LayoutInflater inflater, ViewGroup parent) {
        try {
            // attachToParent is false because the fragment manager attaches the root; the
            // container only supplies layout params.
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

    /** The editor's control overlay (the host's R.id.control_view) when the host is the image editor; null elsewhere. */
    public com.syneno.scrolly.ui.weight.ControlView controlView;
    /** The editor's zoomable canvas frame (the host's R.id.middle_layout) when the host is the image editor; null elsewhere. */
    public com.syneno.scrolly.ui.weight.CustomZoomLayout zoomLayout;
    /** The editor's floating add button (the host's R.id.btn_add_layer) that full-screen pages hide while open; null elsewhere. */
    public View coveredView;

    /** Selects the layer in the host editor and shows its menus (ImageEditActivity.updateLayerMenus); nothing elsewhere. */
    public final void selectLayer(EditLayer layer, boolean isFinish) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity instanceof com.syneno.scrolly.ui.activity.ImageEditActivity) {
            ((com.syneno.scrolly.ui.activity.ImageEditActivity) activity).updateLayerMenus(layer, isFinish);
        }
    }

    /** Redraws the control overlay (selection frame) after the panel moved or reordered a layer. */
    public final void refreshControl() {
        // Looks the overlay up again when onAttach found none; getActivity returning null for a
        // detached fragment skips the lookup.
        if (controlView == null && getActivity() != null) {
            View view = getActivity().findViewById(scroll.collage.carousel.insmix.R.id.control_view);
            controlView = view instanceof com.syneno.scrolly.ui.weight.ControlView ? (com.syneno.scrolly.ui.weight.ControlView) view : null;
        }
        if (controlView != null) {
            controlView.invalidate();
        }
    }

    /** Redraws the editor page after the panel changed its layers. */
    public final void refreshEditor() {
        // instanceof also rules out null, so outside the editor nothing is redrawn.
        if (editorCallback instanceof View) {
            ((View) editorCallback).invalidate();
        }
    }

    /** After an edit was pushed to the editor's history: refreshes the editor's undo/redo buttons. */
    public static void refreshUndoRedo(BaseBindingFragment2 fragment) {
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        if (activity instanceof com.syneno.scrolly.ui.activity.ImageEditActivity) {
            com.syneno.scrolly.ui.activity.ImageEditActivity.updateUndoRedo((com.syneno.scrolly.ui.activity.ImageEditActivity) activity, false, 3);
        }
    }


    /** The editor's record of the user's actions, kept by the host when it is the image editor; null elsewhere. */
    public final EditActionTracker getActionTracker() {
        androidx.fragment.app.FragmentActivity host = getActivity();
        // Reads the tracker from the host's getEditState on each call instead of keeping it.
        return host instanceof EditActionTracker.Host ? ((EditActionTracker.Host) host).getEditState() : null;
    }

    /** The activity hosting this fragment. */
    public final BaseBindingActivity getHostActivity() {
        return (BaseBindingActivity) requireActivity();
    }

    /** The panel is shown: added to its activity, not hidden, with its view attached. */
    public final boolean isShowing() {
        // All three must hold: a fragment hidden by a transaction or whose view was destroyed
        // counts as not shown.
        return isAdded() && !isHidden() && getView() != null;
    }

    /** The log tag of the screen. */
    public String getLogTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppLog.log(getLogTag(), "onDestroyView");
    }
}
