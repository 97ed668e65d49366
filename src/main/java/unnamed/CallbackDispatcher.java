package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.FileOutputStream;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements OnCompleteListener {
    public final int type;
    public final Object value;

    public CallbackDispatcher(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    @Override
    public final void onComplete(Task editResult) {
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 0:
                Function1 stringCallback = (Function1) obj;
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
                Function1 stringCallback2 = (Function1) obj;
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
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }
}
