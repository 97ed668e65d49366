/*
 * Serves two separate jobs through shared fields. Built from a TextView, it reads button drawable
 * and tint attributes from XML and reapplies the stored tint list and mode to a CompoundButton's
 * button drawable or a TintedCheckedTextView's check mark. Built from an Activity, it reuses
 * tintList to hold the activity, tintMode to hold a layout listener and hasTintList as a
 * registered-once flag. In that form, addLayoutListener hooks the listener into the window's and
 * the view's ViewTreeObservers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class CompoundTintHelper {
    public Object tintMode;
    public Object tintList;
    public boolean hasTintList;
    public boolean isAttached;
    public boolean hasTintMode;
    public final View view;

    /**
     * No tint is stored at first, so the apply methods do nothing until hasTintList or hasTintMode
     * is set.
     */
    public CompoundTintHelper(TextView view) {
        this.view = view;
        tintList = null;
        tintMode = null;
        hasTintList = false;
        hasTintMode = false;
    }

    /**
     * The view must be a CompoundButton, or the cast throws.
     */
    public void applyButtonTint() {
        CompoundButton compoundButton = (CompoundButton) view;
        Drawable nullableDrawable = compoundButton.getButtonDrawable();
        if (nullableDrawable != null) {
            if (hasTintList || hasTintMode) {
                // Calling mutate gives this drawable its own state, so the tint does not spread to
                // other drawables loaded from the same resource.
                Drawable mutatedDrawable = nullableDrawable.mutate();
                if (hasTintList) {
                    mutatedDrawable.setTintList((ColorStateList) tintList);
                }
                if (hasTintMode) {
                    mutatedDrawable.setTintMode((PorterDuff.Mode) tintMode);
                }
                // A stateful drawable is synced with the button's current drawable state so the
                // tint list picks the matching color, such as checked or pressed, right away.
                if (mutatedDrawable.isStateful()) {
                    mutatedDrawable.setState(compoundButton.getDrawableState());
                }
                // Setting the drawable back makes the button use the mutated instance.
                compoundButton.setButtonDrawable(mutatedDrawable);
            }
        }
    }

    /**
     * Follows the same steps as applyButtonTint but for the check mark; the view must be a
     * TintedCheckedTextView.
     */
    public void applyCheckMarkTint() {
        TintedCheckedTextView checkedTextView = (TintedCheckedTextView) view;
        Drawable drawable = checkedTextView.getCheckMarkDrawable();
        if (drawable != null && (hasTintList || hasTintMode)) {
            Drawable wrappedDrawable = drawable.mutate();
            if (hasTintList) {
                wrappedDrawable.setTintList((ColorStateList) tintList);
            }
            if (hasTintMode) {
                wrappedDrawable.setTintMode((PorterDuff.Mode) tintMode);
            }
            if (wrappedDrawable.isStateful()) {
                wrappedDrawable.setState(checkedTextView.getDrawableState());
            }
            checkedTextView.setCheckMarkDrawable(wrappedDrawable);
        }
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        CompoundButton compoundButton = (CompoundButton) view;
        Context context = compoundButton.getContext();
        int[] compoundButtonResources = Styleables.COMPOUND_BUTTON;
        // The wrapper's TypedArray is read directly below and recycled in the finally block, so
        // every read must happen inside the try.
        StyledAttrs styledAttrsWrapper = StyledAttrs.obtain(context, attrs, compoundButtonResources, defStyleAttr);
        TypedArray a;
        a = (TypedArray) styledAttrsWrapper.typedArray;
        // The attribute data are saved on the view before any value is read.
        ViewTagStore.saveAttributes(compoundButton, compoundButton.getContext(), compoundButtonResources, attrs, (TypedArray) styledAttrsWrapper.typedArray, defStyleAttr);
        try {
            // The fallback button drawable is only used when the preferred one could not be set
            boolean buttonLoaded = false;
            // Index 1 is tried first. If its resource id is 0 or getDrawable throws
            // Resources.NotFoundException, buttonLoaded stays false and index 0 is tried. For
            // example, a missing resource at index 1 and a valid one at index 0 leave the index 0
            // drawable set.
            if (a.hasValue(1)) {
                int buttonResId = a.getResourceId(1, 0);
                if (buttonResId != 0) {
                    try {
                        compoundButton.setButtonDrawable(IntentHandler.getDrawable(compoundButton.getContext(), buttonResId));
                        buttonLoaded = true;
                    } catch (Resources.NotFoundException ignored) {
                    }
                }
            }
            if (!buttonLoaded && a.hasValue(0)) {
                int buttonResId = a.getResourceId(0, 0);
                if (buttonResId != 0) {
                    compoundButton.setButtonDrawable(IntentHandler.getDrawable(compoundButton.getContext(), buttonResId));
                }
            }
            if (a.hasValue(2)) {
                compoundButton.setButtonTintList(styledAttrsWrapper.getColorStateList(2));
            }
            if (a.hasValue(3)) {
                // The index 3 value is read with -1 as its default and turned into a tint mode,
                // with null passed as the fallback.
                compoundButton.setButtonTintMode(DrawableUtils.parseTintMode(a.getInt(3, -1), null));
            }
        } finally {
            styledAttrsWrapper.recycle();
        }
    }

    /**
     * The body runs at most once per helper: hasTintList is set true at the end, and later calls
     * skip everything.
     */
    public void addLayoutListener() {
        // In this method, tintMode and tintList hold the listener and the activity, as set by the
        // Activity constructor.
        LayoutAwareView layoutListener = (LayoutAwareView) tintMode;
        if (!hasTintList) {
            ViewTreeObserver observer = null;
            Activity activity = (Activity) tintList;
            // With no activity, window or decor view, the window-level registration is skipped,
            // but the view-level observer below is still set up.
            if (activity != null) {

                Window window = activity.getWindow();
                ViewTreeObserver viewTreeObserver;
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        viewTreeObserver = decorView.getViewTreeObserver();
                    }
                    else {
                        viewTreeObserver = null;
                    }
                }
                else {
                    viewTreeObserver = null;
                }
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                }
            }
            LayoutMonitor monitor = ServiceLocator.instance.layoutMonitor;
            // The ViewLayoutObserver holds the view through a WeakReference, which is read back
            // just below.
            ViewLayoutObserver weakViewTreeObserver = new ViewLayoutObserver((LayoutAwareView) view, layoutListener);

            View trackedView = (View) ((WeakReference) weakViewTreeObserver.viewRef).get();
            ViewTreeObserver viewTreeObserver2 = trackedView != null ? trackedView.getViewTreeObserver() : null;

            // Only a live observer is used. If the view has been collected or its observer is no
            // longer alive, attach is not called, yet the flag is still set.
            if (viewTreeObserver2 != null && viewTreeObserver2.isAlive()) {
                observer = viewTreeObserver2;
            }
            if (observer != null) {
                weakViewTreeObserver.attach(observer);
            }
            hasTintList = true;
        }
    }

    /**
     * hasTintList starts false here, so the first addLayoutListener call performs the
     * registration.
     */
    public CompoundTintHelper(Activity activity, LayoutAwareView view, LayoutAwareView layoutListener) {
        this.tintList = activity;
        this.view = view;
        this.tintMode = layoutListener;
    }
}
