/*
 * It runs off the main thread because every DAO call here blocks. It inserts the draft inside a
 * blocking Room transaction and reads the drafts back. Then it copies the newest row's id, folder
 * and cover name into the activity's coroutineHolder. The answer is a boxed Boolean that tells the
 * caller whether the holder was filled.
 */
package unnamed;

import androidx.room.util.DBUtil;

import com.syneno.scrolly.room.AppDatabase;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * ImageEditActivity.saveImageSuspend's IO step for a project that has no draft row yet: writes the new draft and
 * gives the project the id the database chose for it. Answers whether a row was written.
 */
public final class SaveDraftTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageRecord draft;
    public final ImageEditActivity activity;

    public SaveDraftTask(ImageRecord draft, ImageEditActivity activity, Continuation continuation) {
        super(2, continuation);
        this.draft = draft;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SaveDraftTask(draft, activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveDraftTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in on resume is rethrown before anything is written.
        ResultKt.throwOnFailure(result);
        ProjectDao dao = AppDatabase.getInstance().projectDao();
        // InsertDraftBlock, with kind 0, does the insert inside a blocking transaction on the
        // DAO's scopeHolder.
        DBUtil.performBlocking(dao.scopeHolder, false, true, new InsertDraftBlock(dao, draft, 0));
        // The row's id is chosen by the database; the newest draft is the one just written.
        List drafts = dao.loadDraftsBlocking();
        // If the read-back finds no rows, the answer is FALSE and the holder is left unchanged.
        if (drafts == null || drafts.isEmpty()) {
            return Boolean.FALSE;
        }
        activity.coroutineHolder.id = ((ImageRecord) drafts.get(0)).id;
        // The record takes the row's folder and cover name too (SaveDraftJob writes them back; null is refused there).
        activity.coroutineHolder.path = ((ImageRecord) drafts.get(0)).cachePath;
        activity.coroutineHolder.name = ((ImageRecord) drafts.get(0)).coverName;
        return Boolean.TRUE;
    }
}
