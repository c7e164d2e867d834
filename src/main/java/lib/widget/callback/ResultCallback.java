package lib.widget.callback;

/**
 * Outcome of an action that carries no data.
 */
public interface ResultCallback {
    void onSuccess();

    void onFailure();
}
