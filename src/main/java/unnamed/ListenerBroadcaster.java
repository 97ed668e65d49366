package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerBroadcaster implements DownloadListener {

    public final AppDataHolder owner;

    public ListenerBroadcaster(AppDataHolder owner) {
        this.owner = owner;
    }


    @Override
    public final void onDownloadProgress(int value, String key) {
        AppDataHolder engine = this.owner;
        Handler handler = engine.handler;
        if (key != null) {


            if (!Intrinsics.areEqual(Looper.myLooper(), handler.getLooper())) {
                Message message = handler.obtainMessage(226, value, 0, key);
                message.sendToTarget();
                return;
            }

            engine.progressMap.put(key, value);

            try {

                List<DownloadListener> listeners = new ArrayList(engine.listeners);
                Iterator iterator = listeners.iterator();
                iterator.getClass();

                while (iterator.hasNext()) {
                    DownloadListener listener = (DownloadListener) iterator.next();
                    if (listener != null) {
                        listener.onDownloadProgress(value, key);
                    }
                }

            } catch (ConcurrentModificationException e) {
                e.printStackTrace();

                String packageName = AppUtils2.packageName;
                AppUtils2.recordException2(e);
            }
        }
    }


    @Override
    public final void onDownloadStarted(String key) {
        AppDataHolder engine = this.owner;
        Handler handler = engine.handler;
        if (key != null) {

            AppLog.log(6, StringDecoder.decode("", ""), ProtoUtil.buildLog("", "", key, new StringBuilder()));

            if (!Intrinsics.areEqual(Looper.myLooper(), handler.getLooper())) {
                Message message = handler.obtainMessage(225, key);
                message.sendToTarget();
                return;
            }

            engine.progressMap.put(key, 0);

            try {

                List<DownloadListener> listeners = new ArrayList(engine.listeners);
                Iterator iterator = listeners.iterator();
                iterator.getClass();
                while (iterator.hasNext()) {
                    DownloadListener listener = (DownloadListener) iterator.next();
                    if (listener != null) {
                        listener.onDownloadStarted(key);
                    }
                }

            } catch (ConcurrentModificationException e) {
                e.printStackTrace();

                String packageName = AppUtils2.packageName;
                AppUtils2.recordException2(e);
            }
        }
    }

    @Override
    public final void onDownloadCompleted(String key) {
        AppDataHolder engine = this.owner;
        Handler handler = engine.handler;
        if (key != null) {

            AppLog.log(6, StringDecoder.decode("", ""), ProtoUtil.buildLog("", "", key, new StringBuilder()));

            if (!Intrinsics.areEqual(Looper.myLooper(), handler.getLooper())) {
                Message message = handler.obtainMessage(227, key);
                message.sendToTarget();
                return;
            }

            engine.progressMap.remove(key);

            try {

                List<DownloadListener> listeners = new ArrayList(engine.listeners);
                Iterator iterator = listeners.iterator();
                iterator.getClass();
                while (iterator.hasNext()) {
                    DownloadListener listener = (DownloadListener) iterator.next();
                    if (listener != null) {
                        listener.onDownloadCompleted(key);
                    }
                }

            } catch (ConcurrentModificationException e) {
                e.printStackTrace();

                String packageName = AppUtils2.packageName;
                AppUtils2.recordException2(e);
            }
        }
    }

    @Override
    public final void onDownloadFailed(String key) {
        AppDataHolder engine = this.owner;
        Handler handler = engine.handler;
        if (key != null) {

            AppLog.log(6, StringDecoder.decode("", ""), ProtoUtil.buildLog("", "", key, new StringBuilder()));

            if (!Intrinsics.areEqual(Looper.myLooper(), handler.getLooper())) {
                Message message = handler.obtainMessage(228, key);
                message.sendToTarget();
                return;
            }

            engine.progressMap.remove(key);

            try {

                List<DownloadListener> listeners = new ArrayList(engine.listeners);
                Iterator iterator = listeners.iterator();
                iterator.getClass();
                while (iterator.hasNext()) {
                    DownloadListener listener = (DownloadListener) iterator.next();
                    if (listener != null) {
                        listener.onDownloadFailed(key);
                    }
                }

            } catch (ConcurrentModificationException e) {
                e.printStackTrace();

                String packageName = AppUtils2.packageName;
                AppUtils2.recordException2(e);
            }
        }
    }
}
