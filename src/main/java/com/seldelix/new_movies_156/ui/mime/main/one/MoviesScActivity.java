/*
 * The grid of favourite movies: rows whose select flag is set.
 */
package com.seldelix.new_movies_156.ui.mime.main.one;

import android.os.Bundle;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.databinding.ActivityMoviesScBinding;
import com.seldelix.new_movies_156.entitys.MoviesEntity;

//收藏
public class MoviesScActivity extends MoviesGridActivity<ActivityMoviesScBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout whose title and list initView hands to initGrid.
        setDataBindingLayout(R.layout.activity_movies_sc);
    }

    @Override
    public void initView() {
        initGrid(binding.includeTitle, R.string.movies_sc, binding.dataRec);
    }

    @Override
    protected boolean keep(MoviesEntity entity) {
        // Only rows marked as favourites pass.
        return entity.isSelect();
    }
}
