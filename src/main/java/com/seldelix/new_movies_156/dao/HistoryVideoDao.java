/*
 * Room queries on played-video history: list all rows newest first, look one up by path, insert,
 * and update.
 */
package com.seldelix.new_movies_156.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_movies_156.entitys.HistoryVideoEntitys;

import java.util.List;

@Dao
public interface HistoryVideoDao {
    /**
     * Sorted on time descending, so the latest played video comes first.
     */
    @Query("SELECT * FROM HistoryVideoEntitys ORDER BY time DESC")
    List<HistoryVideoEntitys> queryAll();

    /**
     * Returns null when no row has this path.
     */
    @Query("SELECT * FROM HistoryVideoEntitys WHERE path = :path LIMIT 1")
    HistoryVideoEntitys queryByPath(String path);

    /**
     * Returns the row id of the inserted row.
     */
    @Insert
    long insert(HistoryVideoEntitys entity);

    @Update
    void update(HistoryVideoEntitys entity);
}
