/*
 * Wires the views of the activity_image_edit layout into typed, final fields, so callers can reach
 * each view without doing their own lookups. A caller either inflates the layout through one of
 * the two inflate overloads or passes an already inflated root to bind. Both paths end in bind,
 * which looks up every required child by resource id and casts it to its declared type. For the
 * four included sub-layouts, bind wraps the found view in that sub-layout's own binding. Only
 * after every lookup succeeds does bind call the private constructor, so a built instance holds no
 * null field. The first id that cannot be found sends control to a single error path, which
 * reports that id's resource name.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.ControlView;
import com.syneno.scrolly.ui.weight.CustomZoomLayout;
import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.ui.weight.magic_editor.BorderConstraintLayout;
import com.syneno.scrolly.ui.weight.magic_editor.EditorVideoSlidePreviewLayout;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

/**
 * Instances cannot change after construction: every field is final and assigned once in the
 * constructor. The constructor is private, so bind is the only way to get an instance and the only
 * place where the not-null promise of the fields is checked.
 */
public final class ActivityImageEditBinding implements ViewBinding {
    /**
     * Top-level view of the layout, kept private and exposed through getRoot to meet the
     * ViewBinding contract. Bind casts the view it was given to ConstraintLayout before it is
     * stored here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below refers to a view inside rootView's tree and stays valid for as long
     * as the caller keeps that tree. The binding has no method that reinflates or refreshes these
     * references.
     */
    @NonNull
    public final FrameLayout actionLayout;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final View addTargetView;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatImageView btnAdClose;

    @NonNull
    public final AppCompatImageView btnAddLayer;

    @NonNull
    public final ConstraintLayout btnAddPhoto;

    @NonNull
    public final AppCompatImageView btnAddSlide;

    @NonNull
    public final ConstraintLayout btnBackground;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatImageView btnDeleteLayer;

    @NonNull
    public final AppCompatImageView btnDuplicateLayer;

    @NonNull
    public final AppCompatImageView btnLayer;

    @NonNull
    public final AppCompatImageView btnLayerClose;

    @NonNull
    public final AppCompatImageView btnLockLayer;

    @NonNull
    public final ConstraintLayout btnPreview;

    @NonNull
    public final ConstraintLayout btnRatio;

    @NonNull
    public final AppCompatImageView btnRedo;

    @NonNull
    public final AppCompatImageView btnSave;

    @NonNull
    public final ConstraintLayout btnSlides;

    @NonNull
    public final AppCompatImageView btnUndo;

    @NonNull
    public final ControlView controlView;

    @NonNull
    public final ConstraintLayout editLayout;

    @NonNull
    public final MagicEditorPage editView;

    @NonNull
    public final EditorVideoSlidePreviewLayout editorVideoPreview;

    @NonNull
    public final View fragmentMaskView;

    @NonNull
    public final FrameLayout fullContainer;

    @NonNull
    public final FrameLayout fullContainer2;

    @NonNull
    public final FrameLayout fullContainer3;

    @NonNull
    public final FrameLayout fullContainerWithoutAd;

    @NonNull
    public final FrameLayout fullContainerWithoutAd2;

    @NonNull
    public final View fullMask;

    @NonNull
    public final FrameLayout fullScreenFragmentForPro;

    @NonNull
    public final FrameLayout fullScreenFragmentForRetain;

    @NonNull
    public final FrameLayout fullScreenFragmentForUnlock;

    /**
     * Holds the binding of an included layout, not a view; its own fields give access to the views
     * inside that include. It is built from the view that bind found under hint_slide_layout.
     */
    @NonNull
    public final LayoutHintSlideBinding hintSlideLayout;

    /**
     * Binding of the include found under include_layer_top_bar, built the same way as
     * hintSlideLayout.
     */
    @NonNull
    public final IncludeLayerTopBarBinding includeLayerTopBar;

    @NonNull
    public final LinearLayout itemMenuLayout;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatImageView ivPhoto;

    @NonNull
    public final AppCompatImageView ivPreview;

    @NonNull
    public final AppCompatImageView ivProSlide;

    @NonNull
    public final AppCompatImageView ivRatio;

    @NonNull
    public final AppCompatImageView ivRatioIcon;

    /**
     * Declared as FontTextView even though the id is iv_slides, so bind applies a FontTextView
     * cast and text methods are available on it.
     */
    @NonNull
    public final FontTextView ivSlides;

    @NonNull
    public final CardView layerTopMenuLayout;

