/*
 * Event page built on BaseBindingActivity, whose getVb binding supplies the three buttons and the
 * rules panel. onCreate logs the page view, routes all three buttons to the one onClick, fills the
 * rules panel from three string resources, starts it hidden and registers a back callback. onClick
 * tells the buttons apart by identity: close finishes, rules shows the panel and its overlay, and
 * submit logs the click, opens FeedbackActivity with one string extra and finishes this page.
 */
package com.syneno.scrolly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syneno.scrolly.databinding.ActivityReportBugsBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.util.ArrayList;

import scroll.collage.carousel.insmix.R;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.BackPressedCallback;
import unnamed.BaseBindingActivity;
import unnamed.Dispatcher2;
import unnamed.FeedbackAnalyticsEvent;
import unnamed.ScreenAdapter;
import unnamed.StringDecoder;

/**
 * Bug report event page: explains the steps, shows the rules on request and sends the user to the
 * feedback screen to file the report. Back closes the rules first (Dispatcher2 kind 13).
 */
public final class ReportBugsActivity extends BaseBindingActivity<ActivityReportBugsBinding, NoViewModel> implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;
    public final String tag = StringDecoder.decode("", "");

    @Override
    public final String getTAG() {
        return this.tag;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAdapter.setup(this);
        AnalyticsTracker.logFlow(FeedbackAnalyticsEvent.EventPage, AnalyticsEvent.BugEntryFlow, null, null, 12);
        // getVb returns the base class's generic binding, hence the cast to this page's binding
        // type.
        ActivityReportBugsBinding binding = (ActivityReportBugsBinding) getVb();
        binding.btnClose.setOnClickListener(this);
        binding.btnRules.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        // The order the strings are added in is the order handed to setRules.
        ArrayList<String> rules = new ArrayList<>();
        rules.add(getString(R.string.report_bugs_rule_1));
        rules.add(getString(R.string.report_bugs_rule_2));
        rules.add(getString(R.string.report_bugs_rule_3));
        binding.rulesDialog.setRules(rules);
        // Starts hidden; in this class only the rules button shows it again.
        binding.rulesDialog.hide();
        // Registered with this activity as the lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(12, new Dispatcher2(13, this)));
    }

    @Override
    public final void onClick(View view) {
        ActivityReportBugsBinding binding = (ActivityReportBugsBinding) getVb();
        // Views are compared by reference with the binding's fields; any other view falls through
        // all branches and nothing happens.
        if (view == binding.btnClose) {
            finish();
        } else if (view == binding.btnRules) {
            binding.rulesDialog.setVisibility(View.VISIBLE);
            // The overlay inside the panel is made visible along with the panel itself.
            binding.rulesDialog.binding.layoutRulesOverlay.setVisibility(View.VISIBLE);
        } else if (view == binding.btnSubmit) {
            AnalyticsTracker.logFlow(FeedbackAnalyticsEvent.ReportNowClick, AnalyticsEvent.BugEntryFlow, null, null, 12);
            Intent intent = new Intent(this, FeedbackActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            startActivity(intent);
            // Finishing here means Back from the feedback screen does not return to this page.
            finish();
        }
    }
}
