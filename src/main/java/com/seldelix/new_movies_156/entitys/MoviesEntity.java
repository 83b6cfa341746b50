/*
 * A Room table of movies. The grid screens filter it by two flags kept per row, and it is passed
 * whole between screens as a Serializable extra.
 */
package com.seldelix.new_movies_156.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 影视: title, cover, synopsis and genre from the data list; favourite (select) and footprint (zj) kept locally.
 */
@Entity
public class MoviesEntity implements Serializable {
    /**
     * Room assigns the id on insert. The update in MoviesGridActivity relies on it to find the
     * row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String cover_img;
    private String synopsis;
    private String type;
    /**
     * MoviesScActivity lists only the rows where this is true.
     */
    private boolean select;
    /**
     * MoviesGridActivity sets this to true and saves it when a cell is opened; MoviesZjActivity
     * lists only the rows where it is true.
     */
    private boolean zj;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isZj() {
        return zj;
    }

    public void setZj(boolean zj) {
        this.zj = zj;
    }
}