    @NonNull
    public final ConstraintLayout layoutAdContainer;

    /**
     * Nested binding built from the view found under layout_ai_effect_feedback, wrapped by that
     * layout's own bind rather than cast.
     */
    @NonNull
    public final LayoutAiEffectFeedbackBinding layoutAiEffectFeedback;

    @NonNull
    public final FrameLayout layoutBackground;

    /**
     * Nested binding built from the view found under layout_cutout_loading, created the same way
     * as the other included layouts.
     */
    @NonNull
    public final LayoutCutoutLoadingBinding layoutCutoutLoading;

    @NonNull
    public final CustomZoomLayout middleLayout;

    @NonNull
    public final AppCompatImageView placeholderRatio;

    @NonNull
    public final BorderConstraintLayout previewLayout;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final RecyclerView recyclerLayerMenu;

    @NonNull
    public final RecyclerView recyclerSlideMenu;

    @NonNull
    public final CardView refineCutout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout topBarLayout;

    @NonNull
    public final View topSpace;

    @NonNull
    public final FontTextView tvBackground;

    @NonNull
    public final FontTextView tvDebugFps;

    @NonNull
    public final FontTextView tvPhoto;

    @NonNull
    public final FontTextView tvPreview;

    @NonNull
    public final FontTextView tvRatio;

    @NonNull
    public final FontTextView tvRatioName;

    @NonNull
    public final FontTextView tvSlides;

    /**
     * Bind casts the view under tv_toast_lock to LinearLayout, so this field is typed as a
     * container rather than as a text view.
     */
    @NonNull
    public final LinearLayout tvToastLock;

