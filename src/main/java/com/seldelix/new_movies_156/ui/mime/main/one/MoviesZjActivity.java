/*
 * The footprint grid: movies opened at least once from any grid, because opening sets zj.
 */
package com.seldelix.new_movies_156.ui.mime.main.one;

import android.os.Bundle;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.databinding.ActivityMoviesZjBinding;
import com.seldelix.new_movies_156.entitys.MoviesEntity;

//足迹
public class MoviesZjActivity extends MoviesGridActivity<ActivityMoviesZjBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout whose title and list initView hands to initGrid.
        setDataBindingLayout(R.layout.activity_movies_zj);
    }

    @Override
    public void initView() {
        initGrid(binding.includeTitle, R.string.movies_zj, binding.dataRec);
    }

    @Override
    protected boolean keep(MoviesEntity entity) {
        // Only rows that MoviesGridActivity has marked as visited pass.
        return entity.isZj();
    }
}
