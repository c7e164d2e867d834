/*
 * Converts any error into the ResponseThrowable built by ExceptionHandle and returns an Observable
 * that emits only that error, for use with onErrorResumeNext.
 */
package app.util3;

import com.fs.lib_common.network.http.ExceptionHandle;
import com.fs.lib_common.network.http.ResponseThrowable;

import io.reactivex.Observable;

/**
 * 变换错误信息转换器
 *
 * @param <T> Element of result
 */
public class ErrorHandleFunction<T> implements io.reactivex.functions.Function {

    public ErrorHandleFunction(SchedulerTransformer transformer) {}

    @Override
    public Object apply(Object throwable) throws Exception {
        // The cast holds because onErrorResumeNext passes the upstream Throwable.
        ResponseThrowable error = ExceptionHandle.handleException((Throwable) throwable);
        // 以处理后的异常构造一个直接发出错误的 Observable
        return Observable.error(error);
    }

}
