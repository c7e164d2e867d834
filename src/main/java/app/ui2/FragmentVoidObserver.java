/*
 * Receives a BaseFragment's refresh events, casting each value to Void.
 */
package app.ui2;

public class FragmentVoidObserver implements androidx.lifecycle.Observer {
    public FragmentVoidObserver(BaseFragment fragment) {
    }

    @Override
    public void onChanged(Object o) {
        Void s = (Void) o;
    }
}
