package com.syneno.scrolly.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.ActivityTutorialBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.util.ArrayList;

import scroll.collage.carousel.insmix.R;

import unnamed.TutorialAdapter;
import unnamed.TutorialItem;
import unnamed.SpacingItemDecoration;
import unnamed.ItemClickAction;
import unnamed.StringDecoder;
import unnamed.ClickAction;
import unnamed.BaseBindingActivity;

public final class TutorialActivity extends BaseBindingActivity<ActivityTutorialBinding, NoViewModel> {

    public final String tag = StringDecoder.decode("", "");
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @Override // unnamed.BaseActivity
    public final String getTAG() {
        return this.tag;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = ((ActivityTutorialBinding) getVb()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        int dimensionPixelSize = recyclerView.getResources().getDimensionPixelSize(R.dimen.cm_dp_40);
        recyclerView.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize, 5));
        StringDecoder.decode("", "");
        TutorialAdapter tutorialAdapter = new TutorialAdapter(null, R.layout.item_tutorial);
        tutorialAdapter.addChildClickViewIds(R.id.btn_play);
        ArrayList arrayList = new ArrayList();
        String string = getString(R.string.tutorial1_str);
        StringDecoder.decode("", "");
        arrayList.add(new TutorialItem(string, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        String string2 = getString(R.string.tutorial2_str);
        StringDecoder.decode("", "");
        arrayList.add(new TutorialItem(string2, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        String string3 = getString(R.string.tutorial3_str);
        StringDecoder.decode("", "");
        arrayList.add(new TutorialItem(string3, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        String string4 = getString(R.string.tutorial4_str);
        StringDecoder.decode("", "");
        arrayList.add(new TutorialItem(string4, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        tutorialAdapter.setList(arrayList);
        tutorialAdapter.onItemChildClickListener = new ItemClickAction(11);
        recyclerView.setAdapter(tutorialAdapter);
        ((ActivityTutorialBinding) getVb()).ivClose.setOnClickListener(new ClickAction(3, this));
    }
}
