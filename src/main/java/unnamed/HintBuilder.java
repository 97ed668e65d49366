/*
 * Chained setters collect a target view, padding, shape, touch flags, bubbles and an optional
 * listener, and build freezes them into a Hint. Hint.show measures the target against the
 * activity's content view, cuts a padded hole in a dimmed Overlay, places each bubble below or
 * above the hole and adds the overlay to the content. The Overlay hands every touch to
 * Hint.onTouch, which decides whether the touch passes through and when dismiss removes the
 * overlay and runs the listener. The builder and every Hint it builds share one HintConfig object,
 * so setters called after build also change hints already built.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Builds the editor's one-time hints: the screen is dimmed except around a target view, and hint bubbles
 * (HintBubbleSpec) sit next to it. Views in passThroughViews keep taking touches (the touch also ends the hint).
 */
public final class HintBuilder {
    public final Object config = new HintConfig();
    /**
     * Copied into each Hint at build time, so views added later never reach a hint that is already
     * built.
     */
    public final Object passThroughViews = new ArrayList<View>();
    public final ArrayList<HintBubbleSpec> components = new ArrayList<>();
    public Object listener;

    private HintConfig cfg() {
        return (HintConfig) config;
    }

    public final HintBuilder setTargetView(View view) {
        cfg().targetView = view;
        return this;
    }

    public final HintBuilder setHighlightPadding(int padding) {
        cfg().highlightPadding = padding;
        return this;
    }

    public final HintBuilder setHighlightShape(int shape) {
        cfg().highlightShape = shape;
        return this;
    }

    public final HintBuilder enableAutoDismiss() {
        cfg().autoDismiss = true;
        return this;
    }

    public final HintBuilder enableOutsideTouch() {
        cfg().outsideTouchable = true;
        return this;
    }

    public final HintBuilder addComponent(HintBubbleSpec component) {
        components.add(component);
        return this;
    }

    /** Told when the hint goes away when it is a Runnable. */
    public final HintBuilder setListener(Object listener) {
        this.listener = listener;
        return this;
    }

    public final Hint build() {
        return new Hint(cfg(), new ArrayList<>((ArrayList<View>) passThroughViews), new ArrayList<>(components), listener);
    }

    /** A built hint; show puts it over the activity's content. */
    public static final class Hint {
        public final HintConfig config;
        public final ArrayList<View> passThroughViews;
        public final ArrayList<HintBubbleSpec> components;
        public final Object listener;
        /**
         * Non-null only while the hint is on screen: show refuses to run while it is set, and
         * dismiss does nothing while it is null.
         */
        private Overlay overlay;

        Hint(HintConfig config, ArrayList<View> passThroughViews, ArrayList<HintBubbleSpec> components, Object listener) {
            this.config = config;
            this.passThroughViews = passThroughViews;
            this.components = components;
            this.listener = listener;
        }

        public final void show(Activity activity) {
            View target = config.targetView;
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Without a target or content view show quietly does nothing, and a second show while
            // the hint is on screen is ignored.
            if (target == null || content == null || overlay != null) {
                return;
            }
            // The hole is the target's screen rectangle shifted into content coordinates and grown
            // by the padding on every side. For example, a 50x40 target at screen (100,300),
            // content origin (0,80) and pad 8 give the hole (92,212)-(158,268).
            int[] origin = new int[2];
            content.getLocationOnScreen(origin);
            int[] location = new int[2];
            target.getLocationOnScreen(location);
            int pad = config.highlightPadding;
            Rect hole = new Rect(location[0] - origin[0] - pad, location[1] - origin[1] - pad,
                    location[0] - origin[0] + target.getWidth() + pad, location[1] - origin[1] + target.getHeight() + pad);
            Overlay view = new Overlay(activity, this, hole);
            // Bubble offsets are in dp, so they are scaled by density: with density 3 an offset of
            // 10 becomes 30 px.
            float density = activity.getResources().getDisplayMetrics().density;
            for (HintBubbleSpec component : components) {
                View bubble = component.createView();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Clamped at 0 so that a negative horizontal offset cannot push the bubble past
                // the left edge.
                params.leftMargin = Math.max(0, hole.left + Math.round(component.getHorizontalOffset() * density));
                // The bubble goes under the target when the target sits in the upper half, else above it.
                if (hole.centerY() < content.getHeight() / 2) {
                    params.topMargin = hole.bottom + Math.round(component.getVerticalOffset() * density);
                } else {
                    // Placing the bubble above the hole needs its height before layout, so it is
                    // measured only in this branch.
                    bubble.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    // Clamped at 0 so that a bubble taller than the space above the hole starts at
                    // the top edge instead of beyond it.
                    params.topMargin = Math.max(0, hole.top - bubble.getMeasuredHeight() - Math.round(component.getVerticalOffset() * density));
                }
                view.addView(bubble, params);
            }
            // Added after its bubbles and sized to fill the content view, so it lies on top of
            // everything and its coordinates match the hole's.
            content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.overlay = view;
        }

