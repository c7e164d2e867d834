/*
 * Receives a BaseHostFragment's refresh events, casting each value to Void.
 */
package app.ui2;

public class HostVoidObserver implements androidx.lifecycle.Observer {
    public HostVoidObserver(BaseHostFragment fragment) {
    }

    @Override
    public void onChanged(Object o) {
        Void s = (Void) o;
    }
}
