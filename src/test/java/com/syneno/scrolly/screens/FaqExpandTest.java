package com.syneno.scrolly.screens;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import scroll.collage.carousel.insmix.R;

import unnamed.Callback;
import unnamed.FaqAdapter;
import unnamed.FaqItem;

/** J33: the FAQ list as FaqActivity sets it up; a tapped question opens its answer. */
@RunWith(RobolectricTestRunner.class)
public class FaqExpandTest {

    @Test
    public void tappingAQuestionExpandsItAndTappingAgainCollapsesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        FaqAdapter adapter = new FaqAdapter(null);
        adapter.expandedPosition = -1;
        adapter.addItemType(0, R.layout.item_faq_title);
        adapter.addItemType(1, R.layout.item_faq_item);
        ArrayList items = new ArrayList();
        items.add(new FaqItem(0, "Section", null, 0, 28, 0));
        items.add(new FaqItem(1, "Question one", "Answer one", R.drawable.bg_setting_item_top_radius, 8, 0));
        items.add(new FaqItem(1, R.drawable.img_faq_restore, R.drawable.bg_setting_item_bottom_radius, "Question two", "Answer two"));
        adapter.setItems(items);
        adapter.itemClickListener = new Callback(25, adapter);
        list.setAdapter(adapter);
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, 1920));
        layout(list);

        assertEquals(View.GONE, answerOf(list, 1).getVisibility());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        layout(list);
        assertEquals(1, adapter.expandedPosition);
        assertEquals(View.VISIBLE, answerOf(list, 1).getVisibility());
        assertEquals(View.GONE, answerOf(list, 2).getVisibility());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        layout(list);
        assertEquals(2, adapter.expandedPosition);
        assertEquals(View.GONE, answerOf(list, 1).getVisibility());
        assertEquals(View.VISIBLE, answerOf(list, 2).getVisibility());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image).getVisibility());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        layout(list);
        assertEquals(-1, adapter.expandedPosition);
        assertEquals(View.GONE, answerOf(list, 2).getVisibility());

        // Section titles do not expand.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(-1, adapter.expandedPosition);
    }

    private static View answerOf(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.desc);
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
