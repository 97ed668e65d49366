package com.syneno.scrolly.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.room.Room;
import androidx.room.util.DBUtil;

import com.syneno.scrolly.room.AppDatabase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DraftByIdQuery;
import unnamed.ImageRecord;
import unnamed.SettingKeys;

/** J09 reopening a draft: the draft row is read back by its id (none for an unknown id), and the open draft's id is kept in the settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DraftOpenByIdTest {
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
    public void draftReadBackByIdAndRemembered() throws Exception {
        ImageRecord draft = new ImageRecord(0L, 1000L, 2000L, 0.8f, 3, false, false, "/tmp/draft7", "cover.jpg", "[{}]");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.projectDao().insert(draft, cont));
        long id = ((ImageRecord) db.projectDao().loadDraftsBlocking().get(0)).id;

        ImageRecord read = (ImageRecord) DBUtil.performBlocking(db, true, false, new DraftByIdQuery(id, 0));
        assertEquals(id, read.id);
        assertEquals(3, read.slideCount);
        assertEquals(2000L, read.modifyTime);
        assertEquals("/tmp/draft7", read.cachePath);
        assertEquals("[{}]", read.configData);
        assertNull(DBUtil.performBlocking(db, true, false, new DraftByIdQuery(id + 100, 0)));

        MutablePreferences settings = PreferencesFactory.createMutable();
        new DraftByIdQuery(id, 1).invoke(settings);
        assertEquals(Long.valueOf(id), settings.get(SettingKeys.draftIdKey));
    }
}
