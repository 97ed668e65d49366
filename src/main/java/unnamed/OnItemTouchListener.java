package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public abstract interface OnItemTouchListener {
    public abstract boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent);

    public abstract void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent);

    public abstract void onRequestDisallowInterceptTouchEvent(boolean z);
}
