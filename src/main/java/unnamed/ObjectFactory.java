/*
 * Factory whose invoke returns a different object for each type code: fresh trackers, smoothers,
 * renderers and adapters, a dimension value, the application context, the current tool,
 * Boolean.TRUE or the vibrator service. Codes 4, 5, 8 and 12 and the default case read their
 * values from resources, shared state, constants or the system instead of constructing a new
 * object.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;

import com.syneno.scrolly.App;

import java.util.ArrayList;
import java.util.List;

import scroll.collage.carousel.insmix.R;
import kotlin.jvm.functions.Function0;

public final class ObjectFactory implements Function0 {
    public final int type;

    public ObjectFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Vibrator vibrator = null;
        switch (type) {
            case 0:
                return new ModeState(1);
            case 1:
                return new ProgressTracker();
            // The smoother starts with no steps: empty start and running arrays, a single weight
            // slot, and -1 as the start value.
            case 2: {
                ProgressSmoother progressValue = new ProgressSmoother();
                progressValue.stepStarts = new float[0];
                progressValue.stepWeights = new float[1];
                progressValue.stepRunning = new boolean[0];
                progressValue.startValue = -1.0f;
                return progressValue;
            }
            case 3: {
                DefaultTheme theme = DefaultTheme.INSTANCE;
                DefaultStyle style = DefaultStyle.INSTANCE;
                return new StyledRenderer(style);
            }
            case 4: {
                Context context = App.appContext;
                // Returns a Float in pixels, since getDimension converts the dimension using the
                // current display metrics.
                return AppContextProvider.getContext().getResources().getDimension(R.dimen.cm_dp_20);
            }
            case 5: {
                CollageCanvas.Companion.getClass();
                return AppContainer.getInstance().currentTool;
            }
            case 6: {
                return new ItemIdCounter(0);
            }
            case 7:
                return new TemplateCategoryAdapter(null, R.layout.item_template_category);
            case 8: {
                Context context = App.appContext;
                return AppContextProvider.getContext();
            }
            case 9: {
                // A selectedPosition of -1 leaves no color selected at start.
                ColorAdapter adapter = new ColorAdapter(null);
                adapter.selectedPosition = -1;
                adapter.highlightColor = -65536;
                // View types 0 to 3 map to the none, divider and color layouts, with types 2 and 3
                // sharing the color layout; the list below uses the same type codes.
                adapter.addItemType(0, R.layout.item_text_color_none);
                adapter.addItemType(1, R.layout.item_text_color_divider);
                adapter.addItemType(2, R.layout.item_text_color);
                adapter.addItemType(3, R.layout.item_text_color);
                List<ColorItem> colorItemList = new ArrayList<>();
                // Three fixed entries of types 0, 1 and 2 come first, so palette colors begin at
                // list position 3.
                colorItemList.add(new ColorItem(0, -2));
                colorItemList.add(new ColorItem(1, -1));
                colorItemList.add(new ColorItem(2, 0));
                ColorPalette.INSTANCE.getClass();
                for (String hex : ColorPalette.colors) {
                    // Color.parseColor throws IllegalArgumentException on a malformed entry, which
                    // aborts the whole adapter build.
                    ColorItem itemColor = new ColorItem(3, Color.parseColor(hex));
                    colorItemList.add(itemColor);
                }
                adapter.setItems(colorItemList);
                return adapter;
            }
            case 10:
                return new PresetAdapter();
            case 11:
                return new PresetAdapter();
            case 12: {
                return Boolean.TRUE;
            }
            default: {
                // Any other type code, including negatives and 13 or above, returns the Vibrator
                // service, or null when the service is absent or is not a Vibrator.
                Context context1 = AppUtils2.appContext;
                Object systemService = context1.getSystemService("vibrator");
                return systemService instanceof Vibrator ? (Vibrator) systemService : vibrator;
            }
        }
    }
}
