package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VpnStateTracker implements SessionListener, ReportProvider {
    public static final String[] VPN_PERMISSIONS = {"android:establish_vpn_service", "android:establish_vpn_manager"};
    public final ExecutorService executor;
    public final Context context;
    public long startTime = 0L;
    public long stopTime = 0L;
    public long pendingValue = -1L;
    public boolean active = false;

    /**
     * @param context Context
     * @param executor executor
     * @param permissionNames 权限数组
     */
    public VpnStateTracker(Context context, ExecutorService executor, String[] permissionNames) {
        this.context = context;
        this.executor = executor;
    }

    /**
     * @return ListenableFuture
     * SDK 30 以下直接返回已完成的 Future
     */
    @Override
    public final ListenableFuture refreshAsync() {
        if (Build.VERSION.SDK_INT < 30) {
            return FutureConstants.COMPLETED_NULL;
        }
        RefreshTask runnable = new RefreshTask(26, this);
        TaskFuture runnableFuture = new TaskFuture(Executors.callable(runnable, null));
        executor.execute(runnableFuture);
        return runnableFuture;
    }

    /**
     * @param record HashMap
     */
    @Override
    public final void onSessionEnd(HashMap record) {
        updateEndTime();
    }

    /**
     * @param record HashMap
     */
    @Override
    public final void fillReport(HashMap record) {
        updateEndTime();
        long duration;
        synchronized (this) {
            if (active) {
                duration = stopTime - startTime;
            } else {
                duration = -1L;
            }
        }
        // vs：时长，未激活时为 -1
        record.put("vs", duration);
        long e;
        synchronized (this) {
            e = pendingValue;
            pendingValue = -1L;
        }
        // vf：取出后重置为 -1
        record.put("vf", e);
    }

    /**
     * @param record HashMap
     */
    @Override
    public final void onViewAttached(HashMap record, Context context, View view) {
        updateEndTime();
    }

    public final void updateEndTime() {
        synchronized (this) {
            if (active) {
                this.stopTime = System.currentTimeMillis();
            }
        }
    }


}
