package app.action;

import app.callback.Callbacks;

import h.b.x.g_2;

public class CallbackConsumer implements g_2<Object> {
    public final Callbacks callbacks;

    public CallbackConsumer(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Ignores the emitted value and only runs action; null callbacks or a null action do nothing.
     */
    @Override
    public void accept(Object model) throws Exception {
        if (callbacks != null) {
            if (callbacks.action != null) {
                callbacks.action.call();
            }
        }
    }

}
