/*
 * Wraps the views of a dialog-style form in one object with a public field for each view. The form
 * has three FontEditTextView inputs, warning and label texts, header and dialog containers, and
 * close and submit controls. Unlike the other bindings, inflate adds the layout's views straight
 * into a required parent. bind then looks every view up under that parent, so the binding's root
 * is the caller's parent rather than a view created from the layout. A binding is built only after
 * all twelve child views are found, so every public field is non-null in any instance that is
 * returned.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontEditTextView;
import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

/**
 * Only the static bind and inflate methods create instances, because the constructor is private.
 */
public final class LayoutPostWinProEnterInfoBinding implements ViewBinding {
    public final AppCompatImageView btnDialogClose;
    public final FontTextView btnDialogSubmit;
    public final ConstraintLayout conDialog;
    public final FontEditTextView etEmail;
    public final FontEditTextView etInstagramId;
    public final FontEditTextView etPostLink;
    public final LinearLayout layoutEmailLabel;
    public final ConstraintLayout layoutHeaderIns;
    /**
     * Holds the exact view given to bind. When the binding comes from inflate, this is the parent
     * ViewGroup and not a view from the layout, which is why getRoot returns a plain View.
     */
    private final View rootView;
    public final FontTextView tvEmailIdWaring;
    public final FontTextView tvInsId;
    public final FontTextView tvInsIdWaring;
    public final FontTextView tvPostLink;

    /**
     * The constructor is private so that it runs only from bind, after each required view has
     * passed its null check.
     */
    private LayoutPostWinProEnterInfoBinding(View rootView, AppCompatImageView btnDialogClose,
            FontTextView btnDialogSubmit, ConstraintLayout conDialog,
            FontEditTextView etEmail, FontEditTextView etInstagramId,
            FontEditTextView etPostLink, LinearLayout layoutEmailLabel,
            ConstraintLayout layoutHeaderIns, FontTextView tvEmailIdWaring,
            FontTextView tvInsId, FontTextView tvInsIdWaring,
            FontTextView tvPostLink) {
        this.rootView = rootView;
        this.btnDialogClose = btnDialogClose;
        this.btnDialogSubmit = btnDialogSubmit;
        this.conDialog = conDialog;
        this.etEmail = etEmail;
        this.etInstagramId = etInstagramId;
        this.etPostLink = etPostLink;
        this.layoutEmailLabel = layoutEmailLabel;
        this.layoutHeaderIns = layoutHeaderIns;
        this.tvEmailIdWaring = tvEmailIdWaring;
        this.tvInsId = tvInsId;
        this.tvInsIdWaring = tvInsIdWaring;
        this.tvPostLink = tvPostLink;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the twelve child views in a fixed order and nests each step inside the previous
     * null check. i is reassigned before each lookup, so when the chain stops it holds the ID of
     * the first view that was not found. Example: if et_email and tv_post_link are both absent,
     * the chain stops at et_email with i = R.id.et_email, and the message names et_email rather
     * than the later view.
     */
    public static LayoutPostWinProEnterInfoBinding bind(View view) {
        int i = R.id.btn_dialog_close;
        AppCompatImageView btnDialogClose = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (btnDialogClose != null) {
            i = R.id.btn_dialog_submit;
            FontTextView btnDialogSubmit = (FontTextView) ViewBindings.findChildViewById(view, i);
            if (btnDialogSubmit != null) {
                i = R.id.con_dialog;
                ConstraintLayout conDialog = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (conDialog != null) {
                    i = R.id.et_email;
                    FontEditTextView etEmail = (FontEditTextView) ViewBindings.findChildViewById(view, i);
                    if (etEmail != null) {
                        i = R.id.et_instagram_id;
                        FontEditTextView etInstagramId = (FontEditTextView) ViewBindings.findChildViewById(view, i);
                        if (etInstagramId != null) {
                            i = R.id.et_post_link;
                            FontEditTextView etPostLink = (FontEditTextView) ViewBindings.findChildViewById(view, i);
                            if (etPostLink != null) {
                                i = R.id.layout_email_label;
                                LinearLayout layoutEmailLabel = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (layoutEmailLabel != null) {
                                    i = R.id.layout_header_ins;
                                    ConstraintLayout layoutHeaderIns = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                    if (layoutHeaderIns != null) {
                                        i = R.id.tv_email_id_waring;
                                        FontTextView tvEmailIdWaring = (FontTextView) ViewBindings.findChildViewById(view, i);
                                        if (tvEmailIdWaring != null) {
                                            i = R.id.tv_ins_id;
                                            FontTextView tvInsId = (FontTextView) ViewBindings.findChildViewById(view, i);
                                            if (tvInsId != null) {
                                                i = R.id.tv_ins_id_waring;
                                                FontTextView tvInsIdWaring = (FontTextView) ViewBindings.findChildViewById(view, i);
                                                if (tvInsIdWaring != null) {
                                                    i = R.id.tv_post_link;
                                                    FontTextView tvPostLink = (FontTextView) ViewBindings.findChildViewById(view, i);
                                                    if (tvPostLink != null) {
                                                        return new LayoutPostWinProEnterInfoBinding(view, btnDialogClose,
                                                                btnDialogSubmit, conDialog,
                                                                etEmail, etInstagramId,
                                                                etPostLink, layoutEmailLabel,
                                                                layoutHeaderIns, tvEmailIdWaring,
                                                                tvInsId, tvInsIdWaring,
                                                                tvPostLink);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message is passed to throwNullPointer and this
        // method then returns null, so callers must handle a null binding if throwNullPointer returns
        // normally.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Uses the two-argument LayoutInflater.inflate, which attaches the inflated views to
     * viewGroup, and then binds against viewGroup itself. A null viewGroup skips inflation, passes
     * "parent" to throwNullPointer, and returns null if that call returns.
     */
    public static LayoutPostWinProEnterInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Attaching here is required: bind searches under viewGroup, so views that were not
            // added to it would not be found.
            layoutInflater.inflate(R.layout.layout_post_win_pro_enter_info, viewGroup);
            return bind(viewGroup);
        }
        TypedDispatcher.throwNullPointer("parent");
        return null;
    }
}
