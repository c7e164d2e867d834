/*
 * Makes an Observable subscribe on the RxJava IO scheduler and deliver results on the Android main
 * thread, for composing onto background calls that update the UI.
 */
package app.util3;

/**
 * 调度器线程转换器
 */
public class SchedulerTransformer implements io.reactivex.ObservableTransformer {

    @Override
    public io.reactivex.ObservableSource apply(io.reactivex.Observable upstream) {
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

}
