/*
 * An RxJava consumer that ignores each emitted item and runs the Callbacks action only when both
 * the holder and its no-argument action are non-null.
 */
package app.action;

import app.callback.Callbacks;

import io.reactivex.functions.Consumer;

public class CallbackConsumer implements Consumer<Object> {
    public final Callbacks callbacks;

    public CallbackConsumer(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void accept(Object model) throws Exception {
        if (callbacks != null) {
            if (callbacks.action != null) {
                callbacks.action.call();
            }
        }
    }

}
