/*
 * Binds the activity_feedback layout to eighteen typed descendants, including a FontEditTextView,
 * a TagFlowLayout, a PhotoPickerLayout, an attachments RecyclerView, a success panel and two
 * warning TextViews. Both inflate overloads build the tree and pass its root to bind, which can
 * also be used on a root created elsewhere. bind checks each id in a single fixed order and
 * constructs the binding only when all eighteen lookups succeed. The first missing id stops the
 * chain and is reported by its resource name, so a built instance never holds a null view field.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontEditTextView;
import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.PhotoPickerLayout;
import com.syneno.scrolly.ui.weight.TagFlowLayout;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ActivityFeedbackBinding implements ViewBinding {
    /**
     * The root given to bind and returned by getRoot; no root_layout lookup exists in this
     * binding, so this is the only handle on the top-level view.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView btnClose;

    public final FontTextView btnSubmit;

    public final LinearLayout content;

    /**
     * Declared with the app's FontEditTextView type, so the cast in bind fails if the layout puts
     * a different view class at et_description.
     */
    public final FontEditTextView etDescription;

    public final FrameLayout fullContainer;

    public final FrameLayout fullScreenFragmentForPro;

    public final AppCompatImageView ivSuccessPost;

    public final LinearLayout linSuccess;

    public final PhotoPickerLayout photoPickerLayout;

    public final RecyclerView recyclerAttachments;

    public final ScrollView scrollContent;

    public final TagFlowLayout tagFlowLayout;

    public final View topSpace;

    /**
     * tvDescriptionWaring and tvTypeWaring are plain TextViews while the other labels are
     * FontTextViews; the field type decides which cast bind uses.
     */
    public final TextView tvDescriptionWaring;

    public final FontTextView tvSuccess;

    public final FontTextView tvTitle;

    public final FontTextView tvTypeLabel;

    public final TextView tvTypeWaring;

    /**
     * Private; bind invokes it only after all eighteen views were found, which is what makes the
     * public fields non-null.
     */
    private ActivityFeedbackBinding(ConstraintLayout rootView, AppCompatImageView btnClose, FontTextView btnSubmit, LinearLayout content, FontEditTextView etDescription, FrameLayout fullContainer, FrameLayout fullScreenFragmentForPro, AppCompatImageView ivSuccessPost, LinearLayout linSuccess, PhotoPickerLayout photoPickerLayout, RecyclerView recyclerAttachments, ScrollView scrollContent, TagFlowLayout tagFlowLayout, View topSpace, TextView tvDescriptionWaring, FontTextView tvSuccess, FontTextView tvTitle, FontTextView tvTypeLabel, TextView tvTypeWaring) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSubmit = btnSubmit;
        this.content = content;
        this.etDescription = etDescription;
        this.fullContainer = fullContainer;
        this.fullScreenFragmentForPro = fullScreenFragmentForPro;
        this.ivSuccessPost = ivSuccessPost;
        this.linSuccess = linSuccess;
        this.photoPickerLayout = photoPickerLayout;
        this.recyclerAttachments = recyclerAttachments;
        this.scrollContent = scrollContent;
        this.tagFlowLayout = tagFlowLayout;
        this.topSpace = topSpace;
        this.tvDescriptionWaring = tvDescriptionWaring;
        this.tvSuccess = tvSuccess;
        this.tvTitle = tvTitle;
        this.tvTypeLabel = tvTypeLabel;
        this.tvTypeWaring = tvTypeWaring;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Ids are looked up in alphabetical order, from btn_close to tv_type_waring, and id is set
     * before each attempt, so after a failure it names the first missing view. With btn_close,
     * btn_submit and content present but et_description absent, the message names et_description
     * and no later id is tried.
     */
    public static ActivityFeedbackBinding bind(View view) {
        int id = R.id.btn_close;
        AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (btnClose != null) {
            id = R.id.btn_submit;
            FontTextView btnSubmit = (FontTextView) ViewBindings.findChildViewById(view, id);
            if (btnSubmit != null) {
                id = R.id.content;
                LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (content != null) {
                    id = R.id.et_description;
                    FontEditTextView etDescription = (FontEditTextView) ViewBindings.findChildViewById(view, id);
                    if (etDescription != null) {
                        id = R.id.full_container;
                        FrameLayout fullContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (fullContainer != null) {
                            id = R.id.full_screen_fragment_for_pro;
                            FrameLayout fullScreenFragmentForPro = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (fullScreenFragmentForPro != null) {
                                id = R.id.iv_success_post;
                                AppCompatImageView ivSuccessPost = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                if (ivSuccessPost != null) {
                                    id = R.id.lin_success;
                                    LinearLayout linSuccess = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linSuccess != null) {
                                        id = R.id.photo_picker_layout;
                                        // PhotoPickerLayout here and TagFlowLayout below are app
                                        // widgets; a layout edit that swaps their classes surfaces
                                        // as a ClassCastException here rather than as a
                                        // missing-view report.
                                        PhotoPickerLayout photoPickerLayout = (PhotoPickerLayout) ViewBindings.findChildViewById(view, id);
                                        if (photoPickerLayout != null) {
                                            id = R.id.recycler_attachments;
                                            RecyclerView recyclerAttachments = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                            if (recyclerAttachments != null) {
                                                id = R.id.scroll_content;
                                                ScrollView scrollContent = (ScrollView) ViewBindings.findChildViewById(view, id);
                                                if (scrollContent != null) {
                                                    id = R.id.tag_flow_layout;
                                                    TagFlowLayout tagFlowLayout = (TagFlowLayout) ViewBindings.findChildViewById(view, id);
                                                    if (tagFlowLayout != null) {
                                                        id = R.id.top_space;
                                                        // top_space is bound as a plain View with no cast.
                                                        View topSpace = ViewBindings.findChildViewById(view, id);
                                                        if (topSpace != null) {
                                                            id = R.id.tv_description_waring;
                                                            // Each remaining lookup follows the same pattern one
                                                            // nesting level deeper; the return at the center is
                                                            // the only successful exit.
                                                            TextView tvDescriptionWaring = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvDescriptionWaring != null) {
                                                                id = R.id.tv_success;
                                                                FontTextView tvSuccess = (FontTextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvSuccess != null) {
                                                                    id = R.id.tv_title;
                                                                    FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvTitle != null) {
                                                                        id = R.id.tv_type_label;
                                                                        FontTextView tvTypeLabel = (FontTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (tvTypeLabel != null) {
                                                                            id = R.id.tv_type_waring;
                                                                            TextView tvTypeWaring = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (tvTypeWaring != null) {
                                                                                // The root is cast to ConstraintLayout, so bind
                                                                                // accepts only roots of that class, even when every
                                                                                // child lookup succeeds.
                                                                                return new ActivityFeedbackBinding((ConstraintLayout) view, btnClose, btnSubmit, content, etDescription, fullContainer, fullScreenFragmentForPro, ivSuccessPost, linSuccess, photoPickerLayout, recyclerAttachments, scrollContent, tagFlowLayout, topSpace, tvDescriptionWaring, tvSuccess, tvTitle, tvTypeLabel, tvTypeWaring);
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
                            }
                        }
                    }
                }
            }
        }
        // Runs only for a failed lookup; the missing id's resource name is concatenated to the
        // message and passed to TypedDispatcher.throwNullPointer.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Reached only if throwNullPointer returns, in which case the caller gets null rather than
        // a binding.
        return null;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with the parent for layout params but with attachToRoot false, so bind receives
        // the layout root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_feedback, viewGroup, false);
        // Attaching is done by hand when z is true; viewGroup must then be non-null, or addView is
        // called on null.
        if (z) {
            viewGroup.addView(inflate);
        }
        // The inflated view goes through the same checks as any root given to bind directly.
        return bind(inflate);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attaching: the caller must add getRoot() to a container itself.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }
}
