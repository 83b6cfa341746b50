/*
 * Builds the home tab from the movie table. Every load runs the DAO's getAll on an RxJava io
 * thread and delivers the result on the main thread, where it feeds one of three views. showList
 * fills the banner with up to 10 random movies, and showList2 fills the two-column grid with up to
 * 4. showListType fills the three-column grid with movies whose type contains the genre held in
 * field type. Clicking a banner slide or grid item sets the movie's zj flag, saves it and opens
 * MovieShowActivity with it under key "data"; resuming reloads both grids but not the banner.
 */
package com.seldelix.new_movies_156.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.dao.DatabaseManager;
import com.seldelix.new_movies_156.databinding.FraMain01Binding;
import com.seldelix.new_movies_156.entitys.MoviesEntity;
import com.seldelix.new_movies_156.ui.adapter.BannerComicAdapter;
import com.seldelix.new_movies_156.ui.adapter.MoviesAdapter;
import com.seldelix.new_movies_156.ui.mime.main.MainActivity;
import com.seldelix.new_movies_156.ui.mime.main.one.MovieShowActivity;
import com.seldelix.new_movies_156.ui.mime.main.one.MoviesListActivity;
import com.seldelix.new_movies_156.ui.mime.main.one.MoviesScActivity;
import com.seldelix.new_movies_156.ui.mime.main.one.MoviesZjActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

