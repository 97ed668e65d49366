/*
 * Computes grid sizes from the adapter's context each time it is invoked, so they follow the
 * current screen.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import scroll.collage.carousel.insmix.R;

/**
 * Sizes of the slide-template grid (TemplateAdapter, four columns): kind 0 the items' corner radius, kind 1 the
 * items' width and height (a quarter of the screen width less the grid's side margins).
 */
public final class TemplateDimensionProvider implements Function0 {
    public final BaseListAdapter adapter;
    public final int kind;

    public TemplateDimensionProvider(BaseListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Context context = adapter.getContext();
        // Kind 0 returns a Float and any other kind a boxed Integer, so callers must cast to
        // match.
        if (kind == 0) {
            return (float) context.getResources().getDimensionPixelSize(R.dimen.cm_dp_8);
        }
        int width = DensityUtils.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.cm_dp_32);
        // Integer division drops the remainder. For example, a 1080-px screen less a 96-px margin
        // gives 984 / 4 = 246.
        return width / 4;
    }
}
