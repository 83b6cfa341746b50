/*
 * Presenter for the launcher that loads the movie catalogue and times the move to the main screen.
 * fetchOssUrl requests a data address and, on a response with code 10000, passes its data field as
 * a URL to loadMovies, which downloads the movie list and seeds the local table if it is empty.
 * startSplash sends one item through the io and main schedulers to reach jumpToMain, whose timer
 * calls the view's toMain. splashTimer holds that timer's subscription so unsubscribe can cancel
 * it.
 */
package com.seldelix.new_movies_156.ui.mime.launcher;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_movies_156.dao.DatabaseManager;
import com.seldelix.new_movies_156.entitys.MoviesEntity;
import com.seldelix.new_movies_156.entitys.VtbBaseResult;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LauncherPresenter extends BaseCommonPresenter<LauncherView> implements LauncherPresenterContract {

    private Disposable splashTimer;

    public LauncherPresenter(LauncherView view) {
        super(view);
    }

    @Override
    public void fetchOssUrl() {
        newMyConsumer(mApiWrapper.commonRequest_get_object("http://data.provider.example/data/getOssUrlByDataId?dataId=YOUR_DATA_ID"), new SimpleMyCallBack() {
            @Override
            public void onError(APIException error) {
                super.onError(error);
            }

            @Override
            public void onNext(Object object) {
                // The callback delivers a generic parsed object, so it is turned back into JSON
                // and parsed again to get a typed VtbBaseResult.
                VtbBaseResult vtbBaseResult = mGson.fromJson(mGson.toJson(object), VtbBaseResult.class);
                if (vtbBaseResult.getCode() == 10000) {
                    loadMovies(vtbBaseResult.getData().toString());
                } else {
                    // Any other code shows the server's message, or a fixed prompt to reopen the
                    // app when that message is empty; no movies are loaded in this case.
                    ToastUtils.showShort(StringUtils.isEmpty(vtbBaseResult.getMsg()) ? "数据请求失败,请重新打开app" : vtbBaseResult.getMsg());
                }
            }
        });
    }

    @Override
    public void startSplash() {
        // The single value only serves to switch threads: it is emitted on an io thread and
        // observed on the main thread, where jumpToMain starts the timer.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {
                        jumpToMain();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadMovies(String url) {

        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException error) {
                super.onError(error);
            }

            @Override
            public void onNext(Object object) {
                // The anonymous TypeToken keeps the generic List<MoviesEntity> type, so Gson
                // builds entities rather than maps.
                List<MoviesEntity> moviesEntities = mGson.fromJson(mGson.toJson(object), new TypeToken<List<MoviesEntity>>() {
                }.getType());
                if (moviesEntities != null && moviesEntities.size() > 0) {
                    // Rows are inserted only when the table is empty. If 20 movies arrive on the
                    // first launch, all 20 are stored; on a later launch the count is 20, so the
                    // download is discarded and the saved favourite flags stay as they are.
                    if (DatabaseManager.getInstance(VTBApplication.getInstance()).getMoviesEntityDao().count() == 0) {
                        DatabaseManager.getInstance(VTBApplication.getInstance()).getMoviesEntityDao().insert(moviesEntities);
                    }
                }
            }
        });
    }

    public void jumpToMain() {
        // Waits 500 ms, then calls toMain on the main thread, unless the launcher is destroyed first.
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                // Only the most recent timer's subscription is kept, so a second jumpToMain call
                // replaces the one that unsubscribe can cancel.
                splashTimer = d;
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                view.toMain();


            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void unsubscribe() {
        if (splashTimer != null) {
            splashTimer.dispose();
        }
    }
}
