/*
 * Receives a BaseActivity's refresh events, casting each value to Void.
 */
package app.ui2;

public class VoidObserver implements androidx.lifecycle.Observer {
    public VoidObserver(BaseActivity activity) {
    }

    @Override
    public void onChanged(Object o) {
        Void s = (Void) o;
    }
}
