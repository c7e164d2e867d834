/*
 * Base AndroidViewModel. Rx subscriptions handed to accept go into one CompositeDisposable, which
 * onCleared clears. The screen's LifecycleProvider is held through a weak reference, and the class
 * also holds paging defaults. UI events are SingleLiveEvent fields inside LiveEvents, created
 * lazily by getLiveEvents and the per-event getters. postNavigation sends a map with "CLASS" and
 * "BUNDLE" through paramsEvent. clearLoadEvent and postNavigation read liveEvents fields directly,
 * so those getters must have run first.
 */
package com.fs.lib_common.base;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.trello.rxlifecycle3.LifecycleProvider;

import app.livedata.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class BaseViewModel<M> extends AndroidViewModel implements LifecycleObserver, Consumer {

    public BaseViewModel(Application application) {
        super(application);
    }

    //管理全部订阅
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Weak so that the view model does not keep the screen alive. getActivity returns null once
     * the screen is collected, and throws a NullPointerException if setActivity was never called.
     */
    public WeakReference<LifecycleProvider> activityRef;

    public LifecycleProvider getActivity() {
        return activityRef.get();
    }

    public void setActivity(LifecycleProvider activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * 请求时候第几页
     */
    public int page = 1;

    /**
     * 请求时候一页有多少数
     */
    public int pageSize = 10;


    /*
    子类如果要订阅和解除订阅必须实现此方法
     */
    public void subscribe2() {
    }

    ;

    /*
    子类如果要订阅和解除订阅必须实现此方法
     */
    public void unsubscribe() {
    }

    ;

    @Override
    public void accept(Object object) throws Exception {//把订阅加入统一管理
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add((Disposable) object);
    }

    @Override
    public void onCleared() {
        if (null != disposables && !disposables.isDisposed()) {
            // clear disposes the current subscriptions but leaves the container usable, unlike
            // dispose, which would make it reject later additions.
            disposables.clear();//解除全部订阅
        }
    }

    public void clearLoadEvent() {
        //清空加载事件
        liveEvents.refreshEvent.setValue(null);
    }

    //---------------------------UI事件定义 --------------------------------
    public final class LiveEvents extends SingleLiveEvent {
        //界面使用的LiveData事件
        public SingleLiveEvent<Void> refreshEvent;
        public SingleLiveEvent<Void> closeEvent;
        public SingleLiveEvent<Void> dismissEvent;
        public SingleLiveEvent<String> toastEvent;
        public SingleLiveEvent<Map<String, Object>> paramsEvent;
        public SingleLiveEvent<Map<String, Object>> resultEvent;

        @Override
        public void observe(LifecycleOwner owner, Observer observer) {
            super.observe(owner, observer);
        }

        /**
         * Returns the existing event or a new one; each getter stores the result, so repeated
         * calls return the same instance.
         */
        public final <T> SingleLiveEvent<T> orNew(SingleLiveEvent<T> t) {
            return t == null ?
                    new SingleLiveEvent<T>() :
                    t;
        }

        public SingleLiveEvent<Void> getCloseEvent() {
            closeEvent = orNew(closeEvent);
            return closeEvent;
        }

        public SingleLiveEvent<Void> getRefreshEvent() {
            refreshEvent = orNew(refreshEvent);
            return refreshEvent;
        }

        public SingleLiveEvent<Void> getDismissEvent() {
            dismissEvent = orNew(dismissEvent);
            return dismissEvent;
        }

        public SingleLiveEvent<String> getToastEvent() {
            toastEvent = orNew(toastEvent);
            return toastEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getParamsEvent() {
            paramsEvent = orNew(paramsEvent);
            return paramsEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getResultEvent() {
            resultEvent = orNew(resultEvent);
            return resultEvent;
        }
    }

    public LiveEvents liveEvents;

    /**
     * Created on first call and reused afterwards.
     */
    public LiveEvents getLiveEvents() {
        if (liveEvents == null) {
            liveEvents = new LiveEvents();
        }
        return liveEvents;
    }

    /**
     * 提供跳转界面的统一API
     *
     * @param target 跳转的Class界面
     * @param params 跳转界面的参数
     */
    public void postNavigation(Class<?> target, Bundle params) {
        // "BUNDLE" is left out when params is null, so observers must handle its absence.
        Map<String, Object> data = new HashMap<>();
        data.put("CLASS", target);
        if (params != null) {
            data.put("BUNDLE", params);
        }
        // postValue lets this run off the main thread; LiveData delivers the value on the main
        // thread.
        liveEvents.paramsEvent.postValue(data);
    }

}
