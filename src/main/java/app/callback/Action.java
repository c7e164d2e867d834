package app.callback;

/**
 * Action 不带参数，不带返回值
 */
public interface Action {
    /**
     * Run by CallbackConsumer when callbacks.action is set; takes and returns nothing.
     */
    void call();
}
