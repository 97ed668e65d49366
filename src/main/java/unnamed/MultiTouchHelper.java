/*
 * Tracks the focus point and finger spread between consecutive move events. It reports each change
 * as a relative step, never as an absolute position. Any down or pointer-up resets tracking, so
 * the first move after a finger change only records a baseline and reports nothing. This stops a
 * jump when a finger is added or lifted. Up and cancel end the gesture with their own callbacks.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch gesture helper shared by the editor's views. For each move it reports the drag step of the
 * touch (focus point) to its listener's onTouchStart(dx, dy, event) and, with two or more fingers,
 * the scale step around the focus point to onTouchMove(event, scale, focusX, focusY); then the end
 * or cancel of the gesture. With no listener set, the view is told when it is the listener; a
 * Runnable scaleCallback runs after each step.
 */
public final class MultiTouchHelper {
    public final Context context;
    /**
     * Takes priority over the view; the view is used only when this is null.
     */
    public TouchListener listener;
    /**
     * Stored but not read by this class.
     */
    public Object callback;
    public View view;
    /**
     * Run after each reported step only when it is a Runnable; any other value is ignored.
     */
    public Object scaleCallback;
    public float lastFocusX;
    public float lastFocusY;
    /**
     * Distance between the first two pointers on the last move; 0 when fewer than two were down.
     */
    public float lastSpan;
    /**
     * True once a move has set the last focus and span, so the next move has a baseline to
     * subtract from.
     */
    public boolean tracking;

    public MultiTouchHelper(Context context) {
        this.context = context;
    }

    public final void handleTouch(MotionEvent event) {
        handleEvent(event);
    }

    public final void handleEvent(MotionEvent event) {
        TouchListener target = listener;
        if (target == null && view instanceof TouchListener) {
            target = (TouchListener) view;
        }
        // With no listener and no listening view, or a null event, every event is dropped,
        // including up and cancel.
        if (target == null || event == null) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // The pointer set changed: the next move starts a new step.
                tracking = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                int count = event.getPointerCount();
                float focusX = 0.0f;
                float focusY = 0.0f;
                for (int i = 0; i < count; i++) {
                    focusX += event.getX(i);
                    focusY += event.getY(i);
                }
                // The focus is the mean of all pointers: fingers at (0,0) and (100,40) give
                // (50,20).
                focusX /= count;
                focusY /= count;
                float span = span(event);
                if (tracking) {
                    // The drag step goes to onTouchStart: a focus moving from (50,20) to (60,25)
                    // reports (10,5).
                    target.onTouchStart(focusX - lastFocusX, focusY - lastFocusY, event);
                    // The scale step is a ratio of spans, sent only when both are above 0: a span
                    // going from 100 to 120 reports 1.2, and a zero span is never used as a
                    // divisor.
                    if (count > 1 && lastSpan > 0.0f && span > 0.0f) {
                        target.onTouchMove(event, span / lastSpan, focusX, focusY);
                    }
                    if (scaleCallback instanceof Runnable) {
                        ((Runnable) scaleCallback).run();
                    }
                }
                // Saved after every move, including the first, which only sets the baseline.
                lastFocusX = focusX;
                lastFocusY = focusY;
                lastSpan = span;
                tracking = true;
                break;
            }
            case MotionEvent.ACTION_UP:
                // Reset before the callback, so the next gesture starts with a fresh baseline.
                tracking = false;
                target.onTouchEnd();
                break;
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                target.onTouchCancel();
                break;
            default:
                break;
        }
    }

    private static float span(MotionEvent event) {
        // Only pointers 0 and 1 count; any third finger moves the focus but not the span.
        if (event.getPointerCount() < 2) {
            return 0.0f;
        }
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
