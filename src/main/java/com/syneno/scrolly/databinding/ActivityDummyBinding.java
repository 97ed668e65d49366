/*
 * Binds the activity_dummy layout, whose root must be a ConstraintLayout with two
 * LottieAnimationView descendants. inflate builds the view tree and always passes it to bind. bind
 * looks up lottie_progress and then lottie_splash, and calls the private constructor only once
 * both are found, so each instance holds non-null views.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ActivityDummyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LottieAnimationView lottieProgress;

    public final LottieAnimationView lottieSplash;

    private ActivityDummyBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2) {
        this.rootView = constraintLayout;
        this.lottieProgress = lottieAnimationView;
        this.lottieSplash = lottieAnimationView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * id is reassigned before each lookup, so on failure it names the view that was missing: if
     * lottie_progress is found but lottie_splash is not, the message reports lottie_splash.
     */
    public static ActivityDummyBinding bind(View view) {
        int id = R.id.lottie_progress;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
        if (lottieAnimationView != null) {
            id = R.id.lottie_splash;
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (lottieAnimationView2 != null) {
                return new ActivityDummyBinding((ConstraintLayout) view, lottieAnimationView, lottieAnimationView2);
            }
        }
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Inflates with attachToRoot false so that bind receives the layout's own root; when z is true
     * the view is then added to viewGroup, which must not be null in that case.
     */
    public static ActivityDummyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_dummy, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityDummyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }
}
