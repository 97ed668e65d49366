package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ItemLayoutParams extends BaseLayoutParams {
    public ViewBindingHolder gravityParams;
    public boolean isDecorated;

    public ItemLayoutParams(final int n, final int n2) {
        super(n, n2);
    }

    public ItemLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public ItemLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ItemLayoutParams(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
