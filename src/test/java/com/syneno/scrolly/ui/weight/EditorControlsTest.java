/*
 * Inflates each control's real layout in a plain activity themed with AppTheme and drives it with
 * direct calls or synthetic touch events. The opacity test sets a value from code, checks that no
 * listener event follows, then drags the bar past its right end; the feedback test binds a
 * three-tag adapter and clicks the middle chip; the trim test sets a range on a 10 s video, lays
 * it out and drags the right handle both ways. The shared drag helper sends down, move and up
 * events 50 ms apart along the view's vertical centre.
 */
package com.syneno.scrolly.ui.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.syneno.scrolly.databinding.ActivityFeedbackBinding;
import com.syneno.scrolly.databinding.FragmentTextColorBinding;
import com.syneno.scrolly.databinding.FragmentVideoTrimBinding;
import com.syneno.scrolly.ui.activity.FeedbackActivity;
import com.syneno.scrolly.ui.weight.slider.TrimSliderScrollCropView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import scroll.collage.carousel.insmix.R;

import unnamed.SeekBarListener;
import unnamed.FeedbackAdapter;

/** The editor's value sliders, the video trim bar and the feedback screen's category chips, as their screens use them. */
@RunWith(RobolectricTestRunner.class)
public class EditorControlsTest {
    private Activity activity;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // The inflater is taken after the theme is set, so layouts inflated through it resolve the
        // app theme's attributes.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        inflater = activity.getLayoutInflater();
    }

    @Test
    public void opacitySliderShowsCodeValuesQuietlyAndReportsDrags() {
        FragmentTextColorBinding binding = FragmentTextColorBinding.inflate(inflater);
        SeekBarWithTextView slider = binding.seekbarTextOpacity;
        // Events are recorded as strings, so their order and the fromUser flag can be checked
        // together.
        List<String> events = new ArrayList<>();
        slider.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBarWithTextView seekBar, int progress, boolean fromUser) {
                events.add("progress " + progress + " " + fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBarWithTextView seekBar) {
                events.add("start");
            }

            @Override
            public void onStopTrackingTouch(SeekBarWithTextView seekBar) {
                events.add("stop");
            }
        });

        // What TextColorFragment does when it opens on a text at 40% opacity.
        slider.setSeekBarCurrent(40);
        assertEquals(40, slider.getProgress());
        assertEquals("40", slider.binding.seekbarTextview.getText().toString());
        // A value set from code must show on the label but raise no listener event.
        assertTrue(events.isEmpty());

        // The user drags the bar to its right end.
        slider.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        slider.layout(0, 0, 1000, 100);
        SeekBar bar = slider.binding.seekbar;
        float y = bar.getHeight() / 2.0f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2.0f, y, 0));
        // The move goes 50 px past the bar's right edge, so the progress is clamped at its
        // maximum, 100.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, bar.getWidth() + 50.0f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, bar.getWidth() + 50.0f, y, 0));
        assertEquals(100, slider.getProgress());
        assertEquals("100", slider.binding.seekbarTextview.getText().toString());
        // The drag must open with start and end with stop, with a user progress of 100 somewhere
        // in between.
        assertEquals("start", events.get(0));
        assertTrue(events.contains("progress 100 true"));
        assertEquals("stop", events.get(events.size() - 1));
    }

    @Test
    public void pickingAFeedbackCategorySelectsOnlyThatChip() {
        ActivityFeedbackBinding binding = ActivityFeedbackBinding.inflate(inflater);
        activity.setContentView(binding.getRoot());
        List<Object> picked = new ArrayList<>();
        // FeedbackAdapter takes a FeedbackActivity, so one is built even though its own screen
        // isn't checked.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        FeedbackAdapter adapter = new FeedbackAdapter(feedback, Arrays.asList("Crash", "Export", "Other"), tag -> {
            picked.add(tag);
            return Unit.INSTANCE;
        });
        TagFlowLayout chips = binding.tagFlowLayout;
        chips.setAdapter(adapter);
        assertEquals(3, chips.getChildCount());

        // Clicking the second chip reports its tag, Export, and leaves it as the only selected
        // chip.
        chips.getChildAt(1).performClick();
        assertEquals(Arrays.asList("Export"), picked);
        assertFalse(chips.getChildAt(0).isSelected());
        assertTrue(chips.getChildAt(1).isSelected());
        assertFalse(chips.getChildAt(2).isSelected());
    }

    @Test
    public void trimHandlesKeepTheRangeBetweenItsShortestAndLongest() {
        FragmentVideoTrimBinding binding = FragmentVideoTrimBinding.inflate(inflater);
        activity.setContentView(binding.getRoot());
        TrimSliderScrollCropView slider = binding.trimSliderView;
        List<long[]> reported = new ArrayList<>();
        slider.setOnRangeChangeListener((start, end) -> reported.add(new long[]{start, end}));
        // What TranscodeResultFragment sets for a 10 s video: 1 s to 5 s kept, 2 s to 6 s chosen.
        slider.durationMs = 10000L;
        slider.minRangeMs = 1000L;
        slider.maxRangeMs = 5000L;
        slider.rangeStartMs = 2000L;
        slider.rangeEndMs = 6000L;
        // needsLayout is raised by hand, so the next layout pass places the handles for the fields
        // set above.
        slider.needsLayout = true;
        slider.requestLayout();
        // Idling for 1 s lets the requested layout run on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The chosen 2 s to 6 s already spans 4 s, inside the 1 s to 5 s limits, so layout keeps
        // it unchanged.
        assertEquals(2000L, slider.rangeStartMs);
        assertEquals(6000L, slider.rangeEndMs);

        // Dragging the right handle far to the left stops at the shortest range.
        float rightHandleX = slider.rightHandle.getX() + slider.rightHandle.getWidth() / 2.0f;
        // Dragging to x 0 would put the end before the start; it stops at start plus the 1 s
        // minimum, 2000 + 1000 = 3000 ms, with 10 ms allowed for pixel rounding.
        drag(slider, rightHandleX, 0.0f);
        assertEquals(2000L, slider.rangeStartMs);
        assertEquals(3000L, slider.rangeEndMs, 10L);
        // Dragging it far to the right stops at the longest one.
        rightHandleX = slider.rightHandle.getX() + slider.rightHandle.getWidth() / 2.0f;
        // From 3000 ms, a drag far right stops at 2000 + 5000 = 7000 ms, the 5 s maximum, well
        // short of the 10 s video end.
        drag(slider, rightHandleX, 5000.0f);
        assertEquals(7000L, slider.rangeEndMs, 10L);
        // The last range reported to the listener must equal the fields, so the listener gets the
        // clamped values, not the raw drag.
        long[] last = reported.get(reported.size() - 1);
        assertEquals(slider.rangeStartMs, last[0]);
        assertEquals(slider.rangeEndMs, last[1]);
    }

    private static void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2.0f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, y, 0));
    }
}
