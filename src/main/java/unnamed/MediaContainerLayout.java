package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class MediaContainerLayout extends FrameLayout {
    public final TouchInterceptor interceptor;

    public MediaContainerLayout(Context context, View child, TouchInterceptor interceptor) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(child);
        this.interceptor = interceptor;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        interceptor.dispatchTouch(ev);
        return false;
    }

    @Override
    public final void removeAllViews() {
        ArrayList holders = new ArrayList();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof DestroyableView) {
                holders.add((DestroyableView) child);
            }
        }

        super.removeAllViews();

        int size = holders.size();
        for (int i = 0; i < size; i++) {
            ((DestroyableView) holders.get(i)).destroy();
        }
    }
}
