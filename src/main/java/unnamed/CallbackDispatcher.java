package unnamed;

import android.content.Intent;

import java.io.FileOutputStream;
import java.util.concurrent.ScheduledFuture;

public final class CallbackDispatcher implements ResultCallback2 {
    public final int type;
    public final Object value;

    public CallbackDispatcher(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    @Override // unnamed.ResultCallback2
    public final void onResult(EditResult editResult) {
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 0:
                StringCallback stringCallback = (StringCallback) obj;
                editResult.getClass();
                try {
                    if (editResult.isSuccessful()) {
                        String obj2 = (String) editResult.getResult();
                        String obj3 = obj2 == null ? "" : obj2.toString();
                        if (obj3 == null) {
                            obj3 = "";
                        }
                        stringCallback.invoke(obj3);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                StringCallback stringCallback2 = (StringCallback) obj;
                editResult.getClass();
                if (editResult.isSuccessful()) {
                    String obj4 = (String) editResult.getResult();
                    stringCallback2.invoke(obj4 != null ? obj4 : "");
                    return;
                }
                return;
            case 2:
                ValueHolder holder = (ValueHolder) obj;
                editResult.getClass();
                if (editResult.isSuccessful()) {
                    FileOutputStream fileOutputStream = AppLog.logStream;
                    AppLog.log(3, "FCMHelper", "Firebase Successfully subscribed to " + holder.value + " topic");
                    return;
                }
                FileOutputStream fileOutputStream2 = AppLog.logStream;
                AppLog.log(3, "FCMHelper", "Firebase Failed to subscribe to " + holder.value + " topic");
                return;
            case 3:
                IntentHandler.handle((Intent) obj);
                return;
            case 4:
                ((TaskWrapper) obj).completion.setResult(null);
                return;
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }
}
