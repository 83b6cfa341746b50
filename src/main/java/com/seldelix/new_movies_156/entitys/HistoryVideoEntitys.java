/*
 * A Room table of played videos, with one row per path, which VideoShowActivity reads by path and
 * then inserts or updates.
 */
package com.seldelix.new_movies_156.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 播放记录: a played video's type, path, name and time ("yyyy-MM-dd HH:mm:ss").
 */
@Entity
public class HistoryVideoEntitys {
    /**
     * Room assigns the id on insert. A value of 0 therefore means the row is not stored yet, and
     * VideoShowActivity chooses between insert and update on that basis.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * VideoShowActivity stores 1 for a video opened with index 2 and 2 for any other.
     */
    private int type;
    /**
     * VideoShowActivity uses this as the lookup key to find an earlier row for the same video.
     */
    private String path;
    private String name;
    private String time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
