/*
 * Shows one movie's cover, title, genre and synopsis, read from the MoviesEntity that the grid
 * screens put under the "data" extra.
 */
package com.seldelix.new_movies_156.ui.mime.main.one;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.keci.beichuan.R;
import com.seldelix.new_movies_156.databinding.ActivityMovieShowBinding;
import com.seldelix.new_movies_156.entitys.MoviesEntity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

//影视详情: the movie in the extras under "data"
public class MovieShowActivity extends BaseActivity<ActivityMovieShowBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout that the binding field used by initView and bindEvent is inflated from.
        setDataBindingLayout(R.layout.activity_movie_show);
    }

    @Override
    public void initView() {
        // The entity arrives as a Serializable extra under "data", the key MoviesGridActivity uses
        // when it opens this screen.
        MoviesEntity entity = (MoviesEntity) getIntent().getSerializableExtra("data");
        binding.includeTitle.setTitleStr(getString(R.string.movie_show));
        // The loading image shows until Glide has fetched the cover from the stored URL or path.
        Glide.with(this).load(entity.getCover_img()).placeholder(R.mipmap.loading).into(binding.ivCover);
        binding.tvName.setText(entity.getTitle());
        binding.tvType.setText(entity.getType());
        binding.tvSynopsis.setText(entity.getSynopsis());
    }

    @Override
    public void bindEvent() {
        // The back icon only closes this screen; no state is written here.
        binding.includeTitle.ivTitleBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onClickCallback(View view) {
    }
}
