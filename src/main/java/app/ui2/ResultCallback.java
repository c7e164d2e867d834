package app.ui2;

/**
 * result callback
 */
public interface ResultCallback<T> {
    /**
     * deliver result
     *
     * @param value result object
     */
    void deliver(T value);
}
