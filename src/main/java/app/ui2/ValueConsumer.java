package app.ui2;

/**
 * value consumer
 */

public interface ValueConsumer<T> {
    /**
     * accept a value
     *
     * @param value the value
     */
    void accept(T value);
}
