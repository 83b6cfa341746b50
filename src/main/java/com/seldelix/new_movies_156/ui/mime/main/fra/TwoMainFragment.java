/*
 * Lists movies from the local database in a three-column grid, filtered by the genre chosen with
 * four radio buttons. The shared type field holds the current genre. Each check change or resume
 * calls showListType, which reads every movie on an io thread and keeps those whose type text
 * contains that genre. It then replaces the adapter contents on the main thread. Tapping a movie
 * sets its zj flag, saves it, and opens MovieShowActivity with the entity in a bundle.
 */
package com.seldelix.new_movies_156.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.dao.DatabaseManager;
import com.seldelix.new_movies_156.databinding.FraMain02Binding;
import com.seldelix.new_movies_156.entitys.MoviesEntity;
import com.seldelix.new_movies_156.ui.adapter.MoviesAdapter;
import com.seldelix.new_movies_156.ui.mime.main.one.MovieShowActivity;
import com.viterbi.basecore.CoreShowManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // All four buttons share one listener, which picks the genre by view id.
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbFour.setOnCheckedChangeListener(onCheckedChangeListener);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object t) {
                MoviesEntity moviesEntity = (MoviesEntity) t;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", moviesEntity);
                // The flag is written back to the database before navigating, so the stored row
                // already carries it when the detail screen starts.
                moviesEntity.setZj(true);
                DatabaseManager.getInstance(mContext).getMoviesEntityDao().update(moviesEntity);
                skipAct(MovieShowActivity.class,bundle);
            }
        });
    }

    private MoviesAdapter adapter;

    @Override
    public void initView() {
        binding.dataRec2.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.dataRec2.addItemDecoration(new ItemDecorationPading(20));
        // Empty at creation; showListType supplies the rows.
        adapter = new MoviesAdapter(mContext, null, R.layout.rec_item_movies2);
        binding.dataRec2.setAdapter(adapter);

        // This container is filled once when the view is built, unlike the per-page call made on
        // every resume.
        CoreShowManager.getInstance().showInContainer(getLifecycleActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        // There are no cases, so clicks routed here from the binding do nothing.
        switch (view.getId()) {


        }
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    /**
     * Defaults to the first button's genre, so the first resume loads that genre before any button
     * is touched. It is written on the main thread and read inside showListType's io task.
     */
    String type = "喜剧";
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // A change also fires for the button being unchecked. Ignoring isChecked false means
            // each switch reloads once, for the newly checked button.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        type = "喜剧";
                        showListType();
                        break;
                    case R.id.rb_two:
                        type = "剧情";
                        showListType();
                        break;
                    case R.id.rb_three:
                        type = "动作";
                        showListType();
                        break;
                    case R.id.rb_four:
                        type = "战争";
                        showListType();
                        break;
                }
            }
        }
    };

    private void showListType() {
        Observable.create(new ObservableOnSubscribe<List<MoviesEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MoviesEntity>> emitter) throws Exception {
                List<MoviesEntity> localMoviesEntities = DatabaseManager.getInstance(
                        mContext).getMoviesEntityDao().queryAll();
                List<MoviesEntity> matches = new ArrayList<>();
                for (MoviesEntity moviesEntity : localMoviesEntities) {
                    String types = moviesEntity.getType();
                    // This is a substring match. A movie whose type text names several genres
                    // appears under every tab whose genre it contains.
                    if (types.contains(type)) {
                        matches.add(moviesEntity);
                    }
                }
                emitter.onNext(matches);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MoviesEntity>>() {
                    @Override
                    public void accept(List<MoviesEntity> t) throws Exception {
                        // Replaces rather than appends, so switching tabs shows only the new
                        // genre's movies.
                        adapter.addAllAndClear(t);
                        adapter.notifyDataSetChanged();
                    }
                }, e -> {
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the last chosen genre, so database changes made elsewhere show on return.
        showListType();
        CoreShowManager.getInstance().showForPage(getLifecycleActivity(), PageKeys.PAGE_TWO);
    }
}
