/*
 * Taps rows of the FAQ RecyclerView and checks the adapter's expandedPosition against each answer
 * view's visibility. The adapter keeps a single expanded position, -1 when none is open. Tapping
 * another question moves it, and tapping the open one resets it. Each tap is followed by a forced
 * measure and layout, so the view holders are rebound and show the new state before they are read.
 */
package com.syneno.scrolly.screens;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.ActivityFaqBinding;
import com.syneno.scrolly.ui.activity.FaqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import scroll.collage.carousel.insmix.R;

import unnamed.FaqAdapter;

/** On the FAQ page a tapped question opens its answer (closing the one open before); tapped again it closes. */
@RunWith(RobolectricTestRunner.class)
public class FaqExpandTest {

    @Test
    public void tappingAQuestionExpandsItAndTappingAgainCollapsesIt() {
        FaqActivity activity = Robolectric.buildActivity(FaqActivity.class).setup().visible().get();
        RecyclerView list = ((ActivityFaqBinding) activity.getVb()).recyclerView;
        FaqAdapter adapter = (FaqAdapter) list.getAdapter();
        // Without a layout pass the list has no view holders, and findViewHolderForAdapterPosition
        // would return null.
        layout(list);

        assertEquals(View.GONE, answerOf(list, 1).getVisibility());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        layout(list);
        assertEquals(1, adapter.expandedPosition);
        assertEquals(View.VISIBLE, answerOf(list, 1).getVisibility());
        // Only one answer opens at a time: row 2 stays closed while row 1 is open.
        assertEquals(View.GONE, answerOf(list, 2).getVisibility());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        layout(list);
        assertEquals(2, adapter.expandedPosition);
        assertEquals(View.GONE, answerOf(list, 1).getVisibility());
        assertEquals(View.VISIBLE, answerOf(list, 2).getVisibility());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        layout(list);
        // Tapping the open row again closes it and leaves no row expanded.
        assertEquals(-1, adapter.expandedPosition);
        assertEquals(View.GONE, answerOf(list, 2).getVisibility());

        // Section titles do not expand.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Checked without a layout pass, since only the adapter field is read.
        assertEquals(-1, adapter.expandedPosition);
    }

    private static View answerOf(RecyclerView list, int position) {
        // The holder is looked up afresh each time, as a layout pass may rebind or replace the one
        // found before.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.desc);
    }

    private static void layout(RecyclerView list) {
        // Exact 1080×1920 specs give the list a full screen's size without a real window, so the
        // first rows are all laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
