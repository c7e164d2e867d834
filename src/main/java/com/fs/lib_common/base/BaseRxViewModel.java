/*
 * Connects a view model to RxBus. subscribe2 listens for ValueHolder events on the bus subject and
 * forwards each one to dataListener. It also registers the subscription in BusHolder.bus, and
 * unsubscribe removes it from there.
 */
package com.fs.lib_common.base;

import android.app.Application;

import app.eventbus.BusHolder;
import app.eventbus.RxBus;
import app.ui2.EventListener;
import app.ui2.ValueHolder;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 支持RxBus的ViewModel基类
 */
public class BaseRxViewModel extends BaseViewModel {
    public BaseRxViewModel(Application application) {
        super(application);
    }

    public Disposable subscription;

    public EventListener dataListener;

    @Override
    public void subscribe2() {

        //订阅
        subscription = RxBus.getInstance().subject.ofType(ValueHolder.class)
                .subscribe(new Consumer<ValueHolder>() {
                    @Override
                    public void accept(ValueHolder valueHolder) throws Exception {
                        // Events that arrive while dataListener is null are dropped, not queued.
                        if (dataListener != null) {
                            dataListener.dispatch(valueHolder);
                        }
                    }
                });
        if (subscription != null) {
            BusHolder.bus.add(subscription);
        }
    }

    @Override
    public void unsubscribe() {
        if (subscription != null) {
            BusHolder.bus.remove(subscription);
        }
    }
}
