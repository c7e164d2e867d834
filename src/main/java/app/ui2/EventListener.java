/*
 * Single-method callback that receives one value of type T per dispatch.
 */
package app.ui2;

public interface EventListener<T> {
    void dispatch(T value);
}
