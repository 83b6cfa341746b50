/*
 * The grid of all stored movies.
 */
package com.seldelix.new_movies_156.ui.mime.main.one;

import android.os.Bundle;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.databinding.ActivityMoviesListBinding;
import com.seldelix.new_movies_156.entitys.MoviesEntity;

//所有影视
public class MoviesListActivity extends MoviesGridActivity<ActivityMoviesListBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout whose includeTitle and dataRec initView hands to initGrid.
        setDataBindingLayout(R.layout.activity_movies_list);
    }

    @Override
    public void initView() {
        initGrid(binding.includeTitle, R.string.movies_all, binding.dataRec);
    }

    @Override
    protected boolean keep(MoviesEntity entity) {
        // Accepts every row, so the grid shows the whole table.
        return true;
    }
}
