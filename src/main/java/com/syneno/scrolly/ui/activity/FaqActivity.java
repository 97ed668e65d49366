package com.syneno.scrolly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.ActivityFaqBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.util.ArrayList;

import scroll.collage.carousel.insmix.R;

import unnamed.AdManager;
import unnamed.BaseBindingActivity;
import unnamed.BillingManager;
import unnamed.BooleanPref;
import unnamed.Callback;
import unnamed.ClickListener;
import unnamed.FaqAdapter;
import unnamed.FaqItem;
import unnamed.ImageCornerHelper;
import unnamed.StringDecoder;

public final class FaqActivity extends BaseBindingActivity<ActivityFaqBinding, NoViewModel> {
    public final String TAG = StringDecoder.decode("", "");

    @Override
    public final String getTAG() {
        return this.TAG;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // When set, only the subscription section is listed.
        boolean subscriptionOnly = intent != null ? intent.getBooleanExtra(StringDecoder.decode("", ""), false) : false;
        RecyclerView faqRecyclerView = ((ActivityFaqBinding) getVb()).recyclerView;
        faqRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        FaqAdapter adapter = new FaqAdapter(null);
        adapter.expandedPosition = -1;
        adapter.addItemType(0, R.layout.item_faq_title);
        adapter.addItemType(1, R.layout.item_faq_item);
        Integer limit = 20;
        ArrayList list = new ArrayList<>();
        if (!subscriptionOnly) {
            list.add(new FaqItem(0, getString(2131886862), null, 0, 28, 0));
            list.add(new FaqItem(1, getString(2131886348), getString(2131886339), R.drawable.bg_setting_item_top_radius, 8, 0));
            list.add(new FaqItem(1, getString(2131886349), getString(2131886340, Integer.valueOf(8), limit), 0, 24, 0));
            list.add(new FaqItem(1, getString(2131886350), getString(2131886341, limit, Integer.valueOf(50)), 0, 24, 0));
            list.add(new FaqItem(1, getString(2131886351), getString(2131886342), 0, 24, 0));
            list.add(new FaqItem(1, getString(2131886108), getString(2131886109), 0, 24, 0));
            list.add(new FaqItem(1, getString(2131886331), getString(2131886336), 0, 24, 0));
            list.add(new FaqItem(1, getString(2131886334), getString(2131886335), 0, 24, 0));
            list.add(new FaqItem(1, getString(2131886717), getString(2131886357), 0, 24, 0));
            list.add(new FaqItem(1, getString(2131886352), getString(2131886343), 0, 24, 0));
            list.add(new FaqItem(1, getString(2131886353), getString(2131886344), 0, 24, 0));
            list.add(new FaqItem(1, getString(2131886354), getString(2131886345), 0, 24, 0));
            list.add(new FaqItem(1, getString(2131886355), getString(2131886346), 0, 24, 0));
            list.add(new FaqItem(1, getString(2131886356), getString(2131886347), R.drawable.bg_setting_item_bottom_radius, 8, 0));
        }
        list.add(new FaqItem(0, getString(2131886875), null, 0, 28, 0));
        list.add(new FaqItem(1, R.drawable.img_faq_restore, R.drawable.bg_setting_item_top_radius, getString(2131886361), getString(2131886358)));
        list.add(new FaqItem(1, getString(2131886362), getString(2131886359), 0, 16, 0));
        list.add(new FaqItem(1, R.drawable.img_faq_manage_subscribe, R.drawable.bg_setting_item_bottom_radius, getString(2131886363), getString(2131886360)));
        if (!subscriptionOnly) {
            list.add(new FaqItem(0, getString(2131886364), null, 0, 28, 0));
            list.add(new FaqItem(1, getString(2131886333), getString(2131886332), R.drawable.bg_setting_item_radius, 8, 0));
            list.add(new FaqItem(0, getString(2131886370), null, 0, 28, 0));
            list.add(new FaqItem(1, getString(2131886338), getString(2131886337), R.drawable.bg_setting_item_radius, 8, 0));
        }
        adapter.setItems(list);
        adapter.itemClickListener = new Callback(25, adapter);
        faqRecyclerView.setAdapter(adapter);
        ((ActivityFaqBinding) getVb()).ivClose.setOnClickListener(new ClickListener(this, 0));
        ViewGroup.LayoutParams layoutParams = ((ActivityFaqBinding) getVb()).bottomLayout.getLayoutParams();
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.cm_dp_56);
        BooleanPref pref = BillingManager.getPref();
        int i = 0;
        layoutParams.height = AdManager.getInt(pref, i) + dimensionPixelSize;
        ((ActivityFaqBinding) getVb()).bottomLayout.setLayoutParams(layoutParams);
        ImageCornerHelper.setCornerRadius(((ActivityFaqBinding) getVb()).ivLauncher, getResources().getDimensionPixelSize(R.dimen.cm_dp_18));
        ((ActivityFaqBinding) getVb()).btnContactUs.setOnClickListener(new ClickListener(this, 1));
    }
}
