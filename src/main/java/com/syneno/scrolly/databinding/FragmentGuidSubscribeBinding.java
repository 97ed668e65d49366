/*
 * Binds the fragment_guid_subscribe layout to typed fields, so callers reach its twenty-four child
 * views and its root without repeated lookups. A caller either inflates the layout through one of
 * the two inflate overloads, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up each required ID in a fixed order and casts each result to its
 * declared widget type. It builds the object only when every lookup succeeds; the first missing ID
 * stops the search and is reported by resource name. Every field is final and set once, so the
 * binding keeps the same view references for its whole lifetime.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;
import com.robinhood.ticker.TickerView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class FragmentGuidSubscribeBinding implements ViewBinding {
    /**
     * The root returned by getRoot. It is the same object as the public rootView field, because
     * bind passes its cast root for both constructor arguments.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatImageView btnHelp;

    @NonNull
    public final FontTextView btnSubmit;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TickerView desc1;

    @NonNull
    public final FontTextView freePrice;

    @NonNull
    public final FontTextView freeTrial;

    @NonNull
    public final AppCompatImageView ivDesc;

    @NonNull
    public final AppCompatImageView ivPro;

    @NonNull
    public final AppCompatImageView leftLine;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final PlayerView lottieView;

    /**
     * Public handle to the root layout. It refers to the same ConstraintLayout as rootView_, so a
     * change made through either field acts on one view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout tipsLayout;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final FontTextView tvDetails;

    @NonNull
    public final AppCompatImageView tvName;

    @NonNull
    public final FontTextView tvPolicy;

    @NonNull
    public final FontTextView tvPrice;

    @NonNull
    public final FontTextView tvRenewOn;

    @NonNull
    public final FontTextView tvRestore;

    @NonNull
    public final FontTextView tvTerms;

    @NonNull
    public final FontTextView tvTips;

    @NonNull
    public final FontTextView tvToday;

    /**
     * Only bind calls this constructor, and only after every lookup has returned non-null, so no
     * field is ever null. The argument order must match bind's call exactly: many parameters share
     * a type, and a swapped pair of FontTextView arguments would still compile.
     */
    private FragmentGuidSubscribeBinding(@NonNull ConstraintLayout rootView_,
                                         @NonNull AppCompatImageView btnClose,
                                         @NonNull AppCompatImageView btnHelp,
                                         @NonNull FontTextView btnSubmit,
                                         @NonNull ConstraintLayout content,
                                         @NonNull TickerView desc1,
                                         @NonNull FontTextView freePrice,
                                         @NonNull FontTextView freeTrial,
                                         @NonNull AppCompatImageView ivDesc,
                                         @NonNull AppCompatImageView ivPro,
                                         @NonNull AppCompatImageView leftLine,
                                         @NonNull View line1,
                                         @NonNull View line2,
                                         @NonNull PlayerView lottieView, @NonNull
                                         ConstraintLayout rootView,
                                         @NonNull LinearLayout tipsLayout,
                                         @NonNull LinearLayout titleLayout,
                                         @NonNull FontTextView tvDetails,
                                         @NonNull AppCompatImageView tvName,
                                         @NonNull FontTextView tvPolicy,
                                         @NonNull FontTextView tvPrice,
                                         @NonNull FontTextView tvRenewOn,
                                         @NonNull FontTextView tvRestore,
                                         @NonNull FontTextView tvTerms,
                                         @NonNull FontTextView tvTips,
                                         @NonNull FontTextView tvToday) {
        this.rootView_ = rootView_;
        this.btnClose = btnClose;
        this.btnHelp = btnHelp;
        this.btnSubmit = btnSubmit;
        this.content = content;
        this.desc1 = desc1;
        this.freePrice = freePrice;
        this.freeTrial = freeTrial;
        this.ivDesc = ivDesc;
        this.ivPro = ivPro;
        this.leftLine = leftLine;
        this.line1 = line1;
        this.line2 = line2;
        this.lottieView = lottieView;
        this.rootView = rootView;
        this.tipsLayout = tipsLayout;
        this.titleLayout = titleLayout;
        this.tvDetails = tvDetails;
        this.tvName = tvName;
        this.tvPolicy = tvPolicy;
        this.tvPrice = tvPrice;
        this.tvRenewOn = tvRenewOn;
        this.tvRestore = tvRestore;
        this.tvTerms = tvTerms;
        this.tvTips = tvTips;
        this.tvToday = tvToday;
    }

    /**
     * Returns the outermost view of the layout, the one that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere. The caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentGuidSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and a null
     * parent, parent.addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentGuidSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout parameters that
        // suit parent. The actual add is left to the explicit step below, so the inflated view is
        // the same whichever attach choice is made.
        View root = inflater.inflate(R.layout.fragment_guid_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a child ID is missing, the root has already been
        // attached to parent by the time the failure is reported.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds these IDs, not only views inflated here. The root must be
     * a ConstraintLayout: the cast further down raises ClassCastException otherwise, but only
     * after the first thirteen lookups have succeeded.
     */
    @NonNull
    public static FragmentGuidSubscribeBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the most recent lookup, so when a break leaves this labelled
        // block it names exactly the view that was missing, and no later lookup runs. For example,
        // if btn_close and btn_help exist but btn_submit does not, id is R.id.btn_submit at the
        // break, and the message below ends with btn_submit's resource name.
        missingId:
        {
            id = R.id.btn_close;
            // Each result is cast before its null check. A view found under this ID but of another
            // class raises ClassCastException rather than reaching the missing-ID report.
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_help;
            AppCompatImageView btnHelp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnHelp == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            FontTextView btnSubmit = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.desc_1;
            TickerView desc1 = (TickerView) ViewBindings.findChildViewById(rootView, id);
            if (desc1 == null) {
                break missingId;
            }

            id = R.id.free_price;
            FontTextView freePrice = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (freePrice == null) {
                break missingId;
            }

            id = R.id.free_trial;
            FontTextView freeTrial = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (freeTrial == null) {
                break missingId;
            }

            id = R.id.iv_desc;
            AppCompatImageView ivDesc = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDesc == null) {
                break missingId;
            }

            id = R.id.iv_pro;
            AppCompatImageView ivPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPro == null) {
                break missingId;
            }

            id = R.id.left_line;
            AppCompatImageView leftLine = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftLine == null) {
                break missingId;
            }

            id = R.id.line1;
            // line1 and line2 keep the plain View type, so no cast is made and any widget under
            // these IDs is accepted.
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            PlayerView lottieView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            // The root is cast once here and later fills both root fields. The lookups that follow
            // still search from the uncast rootView parameter.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = R.id.tips_layout;
            LinearLayout tipsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tipsLayout == null) {
                break missingId;
            }

            id = R.id.title_layout;
            LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_details;
            FontTextView tvDetails = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatImageView tvName = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_policy;
            FontTextView tvPolicy = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy == null) {
                break missingId;
            }

            id = R.id.tv_price;
            FontTextView tvPrice = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_renew_on;
            FontTextView tvRenewOn = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRenewOn == null) {
                break missingId;
            }

            id = R.id.tv_restore;
            FontTextView tvRestore = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRestore == null) {
                break missingId;
            }

            id = R.id.tv_terms;
            FontTextView tvTerms = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            FontTextView tvTips = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_today;
            FontTextView tvToday = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvToday == null) {
                break missingId;
            }

            // rootView1 is passed twice, filling both rootView_ and the public rootView field with
            // the same layout.
            return new FragmentGuidSubscribeBinding(rootView1, btnClose, btnHelp,
                    btnSubmit, content, desc1, freePrice, freeTrial, ivDesc, ivPro, leftLine,
                    line1, line2, lottieView, rootView1, tipsLayout, titleLayout, tvDetails, tvName,
                    tvPolicy, tvPrice, tvRenewOn, tvRestore, tvTerms, tvTips, tvToday);
        }
        // The message is built from the last ID tried. getResourceName turns it into the full
        // package:type/name form, so it reads as the layout's ID name rather than a number.
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Runs only if TypedDispatcher.throwNullPointer returns normally. Callers then receive null despite the
        // @NonNull annotation.
        return null;
    }
}
