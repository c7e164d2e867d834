/*
 * Pairs an int code with an optional value; the one-argument constructor leaves the value null.
 */
package app.ui2;

public class ValueHolder<T> {
    public int code = -1;
    public T value;

    public ValueHolder(int i) {
        this.code = i;
        value = null;
    }

    public ValueHolder(int i, T value) {
        this.code = i;
        this.value = value;
    }
}
