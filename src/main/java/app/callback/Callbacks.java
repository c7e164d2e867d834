/*
 * Holds either a no-argument Action or a value callback of type T; each constructor sets only one
 * of the two, so the other starts as null.
 */
package app.callback;

/**
 * 回调类，对函数进行包装，当需要传值和接收值时使用 valueCallback
 */
public class Callbacks<T> {

    public Action action;
    public ValueCallback2<T> valueCallback;

    public Callbacks(Action action) {
        this.action = action;
    }

    public Callbacks(ValueCallback2<T> valueCallback) {
        this.valueCallback = valueCallback;
    }

}
