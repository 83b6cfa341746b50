/*
 * A base screen for the three movie grids. A subclass calls initGrid from initView to set the
 * title and a 3-column list, and it supplies keep as the row filter. On each resume every stored
 * movie is read off the main thread, filtered through keep and swapped into the adapter. Opening a
 * cell marks that movie as visited in the database, then shows its details.
 */
package com.seldelix.new_movies_156.ui.mime.main.one;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.dao.DatabaseManager;
import com.seldelix.new_movies_156.databinding.LayoutTitleBinding;
import com.seldelix.new_movies_156.entitys.MoviesEntity;
import com.seldelix.new_movies_156.ui.adapter.MoviesAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * A title bar over a grid of the stored movies that {@link #keep} accepts, read again on every resume.
 */
public abstract class MoviesGridActivity<B extends ViewDataBinding> extends BaseActivity<B, BasePresenter> {
    /**
     * initGrid creates the adapter; bindEvent and onResume both dereference it, so initGrid has to
     * run before either of them.
     */
    private MoviesAdapter adapter;

    /**
     * Runs on an io thread once per stored row, so it should only read the entity.
     */
    protected abstract boolean keep(MoviesEntity entity);

    protected void initGrid(LayoutTitleBinding title, int titleId, RecyclerView dataRec) {
        title.setTitleStr(getString(titleId));
        title.ivTitleBack.setOnClickListener(v -> finish());
        // Three columns, with 20 padding between cells from ItemDecorationPading.
        dataRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        dataRec.addItemDecoration(new ItemDecorationPading(20));
        // The adapter starts with no data; onResume fills it.
        adapter = new MoviesAdapter(mContext, null, R.layout.rec_item_movies2);
        dataRec.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener((view, position, data) -> {
            MoviesEntity entity = (MoviesEntity) data;
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", entity);
            // The visit flag is written on the click's thread before the detail screen opens, so
            // the footprint grid includes this movie the next time it resumes.
            entity.setZj(true);
            DatabaseManager.getInstance(mContext).getMoviesEntityDao().update(entity);
            skipAct(MovieShowActivity.class, bundle);
        });
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading again on every resume picks up flags changed on other screens, for example a
        // movie visited from the full list.
        Observable.create((ObservableOnSubscribe<List<MoviesEntity>>) emitter -> {
            List<MoviesEntity> arr = new ArrayList<>();
            for (MoviesEntity entity : DatabaseManager.getInstance(mContext).getMoviesEntityDao().queryAll()) {
                if (keep(entity)) {
                    arr.add(entity);
                }
            }
            emitter.onNext(arr);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // The list replaces the previous contents on the main thread. An error goes to
                    // the empty handler and leaves the grid unchanged.
                    adapter.addAllAndClear(data);
                    adapter.notifyDataSetChanged();
                }, e -> {
                });
    }
}
