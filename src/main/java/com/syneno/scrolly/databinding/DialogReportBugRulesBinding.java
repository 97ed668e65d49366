/*
 * Gathers the views of the bug-report rules dialog layout, whose root is a FrameLayout, into
 * final, typed fields. inflate builds the tree from R.layout.dialog_report_bug_rules and hands its
 * root to bind. bind looks up eight children by id in a fixed order, casts each one, and builds
 * the binding only when all eight are present. layoutRulesOverlay is taken from the root itself
 * rather than looked up, so it and getRoot return the same object. A missing child stops bind at
 * the first absent id, and that id's resource name goes into the error message.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class DialogReportBugRulesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView btnRulesClose;

    @NonNull
    public final FontTextView btnRulesOk;

    @NonNull
    public final LinearLayout layoutRulesContent;

    /**
     * Same object as rootView: bind assigns it from the root cast, not from a child lookup.
     */
    @NonNull
    public final FrameLayout layoutRulesOverlay;

    @NonNull
    public final FontTextView tvRule1;

    @NonNull
    public final FontTextView tvRule2;

    @NonNull
    public final FontTextView tvRule3;

    @NonNull
    public final FontTextView tvRule4;

    @NonNull
    public final FontTextView tvRulesTitle;

    private DialogReportBugRulesBinding(@NonNull FrameLayout rootView,
                                        @NonNull AppCompatImageView btnRulesClose,
                                        @NonNull FontTextView btnRulesOk,
                                        @NonNull LinearLayout layoutRulesContent,
                                        @NonNull FrameLayout layoutRulesOverlay,
                                        @NonNull FontTextView tvRule1,
                                        @NonNull FontTextView tvRule2,
                                        @NonNull FontTextView tvRule3,
                                        @NonNull FontTextView tvRule4,
                                        @NonNull FontTextView tvRulesTitle) {
        this.rootView = rootView;
        this.btnRulesClose = btnRulesClose;
        this.btnRulesOk = btnRulesOk;
        this.layoutRulesContent = layoutRulesContent;
        this.layoutRulesOverlay = layoutRulesOverlay;
        this.tvRule1 = tvRule1;
        this.tvRule2 = tvRule2;
        this.tvRule3 = tvRule3;
        this.tvRule4 = tvRule4;
        this.tvRulesTitle = tvRulesTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is used here, so the returned root is not attached and takes no layout params from
     * a parent.
     */
    @NonNull
    public static DialogReportBugRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportBugRulesBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The inflater may use parent only for layout params; attaching is done separately below
        // so the layout root is what bind receives.
        View root = inflater.inflate(R.layout.dialog_report_bug_rules, parent, false);
        // Needs a non-null parent when true; a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReportBugRulesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The order below decides which id is reported when several views are absent. For example,
        // with tv_rule2 and tv_rules_title both absent, the message names tv_rule2.
        missingId: {
            id = R.id.btn_rules_close;
            // The cast throws ClassCastException if the view found under this id is not an
            // AppCompatImageView.
            AppCompatImageView btnRulesClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnRulesClose == null) {
                break missingId;
            }

            id = R.id.btn_rules_ok;
            FontTextView btnRulesOk = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRulesOk == null) {
                break missingId;
            }

            id = R.id.layout_rules_content;
            LinearLayout layoutRulesContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRulesContent == null) {
                break missingId;
            }

            // findChildViewById only searches below rootView, so the root cannot be found that
            // way. It is cast directly and needs no null check; a root that is not a FrameLayout
            // throws ClassCastException here, before the remaining lookups run.
            FrameLayout layoutRulesOverlay = (FrameLayout) rootView;

            id = R.id.tv_rule1;
            FontTextView tvRule1 = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRule1 == null) {
                break missingId;
            }

            id = R.id.tv_rule2;
            FontTextView tvRule2 = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRule2 == null) {
                break missingId;
            }

            id = R.id.tv_rule3;
            FontTextView tvRule3 = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRule3 == null) {
                break missingId;
            }

            id = R.id.tv_rule4;
            FontTextView tvRule4 = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRule4 == null) {
                break missingId;
            }

            id = R.id.tv_rules_title;
            FontTextView tvRulesTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRulesTitle == null) {
                break missingId;
            }

            // Reached only after all eight child lookups succeed. The root is passed twice, as
            // rootView and as layoutRulesOverlay.
            return new DialogReportBugRulesBinding(
                    (FrameLayout) rootView,
                    btnRulesClose,
                    btnRulesOk,
                    layoutRulesContent,
                    layoutRulesOverlay,
                    tvRule1,
                    tvRule2,
                    tvRule3,
                    tvRule4,
                    tvRulesTitle
            );
        }
        // Converts the failing numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Runs only if throwNullPointer returns instead of throwing.
        return null;
    }
}
