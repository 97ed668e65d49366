/*
 * Binds a report banner layout whose root ConstraintLayout holds a close image button and a
 * FontTextView. inflate always inflates the layout detached and adds the root to the parent only
 * when asked. It then hands the root to bind, which checks the two children and casts the root.
 */
package com.syneno.scrolly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneno.scrolly.ui.weight.FontTextView;

import scroll.collage.carousel.insmix.R;

import unnamed.TypedDispatcher;

public final class LayoutResultReportBannerBinding implements ViewBinding {
    public final AppCompatImageView btnCloseReportBanner;
    public final ConstraintLayout layoutReportBanner;
    private final ConstraintLayout rootView;
    public final FontTextView tvReport;

    private LayoutResultReportBannerBinding(ConstraintLayout rootView,
            AppCompatImageView btnCloseReportBanner, ConstraintLayout layoutReportBanner,
            FontTextView tvReport) {
        this.rootView = rootView;
        this.btnCloseReportBanner = btnCloseReportBanner;
        this.layoutReportBanner = layoutReportBanner;
        this.tvReport = tvReport;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing false to LayoutInflater.inflate lets viewGroup supply layout params without
     * attaching the view. The explicit addView then attaches it once. attachToParent true requires
     * a non-null viewGroup, since addView is called on it.
     */
    public static LayoutResultReportBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.layout_result_report_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static LayoutResultReportBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutResultReportBannerBinding bind(View view) {
        int i = R.id.btn_close_report_banner;
        AppCompatImageView btnCloseReportBanner = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (btnCloseReportBanner != null) {
            // The banner container field is the root view itself cast again, so layoutReportBanner
            // and getRoot return the same object.
            ConstraintLayout layoutReportBanner = (ConstraintLayout) view;
            int tvReportId = R.id.tvReport;
            FontTextView tvReport = (FontTextView) ViewBindings.findChildViewById(view, tvReportId);
            if (tvReport != null) {
                return new LayoutResultReportBannerBinding((ConstraintLayout) view, btnCloseReportBanner, layoutReportBanner, tvReport);
            }
            // Copies the text view's ID into i so that the error names R.id.tvReport when the
            // close button was found but the text view was not. If the close button is missing, i
            // still holds the close button's ID.
            i = tvReportId;
        }
        TypedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
