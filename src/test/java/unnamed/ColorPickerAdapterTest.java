/*
 * Shows a ColorPickerAdapter in a RecyclerView that is measured and laid out by hand. It checks
 * the adapter's selectedPosition and the visibility of each cell's selection mark. Picking a
 * palette colour marks that colour's own cell. Picking a custom colour moves the selection to cell
 * 0, stores the colour and clears the earlier mark. relayout runs after every change, so view
 * holders are rebound before their views are read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import scroll.collage.carousel.insmix.R;

/** Colour picker job on the editor's colour list: tapping a swatch or picking a custom colour marks that colour. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ColorPickerAdapterTest {

    private static RecyclerView shown(ColorPickerAdapter adapter) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        relayout(list);
        return list;
    }

    private static void relayout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 4000);
    }

    private static int selectedMark(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.selected).getVisibility();
    }

    @Test
    public void tappedSwatchIsMarkedAndACustomColourTakesTheFirstCell() {
        ColorPickerAdapter adapter = new ColorPickerAdapter();
        RecyclerView list = shown(adapter);
        int red = Color.parseColor(ColorPalette.COLORS[3]);
        int redPosition = adapter.data.indexOf(red);
        // Palette entry 3 sits at adapter position 4, one place further on, because cell 0 is kept
        // for the custom colour, as the later checks show.
        assertEquals(4, redPosition);

        adapter.selectColor(red, false);
        relayout(list);
        assertEquals(redPosition, adapter.selectedPosition);
        assertEquals(View.VISIBLE, selectedMark(list, redPosition));
        // Position 1 stands for any other palette cell, whose mark must stay hidden.
        assertEquals(View.GONE, selectedMark(list, 1));

        // The true flag makes this a custom colour: it goes to cell 0, and that cell shows a
        // different mark view, color_picker_selected, instead of selected.
        adapter.selectColor(0xFF123456, true);
        relayout(list);
        assertEquals(0, adapter.selectedPosition);
        assertEquals(0xFF123456, adapter.selectedColor);
        assertEquals(View.GONE, selectedMark(list, redPosition));
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.color_picker_selected).getVisibility());
    }
}