        public final void dismiss() {
            Overlay view = this.overlay;
            if (view == null) {
                return;
            }
            // Cleared before the view is removed and the listener runs, so a second dismiss,
            // whether posted or made from the listener, returns at once.
            this.overlay = null;
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            // Only a Runnable listener is called; any other object given to setListener is stored
            // but never used.
            if (listener instanceof Runnable) {
                ((Runnable) listener).run();
            }
        }

        private boolean hits(View view, MotionEvent event) {
            // Compares raw screen coordinates with the view's on-screen bounds, edges included; a
            // null view or one that is not shown never matches.
            if (view == null || !view.isShown()) {
                return false;
            }
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            float x = event.getRawX();
            float y = event.getRawY();
            return x >= location[0] && x <= location[0] + view.getWidth() && y >= location[1] && y <= location[1] + view.getHeight();
        }

        /** Answers whether the overlay keeps the touch. */
        boolean onTouch(MotionEvent event, Rect hole) {
            // A touch on a pass-through view returns false so it reaches the view below. On
            // ACTION_DOWN the dismissal is posted rather than run, so the overlay is removed only
            // after this event has been dispatched.
            for (View view : passThroughViews) {
                if (hits(view, event)) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        overlay.post(this::dismiss);
                    }
                    return false;
                }
            }
            // getX/getY are relative to the overlay, which fills the content view from its origin,
            // so they use the same coordinates as the hole.
            boolean inHole = hole.contains((int) event.getX(), (int) event.getY());
            // Only the finger's lift dismisses: anywhere when autoDismiss is set, otherwise only
            // inside the hole.
            if (event.getAction() == MotionEvent.ACTION_UP && (config.autoDismiss || inHole)) {
                dismiss();
            }
            // The touch is consumed unless outsideTouchable is set and the touch falls outside the
            // hole; a touch inside the hole is always consumed.
            return !(config.outsideTouchable && !inHole);
        }
    }

    /** The dim layer with the highlight cut out of it; it holds the bubbles. */
    static final class Overlay extends FrameLayout {
        private final Hint hint;
        private final Rect hole;
        private final Paint dimPaint = new Paint();
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Overlay(Context context, Hint hint, Rect hole) {
            super(context);
            this.hint = hint;
            this.hole = hole;
            // A FrameLayout skips onDraw unless setWillNotDraw(false) is called. The software
            // layer gives the drawing its own buffer, so the CLEAR paint erases the dim to
            // transparent inside the hole.
            setWillNotDraw(false);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // dimAlpha is read once here, so changing it later has no effect on an overlay that
            // already exists.
            dimPaint.setColor(Color.argb(hint.config.dimAlpha, 0, 0, 0));
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
            // Shape 1 clears a circle centred on the hole with radius half the hole's larger side
            // (a 66x56 hole gives 33); any other shape clears the hole's rectangle, because the
            // round rect has zero radii.
            if (hint.config.highlightShape == 1) {
                float radius = Math.max(hole.width(), hole.height()) / 2.0f;
                canvas.drawCircle(hole.exactCenterX(), hole.exactCenterY(), radius, clearPaint);
            } else {
                canvas.drawRoundRect(new RectF(hole), 0, 0, clearPaint);
            }
            super.onDraw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Every touch on the overlay goes to Hint.onTouch, whose result decides whether the
            // event is consumed or passed below.
            return hint.onTouch(event, hole);
        }
    }
}
