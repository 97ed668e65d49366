package com.syneno.scrolly.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import androidx.room.util.DBUtil;
import org.robolectric.RuntimeEnvironment;

import com.syneno.scrolly.room.AppDatabase;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DraftModifyTimeUpdater;
import unnamed.ImageRecord;
import unnamed.ProjectDao;

/** J09: a draft is saved, listed, its modify time updated when opened, and deleted (the draft table). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DraftJobTest {
    private AppDatabase db;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void savedListedOpenedDeleted() throws Exception {
        ProjectDao dao = db.projectDao();
        ImageRecord draft = new ImageRecord(0L, 1000L, 1000L, 0.8f, 2, false, false, "/tmp/draft1", "cover.jpg", "[{}]");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.insert(draft, cont));

        List listed = dao.loadDraftsBlocking();
        assertEquals(1, listed.size());
        ImageRecord saved = (ImageRecord) listed.get(0);
        assertTrue(saved.id > 0);
        assertEquals(2, saved.slideCount);
        assertEquals("[{}]", saved.configData);

        DBUtil.performBlocking(db, false, true, new DraftModifyTimeUpdater(5000L, saved.id));
        assertEquals(5000L, ((ImageRecord) dao.loadDraftsBlocking().get(0)).modifyTime);

        dao.deleteByIdsBlocking(Collections.singletonList(Long.valueOf(saved.id)));
        assertTrue(dao.loadDraftsBlocking().isEmpty());
    }
}
