package app.ui2;

/**
 * string callback
 */

public interface StringCallback {
    /**
     * handle callback string
     *
     * @param text the string
     */
    void handle(String text);
}