    /**
     * Takes every view that bind has already found and cast, in the same order as the field list.
     * This parameter list must stay in step with both the fields and the argument list at the end
     * of bind. Many parameters share a type, so swapping two AppCompatImageView arguments would
     * still compile but would wire the wrong views.
     */
    private ActivityImageEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout actionLayout, @NonNull LinearLayout adLayout,
            @NonNull View addTargetView, @NonNull ConstraintLayout bottomLayout,
            @NonNull AppCompatImageView btnAdClose, @NonNull AppCompatImageView btnAddLayer,
            @NonNull ConstraintLayout btnAddPhoto, @NonNull AppCompatImageView btnAddSlide,
            @NonNull ConstraintLayout btnBackground, @NonNull AppCompatImageView btnClose,
            @NonNull AppCompatImageView btnDeleteLayer,
            @NonNull AppCompatImageView btnDuplicateLayer, @NonNull AppCompatImageView btnLayer,
            @NonNull AppCompatImageView btnLayerClose, @NonNull AppCompatImageView btnLockLayer,
            @NonNull ConstraintLayout btnPreview, @NonNull ConstraintLayout btnRatio,
            @NonNull AppCompatImageView btnRedo, @NonNull AppCompatImageView btnSave,
            @NonNull ConstraintLayout btnSlides, @NonNull AppCompatImageView btnUndo,
            @NonNull ControlView controlView, @NonNull ConstraintLayout editLayout,
            @NonNull MagicEditorPage editView,
            @NonNull EditorVideoSlidePreviewLayout editorVideoPreview,
            @NonNull View fragmentMaskView, @NonNull FrameLayout fullContainer,
            @NonNull FrameLayout fullContainer2, @NonNull FrameLayout fullContainer3,
            @NonNull FrameLayout fullContainerWithoutAd,
            @NonNull FrameLayout fullContainerWithoutAd2, @NonNull View fullMask,
            @NonNull FrameLayout fullScreenFragmentForPro,
            @NonNull FrameLayout fullScreenFragmentForRetain,
            @NonNull FrameLayout fullScreenFragmentForUnlock,
            @NonNull LayoutHintSlideBinding hintSlideLayout,
            @NonNull IncludeLayerTopBarBinding includeLayerTopBar,
            @NonNull LinearLayout itemMenuLayout, @NonNull AppCompatImageView ivBackground,
            @NonNull AppCompatImageView ivPhoto, @NonNull AppCompatImageView ivPreview,
            @NonNull AppCompatImageView ivProSlide, @NonNull AppCompatImageView ivRatio,
            @NonNull AppCompatImageView ivRatioIcon, @NonNull FontTextView ivSlides,
            @NonNull CardView layerTopMenuLayout, @NonNull ConstraintLayout layoutAdContainer,
            @NonNull LayoutAiEffectFeedbackBinding layoutAiEffectFeedback,
            @NonNull FrameLayout layoutBackground,
            @NonNull LayoutCutoutLoadingBinding layoutCutoutLoading,
            @NonNull CustomZoomLayout middleLayout,
            @NonNull AppCompatImageView placeholderRatio,
            @NonNull BorderConstraintLayout previewLayout, @NonNull ProgressBar progressView,
            @NonNull RecyclerView recyclerLayerMenu, @NonNull RecyclerView recyclerSlideMenu,
            @NonNull CardView refineCutout, @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout topBarLayout, @NonNull View topSpace,
            @NonNull FontTextView tvBackground, @NonNull FontTextView tvDebugFps,
            @NonNull FontTextView tvPhoto, @NonNull FontTextView tvPreview,
            @NonNull FontTextView tvRatio, @NonNull FontTextView tvRatioName,
            @NonNull FontTextView tvSlides, @NonNull LinearLayout tvToastLock) {
        // These are plain assignments with no checks; the not-null guarantee rests entirely on
        // bind having rejected any missing view before this runs.
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.adLayout = adLayout;
        this.addTargetView = addTargetView;
        this.bottomLayout = bottomLayout;
        this.btnAdClose = btnAdClose;
        this.btnAddLayer = btnAddLayer;
        this.btnAddPhoto = btnAddPhoto;
        this.btnAddSlide = btnAddSlide;
        this.btnBackground = btnBackground;
        this.btnClose = btnClose;
        this.btnDeleteLayer = btnDeleteLayer;
        this.btnDuplicateLayer = btnDuplicateLayer;
        this.btnLayer = btnLayer;
        this.btnLayerClose = btnLayerClose;
        this.btnLockLayer = btnLockLayer;
        this.btnPreview = btnPreview;
        this.btnRatio = btnRatio;
        this.btnRedo = btnRedo;
        this.btnSave = btnSave;
        this.btnSlides = btnSlides;
        this.btnUndo = btnUndo;
        this.controlView = controlView;
        this.editLayout = editLayout;
        this.editView = editView;
        this.editorVideoPreview = editorVideoPreview;
        this.fragmentMaskView = fragmentMaskView;
        this.fullContainer = fullContainer;
        this.fullContainer2 = fullContainer2;
        this.fullContainer3 = fullContainer3;
        this.fullContainerWithoutAd = fullContainerWithoutAd;
        this.fullContainerWithoutAd2 = fullContainerWithoutAd2;
        this.fullMask = fullMask;
        this.fullScreenFragmentForPro = fullScreenFragmentForPro;
        this.fullScreenFragmentForRetain = fullScreenFragmentForRetain;
        this.fullScreenFragmentForUnlock = fullScreenFragmentForUnlock;
        this.hintSlideLayout = hintSlideLayout;
        this.includeLayerTopBar = includeLayerTopBar;
        this.itemMenuLayout = itemMenuLayout;
        this.ivBackground = ivBackground;
        this.ivPhoto = ivPhoto;
        this.ivPreview = ivPreview;
        this.ivProSlide = ivProSlide;
        this.ivRatio = ivRatio;
        this.ivRatioIcon = ivRatioIcon;
        this.ivSlides = ivSlides;
        this.layerTopMenuLayout = layerTopMenuLayout;
        this.layoutAdContainer = layoutAdContainer;
        this.layoutAiEffectFeedback = layoutAiEffectFeedback;
        this.layoutBackground = layoutBackground;
        this.layoutCutoutLoading = layoutCutoutLoading;
        this.middleLayout = middleLayout;
        this.placeholderRatio = placeholderRatio;
        this.previewLayout = previewLayout;
        this.progressView = progressView;
        this.recyclerLayerMenu = recyclerLayerMenu;
        this.recyclerSlideMenu = recyclerSlideMenu;
        this.refineCutout = refineCutout;
        this.rootLayout = rootLayout;
        this.topBarLayout = topBarLayout;
        this.topSpace = topSpace;
        this.tvBackground = tvBackground;
        this.tvDebugFps = tvDebugFps;
        this.tvPhoto = tvPhoto;
        this.tvPreview = tvPreview;
        this.tvRatio = tvRatio;
        this.tvRatioName = tvRatioName;
        this.tvSlides = tvSlides;
        this.tvToastLock = tvToastLock;
    }

    /**
     * Returns the ConstraintLayout that bind was given, which is the top of the inflated layout;
     * the narrower return type spares callers a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent. Passing null and false means no container supplies
     * layout params for the root, and the root is left unattached for the caller to place.
     */
    @NonNull
    public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_image_edit and then binds it. When attachToParent is true the root is also
     * added to parent, so parent must then be non-null.
     */
    @NonNull
    public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot set to false, LayoutInflater returns the layout's own root instead of
        // parent, which is the view bind needs. When a parent is given, it still supplies the
        // layout params for the root.
        View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
        // Attaching is done by hand after inflation so that the layout root, not parent, is the
        // value handed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout missing any required id fails at inflation time
        // rather than on first use of a field.
        return bind(root);
    }

    /**
     * Finds every required view under rootView in a fixed order and casts each to the type its
     * field declares. A view of the wrong type at an id raises ClassCastException at its cast; a
     * missing id leaves the labelled block early. For example, if bottom_layout were absent, the
     * lookups for action_layout, ad_layout and add_target_view would succeed. The bottom_layout
     * lookup would then return null, and control would jump straight to the error path with id
     * holding R.id.bottom_layout.
     */
    @NonNull
    public static ActivityImageEditBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that the error path after it can still read the
        // last id tried, which is the one that was missing.
        int id;
        // Any break out of this block skips the return at its end and falls through to the error
        // path. Only a run in which every lookup finds its view reaches the constructor.
        missingId: {
            // Each step stores its id in the shared variable before searching, which keeps id
            // matching the lookup that may fail.
            id = R.id.action_layout;
            // ViewBindings.findChildViewById searches the views below rootView for this id and
            // returns null when none matches. The cast is applied to that result, so a null passes
            // through it unchanged and is caught by the check below.
            FrameLayout actionLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            // The first null ends the search and later ids are not looked up, so each call reports
            // at most one missing view.
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.ad_layout;
            LinearLayout adLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.add_target_view;
            // Fields typed as plain View need no cast, so only the null check applies.
            View addTargetView = ViewBindings.findChildViewById(rootView, id);
            if (addTargetView == null) {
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

            id = R.id.btn_add_layer;
            AppCompatImageView btnAddLayer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnAddLayer == null) {
                break missingId;
            }

            id = R.id.btn_add_photo;
            ConstraintLayout btnAddPhoto = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnAddPhoto == null) {
                break missingId;
            }

            id = R.id.btn_add_slide;
            AppCompatImageView btnAddSlide = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnAddSlide == null) {
                break missingId;
            }

            id = R.id.btn_background;
            ConstraintLayout btnBackground = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnBackground == null) {
                break missingId;
            }

            id = R.id.btn_close;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_delete_layer;
            AppCompatImageView btnDeleteLayer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteLayer == null) {
                break missingId;
            }

            id = R.id.btn_duplicate_layer;
            AppCompatImageView btnDuplicateLayer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnDuplicateLayer == null) {
                break missingId;
            }

            id = R.id.btn_layer;
            AppCompatImageView btnLayer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnLayer == null) {
                break missingId;
            }

            id = R.id.btn_layer_close;
            AppCompatImageView btnLayerClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnLayerClose == null) {
                break missingId;
            }

            id = R.id.btn_lock_layer;
            AppCompatImageView btnLockLayer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnLockLayer == null) {
                break missingId;
            }

            id = R.id.btn_preview;
            ConstraintLayout btnPreview = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnPreview == null) {
                break missingId;
            }

            id = R.id.btn_ratio;
            ConstraintLayout btnRatio = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnRatio == null) {
                break missingId;
            }

            id = R.id.btn_redo;
            AppCompatImageView btnRedo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnRedo == null) {
                break missingId;
            }

            id = R.id.btn_save;
            AppCompatImageView btnSave = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btn_slides;
            ConstraintLayout btnSlides = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnSlides == null) {
                break missingId;
            }

            id = R.id.btn_undo;
            AppCompatImageView btnUndo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnUndo == null) {
                break missingId;
            }

            // App-specific classes such as ControlView are cast like framework views. A layout
            // that puts a different class under control_view fails here with ClassCastException.
            id = R.id.control_view;
            ControlView controlView = (ControlView) ViewBindings.findChildViewById(rootView, id);
            if (controlView == null) {
                break missingId;
            }

            id = R.id.edit_layout;
            ConstraintLayout editLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.edit_view;
            MagicEditorPage editView = (MagicEditorPage) ViewBindings.findChildViewById(rootView, id);
            if (editView == null) {
                break missingId;
            }

            id = R.id.editor_video_preview;
            EditorVideoSlidePreviewLayout editorVideoPreview = (EditorVideoSlidePreviewLayout) ViewBindings.findChildViewById(rootView, id);
            if (editorVideoPreview == null) {
                break missingId;
            }

            id = R.id.fragment_mask_view;
            View fragmentMaskView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMaskView == null) {
                break missingId;
            }

            // full_container, full_container2 and full_container3 are distinct ids and distinct
            // fields. If the second and third were both absent, only full_container2 would be
            // named, because lookup stops at the first gap.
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

            id = R.id.full_container3;
            FrameLayout fullContainer3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fullContainer3 == null) {
                break missingId;
            }

            id = R.id.full_container_without_ad;
            FrameLayout fullContainerWithoutAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fullContainerWithoutAd == null) {
                break missingId;
            }

            id = R.id.full_container_without_ad2;
            FrameLayout fullContainerWithoutAd2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fullContainerWithoutAd2 == null) {
                break missingId;
            }

            id = R.id.full_mask;
            View fullMask = ViewBindings.findChildViewById(rootView, id);
            if (fullMask == null) {
                break missingId;
            }

            // The three full_screen_fragment_for_* FrameLayouts are checked in declaration order
            // like the rest. Their order only decides which one is named when more than one is
            // missing.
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

            // An included layout is first found as a plain View, using the id the include was
            // given; it is then wrapped rather than cast.
            id = R.id.hint_slide_layout;
            View hintSlideLayout = ViewBindings.findChildViewById(rootView, id);
            if (hintSlideLayout == null) {
                break missingId;
            }
            // The nested binding's bind does its own lookups inside the include, so a view missing
            // there does not pass through this method's missingId path or its id variable.
            LayoutHintSlideBinding binding_hintSlideLayout = LayoutHintSlideBinding.bind(hintSlideLayout);

            id = R.id.include_layer_top_bar;
            View includeLayerTopBar = ViewBindings.findChildViewById(rootView, id);
            if (includeLayerTopBar == null) {
                break missingId;
            }
            // Same pattern as hint_slide_layout: locate the include's root, null-check it, then
            // build its binding.
            IncludeLayerTopBarBinding binding_includeLayerTopBar = IncludeLayerTopBarBinding.bind(includeLayerTopBar);

            id = R.id.item_menu_layout;
            LinearLayout itemMenuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemMenuLayout == null) {
                break missingId;
            }

            id = R.id.iv_background;
            AppCompatImageView ivBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            AppCompatImageView ivPhoto = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.iv_preview;
            AppCompatImageView ivPreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.iv_pro_slide;
            AppCompatImageView ivProSlide = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProSlide == null) {
                break missingId;
            }

            id = R.id.iv_ratio;
            AppCompatImageView ivRatio = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRatio == null) {
                break missingId;
            }

            id = R.id.iv_ratio_icon;
            AppCompatImageView ivRatioIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRatioIcon == null) {
                break missingId;
            }

            // iv_slides is cast to FontTextView, so the layout must hold that class, or a subclass
            // of it, under this id.
            id = R.id.iv_slides;
            FontTextView ivSlides = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (ivSlides == null) {
                break missingId;
            }

            id = R.id.layer_top_menu_layout;
            CardView layerTopMenuLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (layerTopMenuLayout == null) {
                break missingId;
            }

            id = R.id.layout_ad_container;
            ConstraintLayout layoutAdContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutAdContainer == null) {
                break missingId;
            }

            id = R.id.layout_ai_effect_feedback;
            View layoutAiEffectFeedback = ViewBindings.findChildViewById(rootView, id);
            if (layoutAiEffectFeedback == null) {
                break missingId;
            }
            // Third included layout, wrapped the same way. The local variable carries the binding_
            // prefix so it does not clash with the View variable of the same base name.
            LayoutAiEffectFeedbackBinding binding_layoutAiEffectFeedback = LayoutAiEffectFeedbackBinding.bind(layoutAiEffectFeedback);

            id = R.id.layout_background;
            FrameLayout layoutBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBackground == null) {
                break missingId;
            }

            id = R.id.layout_cutout_loading;
            View layoutCutoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutCutoutLoading == null) {
                break missingId;
            }
            // Last included layout; its binding, not the raw View, is what gets passed to the
            // constructor.
            LayoutCutoutLoadingBinding binding_layoutCutoutLoading = LayoutCutoutLoadingBinding.bind(layoutCutoutLoading);

            id = R.id.middle_layout;
            CustomZoomLayout middleLayout = (CustomZoomLayout) ViewBindings.findChildViewById(rootView, id);
            if (middleLayout == null) {
                break missingId;
            }

            id = R.id.placeholder_ratio;
            AppCompatImageView placeholderRatio = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (placeholderRatio == null) {
                break missingId;
            }

            id = R.id.preview_layout;
            BorderConstraintLayout previewLayout = (BorderConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (previewLayout == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ProgressBar progressView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // Both RecyclerView fields are only located here. Nothing in this class sets their
            // adapters or layout managers, so that is left to the caller.
            id = R.id.recycler_layer_menu;
            RecyclerView recyclerLayerMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerLayerMenu == null) {
                break missingId;
            }

            id = R.id.recycler_slide_menu;
            RecyclerView recyclerSlideMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerSlideMenu == null) {
                break missingId;
            }

            id = R.id.refine_cutout;
            CardView refineCutout = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (refineCutout == null) {
                break missingId;
            }

            // root_layout is looked up like any other child and stored apart from rootView, so do
            // not assume rootLayout is the same view that getRoot returns.
            id = R.id.root_layout;
            ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.top_bar_layout;
            ConstraintLayout topBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topBarLayout == null) {
                break missingId;
            }

            id = R.id.top_space;
            View topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            id = R.id.tv_background;
            FontTextView tvBackground = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBackground == null) {
                break missingId;
            }

            // Every id is required, including tv_debug_fps. Dropping any of these views from the
            // layout makes bind fail for the whole screen.
            id = R.id.tv_debug_fps;
            FontTextView tvDebugFps = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDebugFps == null) {
                break missingId;
            }

            id = R.id.tv_photo;
            FontTextView tvPhoto = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhoto == null) {
                break missingId;
            }

            id = R.id.tv_preview;
            FontTextView tvPreview = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPreview == null) {
                break missingId;
            }

            id = R.id.tv_ratio;
            FontTextView tvRatio = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRatio == null) {
                break missingId;
            }

            id = R.id.tv_ratio_name;
            FontTextView tvRatioName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRatioName == null) {
                break missingId;
            }

            id = R.id.tv_slides;
            FontTextView tvSlides = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSlides == null) {
                break missingId;
            }

            // Last lookup. Getting past its check means that all required views and all four
            // included layout roots were found.
            id = R.id.tv_toast_lock;
            LinearLayout tvToastLock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tvToastLock == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, so a layout whose top view is
            // another class passes every child lookup and then fails with ClassCastException. The
            // arguments follow the constructor's parameter order exactly.
            return new ActivityImageEditBinding((ConstraintLayout) rootView, actionLayout, adLayout,
                    addTargetView, bottomLayout, btnAdClose, btnAddLayer, btnAddPhoto, btnAddSlide,
                    btnBackground, btnClose, btnDeleteLayer, btnDuplicateLayer, btnLayer,
                    btnLayerClose, btnLockLayer, btnPreview, btnRatio, btnRedo, btnSave, btnSlides,
                    btnUndo, controlView, editLayout, editView, editorVideoPreview, fragmentMaskView,
                    fullContainer, fullContainer2, fullContainer3, fullContainerWithoutAd,
                    fullContainerWithoutAd2, fullMask, fullScreenFragmentForPro,
                    fullScreenFragmentForRetain, fullScreenFragmentForUnlock, binding_hintSlideLayout,
                    binding_includeLayerTopBar, itemMenuLayout, ivBackground, ivPhoto, ivPreview,
                    ivProSlide, ivRatio, ivRatioIcon, ivSlides, layerTopMenuLayout, layoutAdContainer,
                    binding_layoutAiEffectFeedback, layoutBackground, binding_layoutCutoutLoading,
                    middleLayout, placeholderRatio, previewLayout, progressView, recyclerLayerMenu,
                    recyclerSlideMenu, refineCutout, rootLayout, topBarLayout, topSpace, tvBackground,
                    tvDebugFps, tvPhoto, tvPreview, tvRatio, tvRatioName, tvSlides, tvToastLock);
        }
        // Reached only through a break. getResourceName turns the stored id into its full resource
        // name, so the message names the exact view the layout lacks, and that message is handed
        // to TypedDispatcher.throwNullPointer.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // The call above is an ordinary method call, so the compiler still needs a return value on
        // this path.
        return null;
    }
}
