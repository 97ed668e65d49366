/*
 * A two-argument suspend lambda that runs one of two short jobs, chosen by kind. Kind 14 starts
 * the AdLoader held in target. Every other kind treats target as a MainActivity and raises a
 * notification permission request after raising a stored counter. create makes a fresh instance
 * with the same target and kind for each start, and invoke builds one and runs it at once with
 * Unit.
 */
package unnamed;

import androidx.core.app.ActivityCompat;

import com.syneno.scrolly.ui.activity.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutines the main screen starts (MainActivity).
 * Kind 12 (launchEditor, main thread): asks for the notification permission (request code 100; its answer,
 * onRequestPermissionsResult, goes on with handleStartup) and counts the prompt (notificationPromptCount, asked at
 * most twice).
 * Kind 14 (onCreate with ads consent, on IO): starts the full-screen ad loader.
 */
public final class MainScopeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;

    public MainScopeTask(Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MainScopeTask(target, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MainScopeTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure handed in on resume before any work runs.
        ResultKt.throwOnFailure(result);
        if (kind == 14) {
            ((AdLoader) target).start();
            return Unit.INSTANCE;
        }
        // Every kind other than 14 reaches this point, so target must be a MainActivity for those
        // kinds.
        MainActivity activity = (MainActivity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            // On a closing activity no request is made on this path, so touchBlocked is cleared
            // here to keep the screen from staying blocked.
            activity.touchBlocked = false;
            return Unit.INSTANCE;
        }
        BooleanPref countPref = (BooleanPref) PrefKeys.notificationPromptCount.getValue();
        // The counter goes up before the request, so the prompt is counted even if the user never
        // answers; for example, a stored 1 becomes 2.
        AdManager.put(countPref, AdManager.getInt(countPref, 0) + 1);
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 100);
        return Unit.INSTANCE;
    }
}
