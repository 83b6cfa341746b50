/*
 * Room access to the MoviesEntity table: count rows, bulk insert, save or update one row, and read
 * every row.
 */
package com.seldelix.new_movies_156.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_movies_156.entitys.MoviesEntity;

import java.util.List;

@Dao
public interface MoviesEntityDao {
    @Query("SELECT COUNT(*) FROM MoviesEntity")
    int count();

    /**
     * Uses the default abort strategy, so a duplicate key makes the insert fail.
     */
    @Insert
    void insert(List<MoviesEntity> list);

    /**
     * With REPLACE, a row that has the same key is deleted and this entity is written in its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(MoviesEntity entity);

    @Update
    void update(MoviesEntity entity);

    @Query("SELECT * FROM MoviesEntity")
    List<MoviesEntity> getAll();

    @Query("SELECT * FROM MoviesEntity")
    List<MoviesEntity> queryAll();
}
