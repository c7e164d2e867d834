package app.util3;

import com.fs.lib_common.network.http.ExceptionHandle;
import com.fs.lib_common.network.http.ResponseThrowable;

import io.reactivex.internal.functions.Functions;

import app.ui.dialog.ViewUtils;

import java.util.Objects;

/**
 * 变换错误信息转换器
 *
 * @param <T> Element of result
 */
public class ErrorHandleFunction<T> implements h.b.x.h_2 {

    public ErrorHandleFunction(SchedulerTransformer transformer) {}

    @Override
    public Object apply(Object throwable) throws Exception {
        ResponseThrowable error = ExceptionHandle.handleException((Throwable) throwable);
        Objects.requireNonNull(error, "e is null");
        // 以处理后的异常构造一个直接发出错误的 Observable
        Functions.g_2 errorSupplier = new Functions.g_2<>(error);
        return ViewUtils.onAssembly(new h.b.y.e.c.f_2<>(errorSupplier));
    }

}
