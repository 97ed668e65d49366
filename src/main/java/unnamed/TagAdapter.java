package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.syneno.scrolly.ui.weight.TagFlowLayout;

import java.util.List;

import kotlin.jvm.functions.Function1;

import scroll.collage.carousel.insmix.R;

/**
 * Feedback categories shown as chips in a TagFlowLayout; one can be selected (selectedPosition,
 * -1 for none). Tapping a chip selects it and hands its text to the listener.
 */
public final class TagAdapter {
    public final Activity activity;
    public final List tags;
    public final Function1 listener;
    public int selectedPosition = -1;
    public TagFlowLayout flowLayout;

    public TagAdapter(Activity activity, List tags, Function1 listener) {
        this.activity = activity;
        this.tags = tags;
        this.listener = listener;
    }

    public final void bindView(View view, int position) {
        String tag = (String) this.tags.get(position);
        ((TextView) view.findViewById(R.id.tv_tag)).setText(tag);
        view.setSelected(position == this.selectedPosition);
        view.setOnClickListener(v -> {
            this.selectedPosition = position;
            this.listener.invoke(tag);
            if (this.flowLayout != null) {
                this.flowLayout.refreshViews();
            }
        });
    }
}
