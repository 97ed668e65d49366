package com.syneno.scrolly.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syneno.scrolly.room.AppDatabase;

import java.io.File;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AdapterEvent;
import unnamed.DraftLoader;
import unnamed.DraftViewModel;
import unnamed.ImageRecord;
import unnamed.ProjectDao;

/**
 * J09 through the draft screen's view model: DraftLoader (run on IO, as DraftFragment launches it) sends the drafts
 * to the screen, and a deleted draft loses its row and its cached files.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DraftViewModelTest {

    private static List sentDrafts(DraftViewModel vm) {
        shadowOf(Looper.getMainLooper()).idle();
        AdapterEvent event = vm.events.getValue();
        assertEquals(DraftViewModel.EVENT_DRAFTS, event.code);
        return (List) ((Object[]) event.args[0])[0];
    }

    @Test
    public void listedThenDeleted() throws Exception {
        // The database outlives a test in this JVM: other jobs (an export saves its draft) may have left rows.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> {
            AppDatabase.getInstance().clearAllTables();
            return Unit.INSTANCE;
        });
        ProjectDao dao = AppDatabase.getInstance().projectDao();
        File cache = new File(RuntimeEnvironment.getApplication().getFilesDir(), "draft_a");
        assertTrue(new File(cache, "items").mkdirs());
        ImageRecord first = new ImageRecord(0L, 1000L, 1000L, 1f, 1, false, false, cache.getPath(), "cover.jpg", "{}");
        ImageRecord second = new ImageRecord(0L, 2000L, 2000L, 0.8f, 3, false, false, "", "cover.jpg", "{}");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.insert(first, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.insert(second, cont));

        DraftViewModel vm = new DraftViewModel();
        BuildersKt.runBlocking(Dispatchers.getIO(), new DraftLoader(vm, null, 1));
        List drafts = sentDrafts(vm);
        assertEquals(2, drafts.size());
        assertEquals(3, ((ImageRecord) drafts.get(0)).slideCount);

        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> {
            vm.deleteDrafts(Collections.singletonList(drafts.get(1)));
            return Unit.INSTANCE;
        });
        List left = sentDrafts(vm);
        assertEquals(1, left.size());
        assertEquals(2000L, ((ImageRecord) left.get(0)).createTime);
        assertFalse(cache.exists());
    }
}
