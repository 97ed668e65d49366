package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DisposableHandle;
import java.util.concurrent.ScheduledFuture;

public final class CancelHandlerWrapper implements CancelHandler {
    public final int kind;
    public final Object target;

    public CancelHandlerWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Throwable throwable) {
        Object o = this.target;
        switch (this.kind) {
            case 0:
                ScheduledFuture future = (ScheduledFuture) o;
                future.cancel(false);
                break;
            case 1:
                Function1 action2 = (Function1) o;
                action2.invoke(throwable);
                break;
            default:
                DisposableHandle disposer = (DisposableHandle) o;
                disposer.dispose();
                break;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                ScheduledFuture future = (ScheduledFuture) this.target;
                StringBuilder sb = new StringBuilder("CancelFutureOnCancel[");
                sb.append(future);
                sb.append("]");
                return sb.toString();
            case 1:
                Function1 action2 = (Function1) this.target;
                StringBuilder sb2 = new StringBuilder("CancelHandler.UserSupplied[");
                sb2.append(action2.getClass().getSimpleName());
                sb2.append("@");
                sb2.append(RemoteConfig.hexAddress(this));
                sb2.append("]");
                return sb2.toString();
            default:
                DisposableHandle disposer = (DisposableHandle) this.target;
                StringBuilder sb3 = new StringBuilder("DisposeOnCancel[");
                sb3.append(disposer);
                sb3.append("]");
                return sb3.toString();
        }
    }
}
