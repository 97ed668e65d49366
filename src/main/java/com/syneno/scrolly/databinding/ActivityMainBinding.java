/*
 * Binds the views of the activity_main layout to typed final fields, so callers reach them without
 * repeated id lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up twenty-nine required views by id and stops at the first one that is absent. When all
 * are found, it passes them with the root to the private constructor. Instances never change after
 * construction, and getRoot returns the same top view that bind received.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Holds the view handed to bind, cast to ConstraintLayout, and is exposed only through
     * getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * The public view fields are final and assigned once in the constructor, and bind returns an
     * instance only after every one of them was found non-null.
     */
    public final LinearLayout adLayout;

    public final ConstraintLayout bottomLayout;

    public final AppCompatImageView btnAdClose;

    public final AppCompatImageView btnCreateNew;

    public final LinearLayout btnDraft;

    public final ConstraintLayout btnInvite;

    public final AppCompatImageView btnInviteClose;

    public final LinearLayout btnMain;

    public final ConstraintLayout btnSubscribe;

    public final AppCompatImageView btnSubscribeClose;

    /**
     * The FrameLayout fields from here to fullScreenFragmentForUnlock are all typed the same way,
     * so only the ids looked up in bind tell them apart.
     */
    public final FrameLayout fragmentContainer;

    public final FrameLayout fullContainer;

    public final FrameLayout fullContainer2;

    public final FrameLayout fullScreenFragmentForGuid;

    public final FrameLayout fullScreenFragmentForInstagram;

    public final FrameLayout fullScreenFragmentForPro;

    public final FrameLayout fullScreenFragmentForRetain;

    public final FrameLayout fullScreenFragmentForUnlock;

    public final AppCompatImageView ivDraft;

    public final AppCompatImageView ivMain;

    public final ConstraintLayout layoutAdContainer;

    /**
     * Looked up by id like the other fields and kept separate from rootView, which getRoot
     * returns.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Typed as plain View, so any view class carrying this id satisfies bind.
     */
    public final View topSpace;

    public final FontTextView tvDraft;

    public final FontTextView tvFreeTrial;

    public final FontTextView tvInviteDesc;

    public final FontTextView tvInviteTitle;

    public final FontTextView tvJoinPro;

    public final FontTextView tvMain;

    /**
     * Inflates with no parent and no attaching, so the caller must place getRoot into a hierarchy
     * itself.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the call returns the layout's
        // own root instead of the parent while a non-null parent still supplies layout params;
        // when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound after any attaching, so a missing view is reported even though the
        // root may already sit in parent.
        return ActivityMainBinding.bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        // Each successful lookup falls through to the next, and any null result breaks out to the
        // error path; id is reassigned before every lookup so that after a break it names the view
        // that was absent, and only the first absent view in this order is reported.
        missingId: {
            // Lookup order is fixed: with both ad_layout and tv_main absent, id still holds
            // R.id.ad_layout at the break and only that id appears in the message.
            id = R.id.ad_layout;
            LinearLayout adLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.btn_ad_close;
            AppCompatImageView btnAdClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnAdClose == null) {
                break missingId;
            }
            id = R.id.btn_create_new;
            AppCompatImageView btnCreateNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCreateNew == null) {
                break missingId;
            }
            id = R.id.btn_draft;
            LinearLayout btnDraft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnDraft == null) {
                break missingId;
            }
            id = R.id.btn_invite;
            ConstraintLayout btnInvite = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnInvite == null) {
                break missingId;
            }
            id = R.id.btn_invite_close;
            AppCompatImageView btnInviteClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnInviteClose == null) {
                break missingId;
            }
            id = R.id.btn_main;
            LinearLayout btnMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnMain == null) {
                break missingId;
            }
            id = R.id.btn_subscribe;
            ConstraintLayout btnSubscribe = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribe == null) {
                break missingId;
            }
            id = R.id.btn_subscribe_close;
            AppCompatImageView btnSubscribeClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribeClose == null) {
                break missingId;
            }
            // Each cast here assumes the layout declares this id with the matching class; a
            // different class under the same id fails at the cast rather than at the null check.
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.full_container;
            FrameLayout fullContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fullContainer == null) {
                break missingId;
            }
            id = R.id.full_container2;
            FrameLayout fullContainer2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fullContainer2 == null) {
                break missingId;
            }
            id = R.id.full_screen_fragment_for_guid;
            FrameLayout fullScreenFragmentForGuid = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fullScreenFragmentForGuid == null) {
                break missingId;
            }
            id = R.id.full_screen_fragment_for_instagram;
            FrameLayout fullScreenFragmentForInstagram = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fullScreenFragmentForInstagram == null) {
                break missingId;
            }
            id = R.id.full_screen_fragment_for_pro;
            FrameLayout fullScreenFragmentForPro = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fullScreenFragmentForPro == null) {
                break missingId;
            }
            id = R.id.full_screen_fragment_for_retain;
            FrameLayout fullScreenFragmentForRetain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fullScreenFragmentForRetain == null) {
                break missingId;
            }
            id = R.id.full_screen_fragment_for_unlock;
            FrameLayout fullScreenFragmentForUnlock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fullScreenFragmentForUnlock == null) {
                break missingId;
            }
            id = R.id.iv_draft;
            AppCompatImageView ivDraft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDraft == null) {
                break missingId;
            }
            id = R.id.iv_main;
            AppCompatImageView ivMain = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMain == null) {
                break missingId;
            }
            id = R.id.layout_ad_container;
            ConstraintLayout layoutAdContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutAdContainer == null) {
                break missingId;
            }
            id = R.id.root_layout;
            ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.top_space;
            // No cast is applied, unlike every other lookup, because the field accepts any View.
            View topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }
            id = R.id.tv_draft;
            FontTextView tvDraft = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDraft == null) {
                break missingId;
            }
            id = R.id.tv_free_trial;
            FontTextView tvFreeTrial = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFreeTrial == null) {
                break missingId;
            }
            id = R.id.tv_invite_desc;
            FontTextView tvInviteDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInviteDesc == null) {
                break missingId;
            }
            id = R.id.tv_invite_title;
            FontTextView tvInviteTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInviteTitle == null) {
                break missingId;
            }
            id = R.id.tv_join_pro;
            FontTextView tvJoinPro = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJoinPro == null) {
                break missingId;
            }
            id = R.id.tv_main;
            FontTextView tvMain = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMain == null) {
                break missingId;
            }

            // Reached only when all twenty-nine lookups returned non-null; the root itself is cast
            // to ConstraintLayout only here, so a root of another class fails after every child
            // was found.
            return new ActivityMainBinding((ConstraintLayout) rootView, adLayout, bottomLayout,
                    btnAdClose, btnCreateNew, btnDraft, btnInvite, btnInviteClose, btnMain,
                    btnSubscribe, btnSubscribeClose, fragmentContainer, fullContainer,
                    fullContainer2, fullScreenFragmentForGuid, fullScreenFragmentForInstagram,
                    fullScreenFragmentForPro, fullScreenFragmentForRetain,
                    fullScreenFragmentForUnlock, ivDraft, ivMain, layoutAdContainer, rootLayout,
                    topSpace, tvDraft, tvFreeTrial, tvInviteDesc, tvInviteTitle, tvJoinPro, tvMain);
        }
        // getResourceName returns the package:type/entry form, so a missing btn_draft yields a
        // message ending in ":id/btn_draft"; the message goes to TypedDispatcher.throwNullPointer,
        // and the return of null below runs only if that call returns normally.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Private so that bind is the only way to create an instance; many parameters share a type, so
     * a swapped order against the call in bind would still compile and silently bind the wrong
     * view.
     */
    private ActivityMainBinding(ConstraintLayout rootView, LinearLayout adLayout,
            ConstraintLayout bottomLayout, AppCompatImageView btnAdClose,
            AppCompatImageView btnCreateNew, LinearLayout btnDraft, ConstraintLayout btnInvite,
            AppCompatImageView btnInviteClose, LinearLayout btnMain, ConstraintLayout btnSubscribe,
            AppCompatImageView btnSubscribeClose, FrameLayout fragmentContainer,
            FrameLayout fullContainer, FrameLayout fullContainer2,
            FrameLayout fullScreenFragmentForGuid, FrameLayout fullScreenFragmentForInstagram,
            FrameLayout fullScreenFragmentForPro, FrameLayout fullScreenFragmentForRetain,
            FrameLayout fullScreenFragmentForUnlock, AppCompatImageView ivDraft,
            AppCompatImageView ivMain, ConstraintLayout layoutAdContainer,
            ConstraintLayout rootLayout, View topSpace, FontTextView tvDraft,
            FontTextView tvFreeTrial, FontTextView tvInviteDesc, FontTextView tvInviteTitle,
            FontTextView tvJoinPro, FontTextView tvMain) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.bottomLayout = bottomLayout;
        this.btnAdClose = btnAdClose;
        this.btnCreateNew = btnCreateNew;
        this.btnDraft = btnDraft;
        this.btnInvite = btnInvite;
        this.btnInviteClose = btnInviteClose;
        this.btnMain = btnMain;
        this.btnSubscribe = btnSubscribe;
        this.btnSubscribeClose = btnSubscribeClose;
        this.fragmentContainer = fragmentContainer;
        this.fullContainer = fullContainer;
        this.fullContainer2 = fullContainer2;
        this.fullScreenFragmentForGuid = fullScreenFragmentForGuid;
        this.fullScreenFragmentForInstagram = fullScreenFragmentForInstagram;
        this.fullScreenFragmentForPro = fullScreenFragmentForPro;
        this.fullScreenFragmentForRetain = fullScreenFragmentForRetain;
        this.fullScreenFragmentForUnlock = fullScreenFragmentForUnlock;
        this.ivDraft = ivDraft;
        this.ivMain = ivMain;
        this.layoutAdContainer = layoutAdContainer;
        this.rootLayout = rootLayout;
        this.topSpace = topSpace;
        this.tvDraft = tvDraft;
        this.tvFreeTrial = tvFreeTrial;
        this.tvInviteDesc = tvInviteDesc;
        this.tvInviteTitle = tvInviteTitle;
        this.tvJoinPro = tvJoinPro;
        this.tvMain = tvMain;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
