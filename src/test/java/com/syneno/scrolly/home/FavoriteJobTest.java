package com.syneno.scrolly.home;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;
import androidx.room.util.DBUtil;
import org.robolectric.RuntimeEnvironment;

import com.syneno.scrolly.room.AppDatabase;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.FavoriteDao;
import unnamed.FavoriteEntity;
import unnamed.MultiTaskFunction;

/** J08: a favorite template is added, listed (latest first, with the count) and removed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavoriteJobTest {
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
    public void addedListedRemoved() throws Exception {
        FavoriteDao dao = db.favoriteDao();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.insert(new FavoriteEntity(100L, 0, "t1"), cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.insert(new FavoriteEntity(200L, 0, "t2"), cont));

        List listed = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.getAll(cont));
        assertEquals(2, listed.size());
        assertEquals("t2", ((FavoriteEntity) listed.get(0)).packageId);
        assertEquals(Integer.valueOf(2), DBUtil.performBlocking(db, true, false, new MultiTaskFunction(16)));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.deleteByPackageId("t2", cont));
        listed = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.getAll(cont));
        assertEquals(1, listed.size());
        assertEquals("t1", ((FavoriteEntity) listed.get(0)).packageId);
    }
}
