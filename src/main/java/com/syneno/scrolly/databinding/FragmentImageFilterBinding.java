/*
 * Binds the views of the fragment_image_filter layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind, which finds every child view by id in a fixed order and casts each one to its field's
 * type. bind then passes them, with the root, to the private constructor. bind can also be called
 * directly on a view already inflated from this layout. The layout's root must be a
 * ConstraintLayout, and getRoot returns it.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.zoom.ZoomLayout;
import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.filter.FilterTextureView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentImageFilterBinding implements ViewBinding {
    /**
     * Each public view field is assigned once in the constructor. Since bind constructs only after
     * every lookup has returned a view, none of these fields is ever null.
     */
    public final ConstraintLayout bottomMenuLayout;

    public final AppCompatImageView btnApply;

    public final AppCompatImageView btnBack;

    public final AppCompatImageView btnClose;

    public final AppCompatImageView btnCompare;

    public final FontTextView btnProGo;

    public final ConstraintLayout filterAdjustLayout;

    /**
     * Typed as the app's FilterTextureView, so bind casts the view found under filter_view to that
     * class and throws ClassCastException if the layout holds a different view there.
     */
    public final FilterTextureView filterView;

    public final AppCompatImageView ivPro;

    /**
     * Kept as a plain View, so bind does no cast for it and accepts any view class under the id
     * line.
     */
    public final View line;

    /**
     * ZoomLayout comes from the otaliastudios zoom library; bind casts the view under
     * middle_layout to it, so the layout must use that class or a subclass.
     */
    public final ZoomLayout middleLayout;

    public final ConstraintLayout proBanner;

    public final ProgressBar progressView;

    public final RecyclerView recyclerFilter;

    public final RecyclerView recyclerSliders;

    public final RecyclerView recyclerTab;

    public final SeekBar seekbar;

    public final FontTextView tvAlpha;

    public final FontTextView tvTitle;

    public final FontTextView tvTitleFilter;

    /**
     * Private and exposed only through getRoot; it is the same object bind received, narrowed to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, which ensures every argument is non-null; the
     * constructor only stores them.
     */
    private FragmentImageFilterBinding(ConstraintLayout rootView, ConstraintLayout bottomMenuLayout,
            AppCompatImageView btnApply, AppCompatImageView btnBack, AppCompatImageView btnClose,
            AppCompatImageView btnCompare, FontTextView btnProGo, ConstraintLayout filterAdjustLayout,
            FilterTextureView filterView, AppCompatImageView ivPro, View line, ZoomLayout middleLayout,
            ConstraintLayout proBanner, ProgressBar progressView, RecyclerView recyclerFilter,
            RecyclerView recyclerSliders, RecyclerView recyclerTab, SeekBar seekbar, FontTextView tvAlpha,
            FontTextView tvTitle, FontTextView tvTitleFilter) {
        this.rootView = rootView;
        this.bottomMenuLayout = bottomMenuLayout;
        this.btnApply = btnApply;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnCompare = btnCompare;
        this.btnProGo = btnProGo;
        this.filterAdjustLayout = filterAdjustLayout;
        this.filterView = filterView;
        this.ivPro = ivPro;
        this.line = line;
        this.middleLayout = middleLayout;
        this.proBanner = proBanner;
        this.progressView = progressView;
        this.recyclerFilter = recyclerFilter;
        this.recyclerSliders = recyclerSliders;
        this.recyclerTab = recyclerTab;
        this.seekbar = seekbar;
        this.tvAlpha = tvAlpha;
        this.tvTitle = tvTitle;
        this.tvTitleFilter = tvTitleFilter;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything; the caller must add getRoot to a view tree itself.
     */
    public static FragmentImageFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, or parent.addView throws
     * NullPointerException. With a container and false, the root gets layout params for that
     * container but is left for the caller to add.
     */
    public static FragmentImageFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, because with true the inflater would return parent
        // instead of the inflated root, and bind needs the root itself. Passing parent still lets
        // the root's layout params be generated for that parent.
        View root = inflater.inflate(R.layout.fragment_image_filter, parent, false);
        if (attachToParent) {
            // Attached only after inflation has finished, as the last child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view inflated from fragment_image_filter, including one created earlier; the
     * final cast of rootView to ConstraintLayout throws ClassCastException if the layout's root is
     * another class.
     */
    public static FragmentImageFilterBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // The labeled block turns each failed lookup into a jump past the return to the error
        // path, with id still holding the id that was not found. Lookups run in field order and
        // stop at the first miss, so a later missing view is only reported once the earlier ones
        // are present.
        missingId: {
            id = R.id.bottom_menu_layout;
            // ViewBindings.findChildViewById searches below rootView's children and returns null
            // when no view has that id. Each cast throws ClassCastException if the view it finds
            // has an unrelated class.
            ConstraintLayout bottomMenuLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomMenuLayout == null) {
                break missingId;
            }
            id = R.id.btn_apply;
            AppCompatImageView btnApply = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }
            id = R.id.btn_back;
            AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btn_close;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btn_compare;
            AppCompatImageView btnCompare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCompare == null) {
                break missingId;
            }
            id = R.id.btn_pro_go;
            FontTextView btnProGo = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnProGo == null) {
                break missingId;
            }
            id = R.id.filter_adjust_layout;
            ConstraintLayout filterAdjustLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (filterAdjustLayout == null) {
                break missingId;
            }
            id = R.id.filter_view;
            FilterTextureView filterView = (FilterTextureView) ViewBindings.findChildViewById(rootView, id);
            if (filterView == null) {
                break missingId;
            }
            id = R.id.iv_pro;
            AppCompatImageView ivPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPro == null) {
                break missingId;
            }
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            id = R.id.middle_layout;
            ZoomLayout middleLayout = (ZoomLayout) ViewBindings.findChildViewById(rootView, id);
            if (middleLayout == null) {
                break missingId;
            }
            id = R.id.pro_banner;
            ConstraintLayout proBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (proBanner == null) {
                break missingId;
            }
            id = R.id.progress_view;
            ProgressBar progressView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.recycler_filter;
            RecyclerView recyclerFilter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerFilter == null) {
                break missingId;
            }
            id = R.id.recycler_sliders;
            RecyclerView recyclerSliders = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerSliders == null) {
                break missingId;
            }
            id = R.id.recycler_tab;
            RecyclerView recyclerTab = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerTab == null) {
                break missingId;
            }
            id = R.id.seekbar;
            SeekBar seekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }
            id = R.id.tv_alpha;
            FontTextView tvAlpha = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAlpha == null) {
                break missingId;
            }
            id = R.id.tv_title;
            FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_title_filter;
            FontTextView tvTitleFilter = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFilter == null) {
                break missingId;
            }
            // Reached only when every lookup has returned a view, so all arguments are non-null.
            return new FragmentImageFilterBinding((ConstraintLayout) rootView, bottomMenuLayout, btnApply, btnBack, btnClose, btnCompare, btnProGo, filterAdjustLayout, filterView, ivPro, line, middleLayout, proBanner, progressView, recyclerFilter, recyclerSliders, recyclerTab, seekbar, tvAlpha, tvTitle, tvTitleFilter);
        }
        // getResourceName turns the numeric id left in id into its resource name, in
        // package:type/entry form, so the message names the missing view rather than giving a bare
        // integer.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Java requires a return value on this path because it cannot see whether throwNullPointer
        // returns; this line is reached only if that call returns.
        return null;
    }

    /**
     * Returns the stored root typed as ConstraintLayout, narrowing ViewBinding's View return type.
     * This is the view a caller adds to a view tree.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
