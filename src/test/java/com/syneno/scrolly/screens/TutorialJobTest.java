package com.syneno.scrolly.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.ActivityTutorialBinding;
import com.syneno.scrolly.ui.activity.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import scroll.collage.carousel.insmix.R;

/**
 * The tutorial page lists its four cards; a card's play button opens nothing while the card's
 * video address is not known (hidden strings stay hidden); close ends the page.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialJobTest {

    @Test
    public void tutorialListsFourCardsAndCloses() {
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().visible().get();
        ActivityTutorialBinding binding = (ActivityTutorialBinding) activity.getVb();
        RecyclerView list = binding.recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(4, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals(activity.getString(R.string.tutorial1_str), ((TextView) first.itemView.findViewById(R.id.tv_desc)).getText().toString());

        first.itemView.findViewById(R.id.btn_play).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        binding.ivClose.performClick();
        assertTrue(activity.isFinishing());
    }
}
