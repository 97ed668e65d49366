/*
 * Wraps the inflated fragment_video_trim layout in one object whose final fields hold its root
 * ConstraintLayout and seventeen child views. These include buttons, time labels, a preview image
 * and frame, two Lottie hint animations and a TrimSliderScrollCropView. Callers either call one of
 * the two inflate overloads or pass an already inflated view to bind, and both paths end in bind,
 * which resolves every child by id before the private constructor runs. If any id cannot be found,
 * no binding is built and the id's resource name goes to TypedDispatcher instead. Fields are
 * assigned once, so a binding stays tied to the view tree it was made from.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.slider.TrimSliderScrollCropView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

/**
 * Holds direct references to the layout's views so callers avoid repeated findViewById lookups;
 * instances come only from bind, because the constructor is private.
 */
public final class FragmentVideoTrimBinding implements ViewBinding {
    /**
     * Top-level view of the layout, kept private and exposed through getRoot; bind obtains it by
     * casting the view it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView btnBack;

    @NonNull
    public final FontTextView btnDone;

    @NonNull
    public final FontTextView btnHintVideoTrimOk;

    /**
     * A container rather than a leaf view, yet bind still requires it to be present like every
     * other child.
     */
    @NonNull
    public final ConstraintLayout hintVideoTrim;

    @NonNull
    public final AppCompatImageView ivPlay;

    @NonNull
    public final AppCompatImageView ivPreview;

    @NonNull
    public final LinearLayout layoutTime;

    /**
     * The two Lottie fields sit under distinct ids, lottie_hint_trim_handle and
     * lottie_hint_trim_move, and bind checks each one separately.
     */
    @NonNull
    public final LottieAnimationView lottieHintTrimHandle;

    @NonNull
    public final LottieAnimationView lottieHintTrimMove;

    /**
     * The cast in bind requires the view under trim_slider_view to be this class or a subclass; a
     * view of another type raises ClassCastException rather than taking the missing-view path.
     */
    @NonNull
    public final TrimSliderScrollCropView trimSliderView;

    @NonNull
    public final FontTextView tvEndTime;

    @NonNull
    public final FontTextView tvHintTrimHandleDesc;

    @NonNull
    public final FontTextView tvHintTrimMoveDesc;

    @NonNull
    public final FontTextView tvSelectedDuration;

    @NonNull
    public final FontTextView tvStartTime;

    @NonNull
    public final FontTextView tvTrimTips;

    @NonNull
    public final FrameLayout videoPreview;