//首页
public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {
    /**
     * Replaced by initBanner on each banner load.
     */
    private BannerComicAdapter bannerFilmAdapter;
    /**
     * adapter1 backs the two-column grid and adapter2 the three-column genre grid. Both are
     * created in initView and must exist before bindEvent attaches their click handlers.
     */
    private MoviesAdapter adapter1,adapter2;
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    /**
     * Returns up to data_size distinct elements in random order, drawing indices until that many
     * different ones are found. A null or empty list gives a new empty list, and data_size at or
     * above the size returns the input list itself, unshuffled. Example: size 6, data_size 4,
     * draws 3,1,3,5,0 keep indices [3,1,5,0], with the repeated 3 skipped. A data_size of zero or
     * less yields an empty list.
     */
    private List<MoviesEntity> getRandomData(List<MoviesEntity> data,int data_size){
        List<MoviesEntity> list = new ArrayList<>();
        if(data==null || data.isEmpty())
            return list;

        Random r = new Random();
        int size = data.size();
        if(data_size >= size ){
            return data;
        }
        List<Integer> result = new ArrayList<>();
        // The loop always ends because data_size is below size here, so unused indices always
        // remain. As data_size nears size, repeats grow and more draws are needed.
        while (result.size()<data_size){
            int val = r.nextInt(size);
            if(!result.contains(val)){
                result.add(val);
            }
        }
        for (Integer index : result){
            list.add(data.get(index));
        }
        return list;
    }

    private void initBanner(List<MoviesEntity> data){
        // Each call replaces the banner's adapter with one built from the given list.
        bannerFilmAdapter = new BannerComicAdapter(data);
        binding.banner.setAdapter(bannerFilmAdapter);
        bannerFilmAdapter.setOnBannerListener(new OnBannerListener<MoviesEntity>() {
            @Override
            public void OnBannerClick(MoviesEntity data1, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data1);
                // setZj(true) comes before save so the saved row carries the flag. Both grid click
                // handlers in bindEvent repeat the same three steps.
                data1.setZj(true);
                DatabaseManager.getInstance(mContext).getMoviesEntityDao().save(data1);
                skipAct(MovieShowActivity.class, bundle);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbFour.setOnCheckedChangeListener(onCheckedChangeListener);
        // This runs against adapter1 and adapter2, so it needs initView to have run first or these
        // calls hit null.
        adapter1.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object data) {
                MoviesEntity entity = (MoviesEntity) data;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", entity);
                entity.setZj(true);
                DatabaseManager.getInstance(mContext).getMoviesEntityDao().save(entity);
                skipAct(MovieShowActivity.class, bundle);
            }
        });

        adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object data) {
                MoviesEntity entity = (MoviesEntity) data;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", entity);
                entity.setZj(true);
                DatabaseManager.getInstance(mContext).getMoviesEntityDao().save(entity);
                skipAct(MovieShowActivity.class, bundle);
            }
        });
    }

    @Override
    public void initView() {
        // The two-column grid holds the random picks and the three-column grid the genre list,
        // each with a padding decoration of 20. Both adapters start with no data until the loads
        // below deliver.
        binding.dataRec1.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.dataRec1.addItemDecoration(new ItemDecorationPading(20));
        adapter1 = new MoviesAdapter(mContext, null, R.layout.rec_item_movies);
        binding.dataRec1.setAdapter(adapter1);

        binding.dataRec2.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.dataRec2.addItemDecoration(new ItemDecorationPading(20));
        adapter2 = new MoviesAdapter(mContext, null, R.layout.rec_item_movies2);
        binding.dataRec2.setAdapter(adapter2);
        // The three loads run as separate background queries and may finish in any order.
        showList();
        showList2();
        showListType();
        CoreManager.getInstance().showInContainer(getLifecycleActivity(),binding.container5);
    }

    private void showList2(){
        Observable.create(new ObservableOnSubscribe<List<MoviesEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MoviesEntity>> emitter) throws Exception {
                // Runs on an io thread; the full list is then cut to 4 random movies for adapter1
                // on the main thread.
                List<MoviesEntity> data = DatabaseManager.getInstance(mContext).getMoviesEntityDao().getAll();
                emitter.onNext(data);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MoviesEntity>>() {
                    @Override
                    public void accept(List<MoviesEntity> data) throws Exception {
                        adapter1.addAllAndClear(getRandomData(data,4));
                        adapter1.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    // A failed query reaches this empty error consumer, which leaves the grid as
                    // it was and keeps RxJava from passing the error to its global handler.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Genre text matched by substring against MoviesEntity.getType(); changed by the genre radio
     * buttons. Each query keeps its own copy, and a result for a genre no longer checked is dropped.
     */
    String type = "喜剧";
    private void showListType(){
        // Example: tapping the second genre and then the third in quick succession starts two
        // queries. If the first finishes when type already holds the third genre, the check in
        // accept drops it and only the later list is shown.
        final String queryType = type;
        Observable.create(new ObservableOnSubscribe<List<MoviesEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MoviesEntity>> emitter) throws Exception {
                List<MoviesEntity> data = DatabaseManager.getInstance(mContext).getMoviesEntityDao().getAll();
                List<MoviesEntity> arr = new ArrayList<>();
                for (MoviesEntity data1 : data) {
                    // contains matches anywhere in the type text, so a movie listing several
                    // genres appears under each of them. A null type throws here, and the error
                    // consumer then ends the load with the grid unchanged.
                    if(data1.getType().contains(queryType)){
                        arr.add(data1);
                    }
                }
                emitter.onNext(arr);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MoviesEntity>>() {
                    @Override
                    public void accept(List<MoviesEntity> data) throws Exception {
                        if (!queryType.equals(type)) return;
                        adapter2.addAllAndClear(data);
                        adapter2.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
    private void showList(){
        // The dialog is hidden in the success callback, after the banner is set.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<MoviesEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MoviesEntity>> emitter) throws Exception {
                List<MoviesEntity> data = DatabaseManager.getInstance(mContext).getMoviesEntityDao().getAll();
                emitter.onNext(data);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MoviesEntity>>() {
            @Override
            public void accept(List<MoviesEntity> data) throws Exception {
                // The banner gets up to 10 random movies; with 10 or fewer stored, it gets all of
                // them in stored order.
                initBanner(getRandomData(data,10));
                hideLoadingDialog();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            // These three ids all open the same full movie list.
            case R.id.ic_np:
            case R.id.ic_np2:
            case R.id.see_more:
                skipAct(MoviesListActivity.class);
                break;
            case R.id.ic_bd:
                // The tab switch goes through the host's skipfenlei only when the host is
                // MainActivity; in any other host this click does nothing.
                if(requireActivity() instanceof MainActivity){
                    ((MainActivity) requireActivity()).skipfenlei();
                }
                break;
            case R.id.ic_sc:
                skipAct(MoviesScActivity.class);
                break;
            case R.id.ic_zj:
                skipAct(MoviesZjActivity.class);
                break;
        }
    }

    public static OneMainFragment newInstance(){
        return new OneMainFragment();
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Only the newly checked button acts, so unchecking the previous button does not start
            // a second query. Each case stores its genre in type before showListType copies it.
            if(b){
                switch (compoundButton.getId()){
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

    @Override
    public void onResume() {
        super.onResume();
        // Both grids reload on each resume so they match the table's current rows. The banner
        // keeps its first random pick because showList runs only from initView.
        showList2();
        showListType();
        CoreManager.getInstance().onPageResume(getLifecycleActivity(),PageType.HOME);
    }
}
