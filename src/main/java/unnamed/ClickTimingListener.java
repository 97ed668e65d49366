package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ClickTimingListener implements View.OnClickListener {
    public final Reporter reporter;
    public final TimeSource clock;
    public String clickId;
    public Long clickStartTime;
    public WeakReference viewRef;
    public Listener listener;
    public Listener2 secondaryListener;

    public ClickTimingListener(Reporter reporter, TimeSource clock) {
        this.reporter = reporter;
        this.clock = clock;
    }

    @Override
    public final void onClick(View view) {
        WeakReference currentRef = this.viewRef;
        if (currentRef == null || currentRef.get() != view) {
            return;
        }
        if (this.clickId != null && this.clickStartTime != null) {
            HashMap params = new HashMap<>();
            params.put("id", this.clickId);
            this.clock.getClass();
            long elapsed = System.currentTimeMillis() - this.clickStartTime.longValue();
            params.put("time_interval", String.valueOf(elapsed));
            params.put("messageType", "onePointFiveClick");
            this.reporter.report(params);
        }
        this.clickId = null;
        this.clickStartTime = null;
        WeakReference heldRef = this.viewRef;
        if (heldRef != null) {
            View heldView = (View) heldRef.get();
            if (heldView != null) {
                heldView.setClickable(false);
                heldView.setOnClickListener(null);
                this.viewRef = null;
            }
        }
    }
}
