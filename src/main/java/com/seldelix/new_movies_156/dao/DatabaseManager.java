/*
 * Room database holding the MoviesEntity and HistoryVideoEntitys tables. Callers get one shared
 * instance from getInstance and then reach each table through its abstract DAO accessor.
 */
package com.seldelix.new_movies_156.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.seldelix.new_movies_156.entitys.HistoryVideoEntitys;
import com.seldelix.new_movies_156.entitys.MoviesEntity;

/**
 * The app's local database: movies and played-video history.
 */
@Database(entities = {MoviesEntity.class, HistoryVideoEntitys.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    // volatile, so a thread that reads a non-null value also sees the fully built database.
    private static volatile DatabaseManager instance;

    // Double-checked locking: only the first caller to get the class lock builds the database, and
    // later calls return the cached one without locking. Using the application context keeps any
    // activity passed in from being held.
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // the screens save and update on the main thread
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "movies.db")
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }

    public abstract MoviesEntityDao getMoviesEntityDao();

    public abstract HistoryVideoDao getHistoryVideoDao();
}
