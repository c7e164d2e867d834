/*
 * Applies ErrorHandleFunction through onErrorResumeNext, so items pass through unchanged and any
 * upstream error reaches subscribers as a ResponseThrowable.
 */
package app.util3;

/**
 * 错误处理转换器
 */
public class ErrorHandlingTransformer implements io.reactivex.ObservableTransformer {

    @Override
    public io.reactivex.ObservableSource apply(io.reactivex.Observable upstream) {
        ErrorHandleFunction function = new ErrorHandleFunction<>(null);
        return upstream.onErrorResumeNext(function);
    }

}
