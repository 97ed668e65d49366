/*
 * Gathers the views of the save-image dialog layout into final, typed fields under a
 * ConstraintLayout root. inflate builds the tree from R.layout.dialog_save_image and passes its
 * root to bind. bind finds nine children by id in a fixed order, casts each one to its declared
 * type, and constructs the binding only when every one exists. A missing child ends bind at the
 * first absent id, whose resource name is put into the error message.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.CircleProgress;
import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class DialogSaveImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final FontTextView btnFeedback;

    @NonNull
    public final FontTextView btnRetry;

    @NonNull
    public final AppCompatImageView ivSaveFailed;

    /**
     * Typed as the app's CircleProgress view; bind's cast fails with ClassCastException if the
     * layout uses another type under the progress id.
     */
    @NonNull
    public final CircleProgress progress;

    /**
     * A FrameLayout inside the root; views nested in it are still found, because each lookup
     * searches the whole subtree under the root's children.
     */
    @NonNull
    public final FrameLayout saveStatusLayout;

    @NonNull
    public final FontTextView tvSaveDesc;

    @NonNull
    public final FontTextView tvSaveProgress;

    @NonNull
    public final FontTextView tvSaveTitle;

    private DialogSaveImageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnClose,
                                   @NonNull FontTextView btnFeedback, @NonNull FontTextView btnRetry,
                                   @NonNull AppCompatImageView ivSaveFailed, @NonNull CircleProgress progress,
                                   @NonNull FrameLayout saveStatusLayout, @NonNull FontTextView tvSaveDesc,
                                   @NonNull FontTextView tvSaveProgress, @NonNull FontTextView tvSaveTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnFeedback = btnFeedback;
        this.btnRetry = btnRetry;
        this.ivSaveFailed = ivSaveFailed;
        this.progress = progress;
        this.saveStatusLayout = saveStatusLayout;
        this.tvSaveDesc = tvSaveDesc;
        this.tvSaveProgress = tvSaveProgress;
        this.tvSaveTitle = tvSaveTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns an unattached root with no parent-derived layout params.
     */
    @NonNull
    public static DialogSaveImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaveImageBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself, while a non-null parent still
        // supplies layout params; attaching is left to the next lines.
        View root = inflater.inflate(R.layout.dialog_save_image, parent, false);
        // Requires a non-null parent when true; a null parent throws a NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaveImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The written order decides which id is reported: with both progress and tv_save_title
        // absent, the message names progress.
        missingId: {
            id = R.id.btn_close;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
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

            id = R.id.iv_save_failed;
            AppCompatImageView ivSaveFailed = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSaveFailed == null) {
                break missingId;
            }

            id = R.id.progress;
            // findChildViewById does not check the root itself, only views below it.
            CircleProgress progress = (CircleProgress) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.save_status_layout;
            FrameLayout saveStatusLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (saveStatusLayout == null) {
                break missingId;
            }

            id = R.id.tv_save_desc;
            FontTextView tvSaveDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSaveDesc == null) {
                break missingId;
            }

            id = R.id.tv_save_progress;
            FontTextView tvSaveProgress = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSaveProgress == null) {
                break missingId;
            }

            id = R.id.tv_save_title;
            FontTextView tvSaveTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSaveTitle == null) {
                break missingId;
            }

            // Reached only once all nine lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException at this cast.
            return new DialogSaveImageBinding((ConstraintLayout) rootView, btnClose, btnFeedback, btnRetry,
                    ivSaveFailed, progress, saveStatusLayout, tvSaveDesc, tvSaveProgress, tvSaveTitle);
        }
        // Looks up the package:type/entry name of the failing id so the message can name the view.
        String missingId = rootView.getResources().getResourceName(id);
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Reached only if throwNullPointer returns instead of throwing.
        return null;
    }
}
