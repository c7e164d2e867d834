/*
 * Base class for paged-list view models. It holds the item list, render state and page counters as
 * observable fields for binding, plus a loadCommand that calls the subclass's loadData. Results
 * passed to resultListener go through inputSubject, which forwards them to command's
 * valueCallback.
 */
package com.fs.lib_common.base;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.ui2.ValueConsumer;
import app.ui2.ViewModelHolder;

import app.callback.Callbacks;
import app.callback.ValueCallback2;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * 支持加载指定页的ViewModel基类
 */
public abstract class BaseLoadViewModel extends BaseRxViewModel {

    //输入Subject
    public PublishSubject<Object> inputSubject;

    public BaseLoadViewModel(Application application) {
        super(application);
        inputSubject = PublishSubject.create(); //创建一个输入的subject
        // throttleFirst passes the first value and drops the rest for one second after it; with
        // values at 0, 300 and 1200 ms, the first and third get through.
        inputSubject.throttleFirst(1, TimeUnit.SECONDS)//1秒内只发射第一个事件
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        // The callback is read when each value arrives, so a new command takes
                        // effect for the next value that gets through.
                        ValueCallback2<Object> valueCallback = command.valueCallback;
                        if (valueCallback != null) {
                            valueCallback.call(object);
                        }
                    }
                });
    }

    //数据列表
    public ObservableList<ViewModelHolder> items = new ObservableArrayList<>();
    //ui渲染界面当前的状态
    public ObservableField<Integer> state = new ObservableField<>(-1);
    //当前是第几页
    public ObservableField<Integer> pageIndex = new ObservableField<>(0);
    //总页数
    public ObservableField<Integer> pageCount = new ObservableField<>(0);

    //加载命令
    public Callbacks<Integer> loadCommand = new Callbacks<Integer>(new ValueCallback2<Integer>() {
        @Override
        public void call(Integer page) {
            // The page number is not passed on; loadData takes no arguments.
            loadData();
        }
    });

    public abstract void loadData();

    //设置了命令时，把结果交给输入Subject
    public ValueConsumer resultListener = new ValueConsumer() {
        @Override
        public void accept(Object res) {
            // Results are dropped while command is null, so the subscriber in the constructor only
            // sees values emitted while a command was set.
            if (command != null) {
                inputSubject.onNext(res);
            }
        }
    };
    //由输入Subject执行的命令
    public Callbacks<Object> command;

}
