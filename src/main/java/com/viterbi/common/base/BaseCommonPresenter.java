/*
 * Base presenter that holds its view, a Gson and an ApiWrapper. newMyConsumer adds each request's
 * Disposable to one shared CompositeDisposable. unsubscribe clears that container, which disposes
 * every outstanding request so its result never reaches the callback.
 */
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;
    protected Gson mGson = new Gson();
    protected ApiWrapper mApiWrapper = new ApiWrapper();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    /** Runs the request off the main thread and hands its result or error to the callback on the main thread. */
    protected <T> void newMyConsumer(Observable<T> observable, SimpleMyCallBack<T> callBack) {
        // Any error that is not an APIException is wrapped with code -1, and its message goes
        // through String.valueOf, so a null message becomes the text "null".
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onNext, e -> callBack.onError(e instanceof APIException
                        ? (APIException) e : new APIException(-1, String.valueOf(e.getMessage())))));
    }

    @Override
    public void unsubscribe() {
        // clear, unlike dispose, leaves the container usable, so requests added after unsubscribe
        // still run.
        disposables.clear();
    }
}
