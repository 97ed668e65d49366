/*
 * Gathers the views of the save dialog layout into final, typed fields under a ConstraintLayout
 * root. The layout holds two ConstraintLayout sections, savingLayout and errorLayout, each with
 * its own title, description and close control, plus shared retry and feedback buttons. inflate
 * builds the tree from R.layout.dialog_save and hands the root to bind. bind looks up thirteen
 * children in a fixed order, casts each one, and constructs the binding only when all are present.
 * Otherwise it reports the first missing id's resource name.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.RoundRectProgressBorder;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class DialogSaveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatImageView btnCloseError;

    @NonNull
    public final FontTextView btnFeedback;

    @NonNull
    public final FontTextView btnRetry;

    /**
     * errorLayout and savingLayout are containers inside the root. findChildViewById runs
     * findViewById on each child of the root, so views nested inside either container are still
     * found by the lookups below.
     */
    @NonNull
    public final ConstraintLayout errorLayout;

    @NonNull
    public final AppCompatImageView ivSaveFailed;

    /**
     * Held as ImageFilterView, so the view under iv_save_preview must be that type or a subclass,
     * or the cast in bind fails.
     */
    @NonNull
    public final ImageFilterView ivSavePreview;

    /**
     * Held as the app's RoundRectProgressBorder type; the cast in bind throws ClassCastException
     * if the layout puts another view type under progress_border.
     */
    @NonNull
    public final RoundRectProgressBorder progressBorder;

    @NonNull
    public final ConstraintLayout savingLayout;

    @NonNull
    public final FontTextView tvErrorDesc;

    @NonNull
    public final FontTextView tvErrorTitle;

    @NonNull
    public final FontTextView tvSaveDesc;

    @NonNull
    public final FontTextView tvSaveTitle;

    /**
     * Private, so a DialogSaveBinding exists only after bind has found all thirteen children.
     */
    private DialogSaveBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnClose,
                              @NonNull AppCompatImageView btnCloseError, @NonNull FontTextView btnFeedback,
                              @NonNull FontTextView btnRetry, @NonNull ConstraintLayout errorLayout,
                              @NonNull AppCompatImageView ivSaveFailed, @NonNull ImageFilterView ivSavePreview,
                              @NonNull RoundRectProgressBorder progressBorder,
                              @NonNull ConstraintLayout savingLayout, @NonNull FontTextView tvErrorDesc,
                              @NonNull FontTextView tvErrorTitle, @NonNull FontTextView tvSaveDesc,
                              @NonNull FontTextView tvSaveTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnCloseError = btnCloseError;
        this.btnFeedback = btnFeedback;
        this.btnRetry = btnRetry;
        this.errorLayout = errorLayout;
        this.ivSaveFailed = ivSaveFailed;
        this.ivSavePreview = ivSavePreview;
        this.progressBorder = progressBorder;
        this.savingLayout = savingLayout;
        this.tvErrorDesc = tvErrorDesc;
        this.tvErrorTitle = tvErrorTitle;
        this.tvSaveDesc = tvSaveDesc;
        this.tvSaveTitle = tvSaveTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless form: the root is returned unattached, with no layout params taken from a parent.
     */
    @NonNull
    public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passing false makes the inflater return the layout root and use parent, if any, only for
        // layout params; attaching is done on the next lines.
        View root = inflater.inflate(R.layout.dialog_save, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in the written order, and the first null wins. For example, if btn_retry,
        // progress_border and tv_save_title are all absent, the message names btn_retry.
        missingId: {
            id = R.id.btn_close;
            // The cast throws ClassCastException if the view with this id is not an
            // AppCompatImageView.
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_close_error;
            AppCompatImageView btnCloseError = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCloseError == null) {
                break missingId;
            }

            id = R.id.btn_feedback;
            FontTextView btnFeedback = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnFeedback == null) {
                break missingId;
            }

            id = R.id.btn_retry;
            FontTextView btnRetry = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.error_layout;
            ConstraintLayout errorLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.iv_save_failed;
            AppCompatImageView ivSaveFailed = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSaveFailed == null) {
                break missingId;
            }

            id = R.id.iv_save_preview;
            ImageFilterView ivSavePreview = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivSavePreview == null) {
                break missingId;
            }

            id = R.id.progress_border;
            // The lookup returns a plain View, which is narrowed to the custom progress type here.
            RoundRectProgressBorder progressBorder = (RoundRectProgressBorder) ViewBindings.findChildViewById(rootView,
                    id);
            if (progressBorder == null) {
                break missingId;
            }

            id = R.id.saving_layout;
            ConstraintLayout savingLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (savingLayout == null) {
                break missingId;
            }

            id = R.id.tv_error_desc;
            FontTextView tvErrorDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorDesc == null) {
                break missingId;
            }

            id = R.id.tv_error_title;
            FontTextView tvErrorTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorTitle == null) {
                break missingId;
            }

            id = R.id.tv_save_desc;
            FontTextView tvSaveDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSaveDesc == null) {
                break missingId;
            }

            id = R.id.tv_save_title;
            FontTextView tvSaveTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSaveTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups return non-null; the root must also be a
            // ConstraintLayout for this cast to succeed.
            return new DialogSaveBinding((ConstraintLayout) rootView, btnClose, btnCloseError, btnFeedback,
                    btnRetry, errorLayout, ivSaveFailed, ivSavePreview, progressBorder, savingLayout,
                    tvErrorDesc, tvErrorTitle, tvSaveDesc, tvSaveTitle);
        }
        // Converts the failing id into its package:type/entry resource name so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Runs only if throwNullPointer returns without throwing.
        return null;
    }
}
