/*
 * Function0 that builds a value on demand from the app context, chosen by kind: kind 10 gives a
 * bitmap of the add-photo drawable, and any other kind gives a dimension.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;

import kotlin.jvm.functions.Function0;
import scroll.collage.carousel.insmix.R;

/**
 * Lazy initializers of the editor's slot items: kind 10 the "add photo" mark drawn in an empty slot
 * (null when it can't be drawn), kind 11 the slot border's stroke width in pixels.
 */
public final class IndexedLazyFactory implements Function0<Object> {
    public final int kind;

    public IndexedLazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Context context = AppContextProvider.getContext();
        if (this.kind == 10) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_add_photo);
            // A missing drawable, or one without a positive intrinsic width and height, yields
            // null rather than a bitmap.
            if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                return null;
            }
            return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
        }
        // Every kind but 10 lands here; getDimension converts the dp resource to pixels and
        // returns it as a boxed Float.
        return context.getResources().getDimension(R.dimen.cm_dp_2);
    }
}
