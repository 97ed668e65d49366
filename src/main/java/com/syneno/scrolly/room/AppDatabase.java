/*
 * Declares the Room database and one lazily built instance, stored in the file named by NAME and
 * opened with the context from AppContextProvider. getInstance() and the two alias fields all go
 * through the same Lazy, so the database is built once, on first use. The DAOs come from the
 * concrete subclass.
 */
package com.syneno.scrolly.room;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AppContextProvider;
import unnamed.FavoriteDao;
import unnamed.ProjectDao;

/**
 * The app's Room database: drafts (table draft), favorite templates (favorite_template) and picked
 * colors (color_picker). Its generated part, written by hand, is AppDatabase_Impl.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final String NAME = "scrolly_app.db";

    /**
     * LazyKt.lazy uses synchronized mode by default, so concurrent first calls still build only
     * one database.
     */
    public static final Lazy instance$delegate = LazyKt.lazy(() ->
            Room.databaseBuilder(AppContextProvider.getContext(), AppDatabase.class, NAME).build());
    /** The same holder under the names its callers use (ImageEditStartupCoroutine, MediaCacheManager). */
    public static final Lazy instance = instance$delegate;
    public static final Lazy lazyInstance = instance$delegate;

    public static AppDatabase getInstance() {
        return (AppDatabase) instance$delegate.getValue();
    }

    public abstract ProjectDao projectDao();

    public abstract FavoriteDao favoriteDao();
}
