/*
 * An RxJava consumer with the same behaviour as CallbackConsumer: the emitted item is ignored, and
 * the Callbacks action runs only when the holder and the action are both non-null.
 */
package app.action;

import app.callback.Callbacks;

import io.reactivex.functions.Consumer;

public class CallbackConsumerDuplicate implements Consumer<Object> {
    public final Callbacks callbacks;

    public CallbackConsumerDuplicate(Callbacks callbacks) {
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
