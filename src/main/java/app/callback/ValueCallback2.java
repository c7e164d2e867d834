/*
 * A single-method callback that receives one value of type T.
 */
package app.callback;

/**
 * ValueCallback2 携带泛型参数
 */
public interface ValueCallback2<T> {
    void call(T value);
}
