/*
 * Binds the activity_favorite layout to sixteen typed descendants: an empty-state group, four
 * full-screen FrameLayout hosts plus a full container, a RecyclerView, a close button and several
 * text views. inflate creates the tree and always forwards it to bind, and bind can also wrap a
 * root that already exists. bind resolves every id in one fixed order and constructs the binding
 * only once all sixteen are found. On the first missing id it reports that resource name instead,
 * so every public field of a built instance refers to a real view.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class ActivityFavoriteBinding implements ViewBinding {
    /**
     * The root supplied to bind and returned by getRoot; it is not the same as rootLayout, which
     * is a separate descendant found by the root_layout id.
     */
    private final ConstraintLayout rootView;

    public final FontTextView btnGetStart;

    public final ConstraintLayout emptyView;

    /**
     * fullContainer and the four fullScreenFragmentFor fields are all FrameLayouts bound from
     * distinct ids, so each one can be addressed independently.
     */
    public final FrameLayout fullContainer;

    public final FrameLayout fullScreenFragmentForInstagram;

    public final FrameLayout fullScreenFragmentForPro;

    public final FrameLayout fullScreenFragmentForRetain;

    public final FrameLayout fullScreenFragmentForUnlock;

    public final AppCompatImageView imgEmpty;

    public final AppCompatImageView ivClose;

    public final LinearLayout layoutBar;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    public final View topSpace;

    public final FontTextView tvDesc;

    public final FontTextView tvNoFavorite;

    public final FontTextView tvToastFavorite;

    /**
     * Only bind calls this, with values already checked for null, so the fields need no null
     * checks when used.
     */
    private ActivityFavoriteBinding(ConstraintLayout rootView, FontTextView btnGetStart, ConstraintLayout emptyView, FrameLayout fullContainer, FrameLayout fullScreenFragmentForInstagram, FrameLayout fullScreenFragmentForPro, FrameLayout fullScreenFragmentForRetain, FrameLayout fullScreenFragmentForUnlock, AppCompatImageView imgEmpty, AppCompatImageView ivClose, LinearLayout layoutBar, RecyclerView recyclerView, ConstraintLayout rootLayout, View topSpace, FontTextView tvDesc, FontTextView tvNoFavorite, FontTextView tvToastFavorite) {
        this.rootView = rootView;
        this.btnGetStart = btnGetStart;
        this.emptyView = emptyView;
        this.fullContainer = fullContainer;
        this.fullScreenFragmentForInstagram = fullScreenFragmentForInstagram;
        this.fullScreenFragmentForPro = fullScreenFragmentForPro;
        this.fullScreenFragmentForRetain = fullScreenFragmentForRetain;
        this.fullScreenFragmentForUnlock = fullScreenFragmentForUnlock;
        this.imgEmpty = imgEmpty;
        this.ivClose = ivClose;
        this.layoutBar = layoutBar;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.topSpace = topSpace;
        this.tvDesc = tvDesc;
        this.tvNoFavorite = tvNoFavorite;
        this.tvToastFavorite = tvToastFavorite;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Ids are checked in alphabetical order of name, from btn_get_start to tv_toast_favorite, and
     * the first null ends the chain. Because id is updated before each lookup, it still holds the
     * failed id: if img_empty is missing after the seven earlier views were found, the message
     * names img_empty and the eight later ids are never looked up.
     */
    public static ActivityFavoriteBinding bind(View view) {
        int id = R.id.btn_get_start;
        FontTextView btnGetStart = (FontTextView) ViewBindings.findChildViewById(view, id);
        if (btnGetStart != null) {
            id = R.id.empty_view;
            ConstraintLayout emptyView = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (emptyView != null) {
                id = R.id.full_container;
                // full_container is looked up before the four full_screen_fragment_for ids, so if
                // views of both kinds are missing, only full_container is reported.
                FrameLayout fullContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (fullContainer != null) {
                    id = R.id.full_screen_fragment_for_instagram;
                    FrameLayout fullScreenFragmentForInstagram = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (fullScreenFragmentForInstagram != null) {
                        id = R.id.full_screen_fragment_for_pro;
                        FrameLayout fullScreenFragmentForPro = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (fullScreenFragmentForPro != null) {
                            id = R.id.full_screen_fragment_for_retain;
                            FrameLayout fullScreenFragmentForRetain = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (fullScreenFragmentForRetain != null) {
                                id = R.id.full_screen_fragment_for_unlock;
                                FrameLayout fullScreenFragmentForUnlock = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                if (fullScreenFragmentForUnlock != null) {
                                    id = R.id.img_empty;
                                    AppCompatImageView imgEmpty = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    if (imgEmpty != null) {
                                        id = R.id.iv_close;
                                        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                        if (ivClose != null) {
                                            id = R.id.layout_bar;
                                            LinearLayout layoutBar = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (layoutBar != null) {
                                                id = R.id.recycler_view;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (recyclerView != null) {
                                                    id = R.id.root_layout;
                                                    ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (rootLayout != null) {
                                                        id = R.id.top_space;
                                                        // top_space is bound as a plain View, so this lookup
                                                        // has no cast.
                                                        View topSpace = ViewBindings.findChildViewById(view, id);
                                                        if (topSpace != null) {
                                                            id = R.id.tv_desc;
                                                            FontTextView tvDesc = (FontTextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvDesc != null) {
                                                                id = R.id.tv_no_favorite;
                                                                FontTextView tvNoFavorite = (FontTextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvNoFavorite != null) {
                                                                    id = R.id.tv_toast_favorite;
                                                                    FontTextView tvToastFavorite = (FontTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvToastFavorite != null) {
                                                                        // The root itself is cast to ConstraintLayout here,
                                                                        // so passing a root of another type throws
                                                                        // ClassCastException even when all sixteen children
                                                                        // are present.
                                                                        return new ActivityFavoriteBinding((ConstraintLayout) view, btnGetStart, emptyView, fullContainer, fullScreenFragmentForInstagram, fullScreenFragmentForPro, fullScreenFragmentForRetain, fullScreenFragmentForUnlock, imgEmpty, ivClose, layoutBar, recyclerView, rootLayout, topSpace, tvDesc, tvNoFavorite, tvToastFavorite);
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
        // Only reached after a failed lookup; getResourceName turns the remaining id into its
        // resource name, which is appended to the message given to
        // TypedDispatcher.throwNullPointer.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Returned only if throwNullPointer returns normally; callers would then receive null
        // instead of a binding.
        return null;
    }

    public static ActivityFavoriteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so that the returned view is the layout root bind
        // expects; viewGroup is still passed so that its layout params can apply to that root.
        View inflate = layoutInflater.inflate(R.layout.activity_favorite, viewGroup, false);
        // Attaching happens here instead of inside inflate, and it needs a non-null viewGroup;
        // with z true and a null parent, addView would be called on null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityFavoriteBinding inflate(LayoutInflater layoutInflater) {
        // Convenience form with no parent and no attaching; the caller adds getRoot() wherever it
        // is needed.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }
}
