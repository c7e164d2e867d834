/*
 * Receives a BaseActivity's toast events and casts each value to String.
 */
package app.ui2;

public class StringObserver implements androidx.lifecycle.Observer {
    public StringObserver(BaseActivity activity) {
    }

    @Override
    public void onChanged(Object o) {
        String s = (String) o;
    }
}
