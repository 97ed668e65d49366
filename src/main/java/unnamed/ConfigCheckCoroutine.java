/*
 * Finds the first temp draft among the stored drafts with a blocking database read, then acts on
 * MainActivity's UI thread. With no temp draft the view model's state is cleared; otherwise the
 * restore dialog is offered that record.
 */
package unnamed;

import com.syneno.scrolly.room.AppDatabase;
import com.syneno.scrolly.ui.activity.MainActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity.handleStartup's check for an unfinished draft (kind 1, started on IO; showDraftPopup is handleStartup's
 * flag): the drafts are read and, if one is a temp draft (the last session's unfinished work), the restore-draft dialog
 * offers it on the main thread (reported as RestoreDraftPopup when asked); with none, the screen's pending event is
 * dropped.
 */
public final class ConfigCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final boolean showDraftPopup;
    public final int kind;

    public ConfigCheckCoroutine(MainActivity activity, boolean showDraftPopup, Continuation continuation, int kind) {
        super(2, continuation);
        this.activity = activity;
        this.showDraftPopup = showDraftPopup;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConfigCheckCoroutine(activity, showDraftPopup, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConfigCheckCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MainActivity screen = this.activity;
        List drafts = AppDatabase.getInstance().projectDao().loadDraftsBlocking();
        ImageRecord unfinished = null;
        // The loop stops at the first record with isTemp set, so when there are several temp
        // drafts, the earliest in the list's order is offered.
        for (Object item : drafts) {
            if (((ImageRecord) item).isTemp) {
                unfinished = (ImageRecord) item;
                break;
            }
        }
        // A separate local is needed because unfinished is reassigned in the loop, and a lambda
        // may only capture an effectively final variable.
        ImageRecord draft = unfinished;
        screen.runOnUiThread(() -> {
            // The activity may have closed while the database was read; in that case nothing is
            // done to it.
            if (screen.isFinishing() || screen.isDestroyed()) {
                return;
            }
            if (draft == null) {
                ((MainViewModel) screen.getVm()).clearState();
                return;
            }
            // The event is tracked before the saved-state check, so it is recorded even when the
            // dialog is then not shown.
            if (showDraftPopup) {
                AnalyticsTracker.track(AnalyticsEvent.RestoreDraftPopup, StringDecoder.decode("", ""), null);
            }
            // Once the state is saved, DialogFragment.show would commit a transaction that throws,
            // so the dialog is skipped instead.
            if (!screen.getSupportFragmentManager().isStateSaved()) {
                RestoreDraftDialog dialog = new RestoreDraftDialog();
                dialog.record = draft;
                dialog.show(screen.getSupportFragmentManager(), StringDecoder.decode("", ""));
            }
        });
        return Unit.INSTANCE;
    }
}
