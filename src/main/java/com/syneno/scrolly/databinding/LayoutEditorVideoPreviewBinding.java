/*
 * Holds typed references to the views of the editor video preview layout, so callers can reach the
 * views named close, save, share, favorite and the rest without repeated lookups. The layout is
 * inflated straight into a parent supplied by the caller. bind then searches that parent for
 * eighteen required child ids in a fixed order. Each found view goes to the private constructor,
 * which only stores it, and the first absent id stops the search and is reported by name instead
 * of producing a partly filled binding.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.insdot.InstaDotView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class LayoutEditorVideoPreviewBinding implements ViewBinding {
    /**
     * This is the parent passed to inflate, or whatever view bind received. It is typed as plain
     * View because that parent can be any ViewGroup, and getRoot hands it back unchanged.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView previewBtnClose;

    @NonNull
    public final AppCompatImageView previewBtnSave;

    /**
     * bind casts the looked-up view to InstaDotView, so the layout must declare this id with that
     * class or the cast throws ClassCastException.
     */
    @NonNull
    public final InstaDotView previewDotIndicator;

    @NonNull
    public final AppCompatImageView previewIvFaq;

    @NonNull
    public final AppCompatImageView previewIvFavorite;

    @NonNull
    public final AppCompatImageView previewIvInsMix;

    @NonNull
    public final AppCompatImageView previewIvMark;

    @NonNull
    public final AppCompatImageView previewIvShare;

    /**
     * The four mask views and the touch catcher are kept as plain View, so bind stores whatever
     * view type the layout declares for them without a cast.
     */
    @NonNull
    public final View previewMaskBottom;

    @NonNull
    public final View previewMaskLeft;

    @NonNull
    public final View previewMaskRight;

    @NonNull
    public final View previewMaskTop;

    @NonNull
    public final ConstraintLayout previewSocialRow;

    @NonNull
    public final ConstraintLayout previewTitleRow;

    @NonNull
    public final ConstraintLayout previewTopBar;

    @NonNull
    public final FontTextView previewTopIndicator;

    @NonNull
    public final View previewTouchCatcher;

    @NonNull
    public final FontTextView previewTvInsMix;

    /**
     * Only stores the views; bind checks every argument for null before calling it.
     */
    private LayoutEditorVideoPreviewBinding(@NonNull View rootView,
            @NonNull AppCompatImageView previewBtnClose, @NonNull AppCompatImageView previewBtnSave,
            @NonNull InstaDotView previewDotIndicator, @NonNull AppCompatImageView previewIvFaq,
            @NonNull AppCompatImageView previewIvFavorite,
            @NonNull AppCompatImageView previewIvInsMix,
            @NonNull AppCompatImageView previewIvMark, @NonNull AppCompatImageView previewIvShare,
            @NonNull View previewMaskBottom, @NonNull View previewMaskLeft,
            @NonNull View previewMaskRight, @NonNull View previewMaskTop,
            @NonNull ConstraintLayout previewSocialRow, @NonNull ConstraintLayout previewTitleRow,
            @NonNull ConstraintLayout previewTopBar, @NonNull FontTextView previewTopIndicator,
            @NonNull View previewTouchCatcher, @NonNull FontTextView previewTvInsMix) {
        this.rootView = rootView;
        this.previewBtnClose = previewBtnClose;
        this.previewBtnSave = previewBtnSave;
        this.previewDotIndicator = previewDotIndicator;
        this.previewIvFaq = previewIvFaq;
        this.previewIvFavorite = previewIvFavorite;
        this.previewIvInsMix = previewIvInsMix;
        this.previewIvMark = previewIvMark;
        this.previewIvShare = previewIvShare;
        this.previewMaskBottom = previewMaskBottom;
        this.previewMaskLeft = previewMaskLeft;
        this.previewMaskRight = previewMaskRight;
        this.previewMaskTop = previewMaskTop;
        this.previewSocialRow = previewSocialRow;
        this.previewTitleRow = previewTitleRow;
        this.previewTopBar = previewTopBar;
        this.previewTopIndicator = previewTopIndicator;
        this.previewTouchCatcher = previewTouchCatcher;
        this.previewTvInsMix = previewTvInsMix;
    }

    /**
     * Returns the view the binding was built over; after inflate this is the caller's parent, not
     * a fresh view from the layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Needs a non-null parent because the layout's contents are inflated into it and the parent
     * itself becomes the binding root; there is no overload that inflates without a parent.
     */
    public static LayoutEditorVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation does not stop a null at runtime, so this check sends the
        // argument name to TypedDispatcher.throwNullPointer; the null return is reached only if
        // that call comes back normally.
        if (parent == null) {
            TypedDispatcher.throwNullPointer("parent");
            return null;
        }
        // With a non-null root and no attach flag, LayoutInflater adds the inflated views to
        // parent, so afterwards they are its children and can be found from it.
        inflater.inflate(R.layout.layout_editor_video_preview, parent);
        // Binding parent rather than the inflate result matters, because the ids are searched
        // among parent's descendants, which now include the new views.
        return bind(parent);
    }

    /**
     * Inflates nothing, so it can also be called on a view that already holds this layout's
     * children.
     */
    public static LayoutEditorVideoPreviewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its resource name.
        int id;
        // The labelled block lets any failed lookup skip straight to the error code below, with id
        // still holding the id that was searched for.
        missingId: {
            // id is updated before each lookup. If preview_btn_close is found but preview_btn_save
            // is not, the break leaves id equal to R.id.preview_btn_save and that name is
            // reported; views later in the order are never looked up.
            id = R.id.preview_btn_close;
            AppCompatImageView previewBtnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (previewBtnClose == null) {
                break missingId;
            }

            id = R.id.preview_btn_save;
            AppCompatImageView previewBtnSave = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (previewBtnSave == null) {
                break missingId;
            }

            id = R.id.preview_dot_indicator;
            InstaDotView previewDotIndicator = (InstaDotView) ViewBindings.findChildViewById(rootView, id);
            if (previewDotIndicator == null) {
                break missingId;
            }

            id = R.id.preview_iv_faq;
            AppCompatImageView previewIvFaq = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (previewIvFaq == null) {
                break missingId;
            }

            id = R.id.preview_iv_favorite;
            AppCompatImageView previewIvFavorite = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (previewIvFavorite == null) {
                break missingId;
            }

            id = R.id.preview_iv_ins_mix;
            AppCompatImageView previewIvInsMix = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (previewIvInsMix == null) {
                break missingId;
            }

            id = R.id.preview_iv_mark;
            AppCompatImageView previewIvMark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (previewIvMark == null) {
                break missingId;
            }

            id = R.id.preview_iv_share;
            AppCompatImageView previewIvShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (previewIvShare == null) {
                break missingId;
            }

            id = R.id.preview_mask_bottom;
            View previewMaskBottom = ViewBindings.findChildViewById(rootView, id);
            if (previewMaskBottom == null) {
                break missingId;
            }

            id = R.id.preview_mask_left;
            View previewMaskLeft = ViewBindings.findChildViewById(rootView, id);
            if (previewMaskLeft == null) {
                break missingId;
            }

            id = R.id.preview_mask_right;
            View previewMaskRight = ViewBindings.findChildViewById(rootView, id);
            if (previewMaskRight == null) {
                break missingId;
            }

            id = R.id.preview_mask_top;
            View previewMaskTop = ViewBindings.findChildViewById(rootView, id);
            if (previewMaskTop == null) {
                break missingId;
            }

            id = R.id.preview_social_row;
            ConstraintLayout previewSocialRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (previewSocialRow == null) {
                break missingId;
            }

            id = R.id.preview_title_row;
            ConstraintLayout previewTitleRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (previewTitleRow == null) {
                break missingId;
            }

            id = R.id.preview_top_bar;
            ConstraintLayout previewTopBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (previewTopBar == null) {
                break missingId;
            }

            id = R.id.preview_top_indicator;
            FontTextView previewTopIndicator = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (previewTopIndicator == null) {
                break missingId;
            }

            id = R.id.preview_touch_catcher;
            View previewTouchCatcher = ViewBindings.findChildViewById(rootView, id);
            if (previewTouchCatcher == null) {
                break missingId;
            }

            id = R.id.preview_tv_ins_mix;
            FontTextView previewTvInsMix = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (previewTvInsMix == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null, so every constructor
            // argument meets its @NonNull contract.
            return new LayoutEditorVideoPreviewBinding((View) rootView, previewBtnClose, previewBtnSave, previewDotIndicator, previewIvFaq, previewIvFavorite, previewIvInsMix, previewIvMark, previewIvShare, previewMaskBottom, previewMaskLeft, previewMaskRight, previewMaskTop, previewSocialRow, previewTitleRow, previewTopBar, previewTopIndicator, previewTouchCatcher, previewTvInsMix);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view the layout lacks rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
