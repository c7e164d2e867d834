/*
 * Receives a BaseHostFragment's toast events and casts each value to String.
 */
package app.ui2;

public class HostStringObserver implements androidx.lifecycle.Observer {
    public HostStringObserver(BaseHostFragment fragment) {
    }

    @Override
    public void onChanged(Object o) {
        String s = (String) o;
    }
}