    /**
     * Only assigns fields and performs no checks, relying on bind to have resolved every argument
     * to a non-null view first.
     */
    private FragmentVideoTrimBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontTextView btnBack, @NonNull FontTextView btnDone,
            @NonNull FontTextView btnHintVideoTrimOk,
            @NonNull ConstraintLayout hintVideoTrim, @NonNull AppCompatImageView ivPlay,
            @NonNull AppCompatImageView ivPreview, @NonNull LinearLayout layoutTime,
            @NonNull LottieAnimationView lottieHintTrimHandle,
            @NonNull LottieAnimationView lottieHintTrimMove,
            @NonNull TrimSliderScrollCropView trimSliderView, @NonNull FontTextView tvEndTime,
            @NonNull FontTextView tvHintTrimHandleDesc,
            @NonNull FontTextView tvHintTrimMoveDesc,
            @NonNull FontTextView tvSelectedDuration, @NonNull FontTextView tvStartTime,
            @NonNull FontTextView tvTrimTips, @NonNull FrameLayout videoPreview) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.btnHintVideoTrimOk = btnHintVideoTrimOk;
        this.hintVideoTrim = hintVideoTrim;
        this.ivPlay = ivPlay;
        this.ivPreview = ivPreview;
        this.layoutTime = layoutTime;
        this.lottieHintTrimHandle = lottieHintTrimHandle;
        this.lottieHintTrimMove = lottieHintTrimMove;
        this.trimSliderView = trimSliderView;
        this.tvEndTime = tvEndTime;
        this.tvHintTrimHandleDesc = tvHintTrimHandleDesc;
        this.tvHintTrimMoveDesc = tvHintTrimMoveDesc;
        this.tvSelectedDuration = tvSelectedDuration;
        this.tvStartTime = tvStartTime;
        this.tvTrimTips = tvTrimTips;
        this.videoPreview = videoPreview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance bind received, typed as ConstraintLayout so callers can use
        // its methods without casting.
        return rootView;
    }

    @NonNull
    public static FragmentVideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container and is
        // attached nowhere; the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so it still supplies the root's
        // LayoutParams, while attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_video_trim, parent, false);
        // Adding the view afterwards attaches it just as attachToRoot true would, but with
        // attachToRoot true LayoutInflater would return the parent instead, and bind must search
        // from the inflated root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths and direct callers of bind share this single set of lookups.
        return bind(root);
    }

    @NonNull
    public static FragmentVideoTrimBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor call and
        // leaving id set to the id that failed; for example, if btn_back and btn_done are found
        // but btn_hint_video_trim_ok is not, id equals R.id.btn_hint_video_trim_ok at the message
        // below.
        missingId: {
            // Lookups run in this fixed order, so when several views are absent only the first one
            // in this sequence is reported.
            id = R.id.btn_back;
            FontTextView btnBack = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_done;
            FontTextView btnDone = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btn_hint_video_trim_ok;
            FontTextView btnHintVideoTrimOk = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnHintVideoTrimOk == null) {
                break missingId;
            }

            id = R.id.hint_video_trim;
            ConstraintLayout hintVideoTrim = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (hintVideoTrim == null) {
                break missingId;
            }

            id = R.id.iv_play;
            AppCompatImageView ivPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_preview;
            AppCompatImageView ivPreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.layout_time;
            LinearLayout layoutTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTime == null) {
                break missingId;
            }

            id = R.id.lottie_hint_trim_handle;
            LottieAnimationView lottieHintTrimHandle = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieHintTrimHandle == null) {
                break missingId;
            }

            id = R.id.lottie_hint_trim_move;
            LottieAnimationView lottieHintTrimMove = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieHintTrimMove == null) {
                break missingId;
            }

            id = R.id.trim_slider_view;
            TrimSliderScrollCropView trimSliderView = (TrimSliderScrollCropView) ViewBindings.findChildViewById(rootView, id);
            if (trimSliderView == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            FontTextView tvEndTime = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_hint_trim_handle_desc;
            FontTextView tvHintTrimHandleDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHintTrimHandleDesc == null) {
                break missingId;
            }

            id = R.id.tv_hint_trim_move_desc;
            FontTextView tvHintTrimMoveDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHintTrimMoveDesc == null) {
                break missingId;
            }

            id = R.id.tv_selected_duration;
            FontTextView tvSelectedDuration = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedDuration == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            FontTextView tvStartTime = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_trim_tips;
            FontTextView tvTrimTips = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTrimTips == null) {
                break missingId;
            }

            id = R.id.video_preview;
            FrameLayout videoPreview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoPreview == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed; the root cast assumes the layout's
            // top element is a ConstraintLayout.
            return new FragmentVideoTrimBinding((ConstraintLayout) rootView, btnBack, btnDone,
                    btnHintVideoTrimOk, hintVideoTrim, ivPlay, ivPreview, layoutTime,
                    lottieHintTrimHandle, lottieHintTrimMove, trimSliderView, tvEndTime,
                    tvHintTrimHandleDesc, tvHintTrimMoveDesc, tvSelectedDuration, tvStartTime,
                    tvTrimTips, videoPreview);
        }
        // getResourceName turns the numeric id into its full resource name, such as one ending in
        // id/btn_done, so the message names the view as it appears in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Java requires a return on this path because the compiler cannot tell whether the
        // preceding call returns.
        return null;
    }
}
